package com.talrevo.base.yok;

/** Stand-in for the ad SDK's config callback (an ad service: not rebuilt). */
public interface YOkCallBack {
    void finish();
}
