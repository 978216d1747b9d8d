package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for Umeng analytics (an analytics service: not rebuilt): the app starts it once the
 * user has agreed and reports its events to it; it sends nothing anywhere.
 */
public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void init(Context context) {
    }

    public static void onEvent(Context context, String eventId) {
    }
}
