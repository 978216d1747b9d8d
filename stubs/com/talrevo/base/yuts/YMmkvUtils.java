package com.talrevo.base.yuts;

/** Stand-in for the ad SDK's own key-value store (an ad service: not rebuilt): holds nothing. */
public final class YMmkvUtils {
    private YMmkvUtils() {
    }

    public static boolean getBoolean(String key) {
        return false;
    }
}
