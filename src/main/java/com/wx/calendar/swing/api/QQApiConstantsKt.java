package com.wx.calendar.swing.api;

import u7229u98b1.u7675u7c72u7c3eu9f98u9f98u9f47u9f47u9c45.u7cf4u8836u7ac8u98b1u7675u7c72u9f15u7675u7c3e.u9b1au98b1_2;

public final class QQApiConstantsKt {
    public static final String debugUrl = "https://t-app-api.calendar.example/";
    public static final String newUrl = "https://app-api.calendar.example/";
    public static final boolean IS_DEBUG = false;
    public static final int NEW_URL = 1;

    /**
     * Only 1 (NEW_URL) maps to a host. Any other value leaves str null, takes the "host" branch
     * below and, if that returns, yields null.
     */
    public static final String getHost(int i) {
        String str;
        if (i != 1)
            str = null;
        else
            str = "https://app-api.calendar.example/";

        if (str == null)
            u9b1au98b1_2.貜鬚鷙("host");

        return str;
    }

}
