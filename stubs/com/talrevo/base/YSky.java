package com.talrevo.base;

import android.app.Activity;
import android.content.Context;

import com.talrevo.base.yok.YOkCallBack;

/**
 * Stand-in for the ad SDK's entry point (an ad service: not rebuilt). Ads are off: getYIsShow()
 * answers false unless a test calls setYIsShow(true). The SDK's config request answers at once,
 * and its reports, wall and exit screens do nothing. decode() is no decoder: it hands back what it
 * is given.
 */
public final class YSky {
    public static final String XT_INTERSTITIAL = "interstitial";
    public static final String XT_NATIVE = "native";
    public static final String XT_REWARD_VIDEO = "reward_video";
    private static boolean yIsShow;
    private static boolean started;

    private YSky() {
    }

    /** Test switch: turns the stand-in's ads on or off. */
    public static void setYIsShow(boolean show) {
        yIsShow = show;
    }

    public static boolean getYIsShow() {
        return yIsShow && started;
    }

    public static boolean isYTagApp() {
        return true;
    }

    /** Started by the app once the user has agreed. */
    public static void init(Context context) {
        started = true;
    }

    public static String decode(String value) {
        return value;
    }

    public static String findXBeanByPositionId(String positionId) {
        return positionId;
    }

    public static void reqYFirstSerConfig(YOkCallBack callBack, boolean newApi) {
        callBack.finish();
    }

    public static void deviceYActive() {
    }

    public static void reportAgreementClick() {
    }

    public static boolean isYBjFileExistx() {
        return true;
    }

    public static boolean isYMarker() {
        return false;
    }

    public static void writeYBjFilex(Context context) {
    }

    public static void showExitDst(Activity activity) {
    }

    public static void showYWallWgX1(Activity activity, boolean show) {
    }
}
