package com.tbruyelle.rxpermissions2;

/** Replacement for RxPermissions' Permission (not served by any registry): the answer to a request. */
public class Permission {
    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
