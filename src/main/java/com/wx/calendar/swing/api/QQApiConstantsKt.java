package com.wx.calendar.swing.api;

import kotlin.jvm.internal.Intrinsics;

public final class QQApiConstantsKt {
    public static final String debugUrl = "https://t-app-api.calendar.example/";
    public static final String newUrl = "https://app-api.calendar.example/";
    public static final boolean IS_DEBUG = false;
    public static final int NEW_URL = 1;

    /**
     * Only 1 (NEW_URL) maps to a host: the system property calendar.api.host when set (runs and
     * tests point it at a local server), else newUrl. Any other value leaves str null, takes the
     * "host" branch below and, if that returns, yields null.
     */
    public static final String getHost(int hostIndex) {
        String str;
        if (hostIndex != NEW_URL)
            str = null;
        else
            str = System.getProperty("calendar.api.host", newUrl);

        if (str == null)
            Intrinsics.throwUninitializedPropertyAccessException("host");

        return str;
    }

}
