package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Umeng analytics (an analytics service: not rebuilt). Events are kept in memory,
 * and only once the app has started it after the user agreed.
 */
public final class MobclickAgent {
    private static boolean started;
    public static final List<String> EVENTS = new ArrayList<>();

    private MobclickAgent() {
    }

    public static void init(Context context) {
        started = true;
    }

    public static void onEvent(Context context, String eventId) {
        if (started) EVENTS.add(eventId);
    }
}
