package com.talrevo.luck.listener;

/** Stand-in for the ad SDK's ad callback (an ad service: not rebuilt). */
public interface YResultCallBack {
    void onSuccess();

    void onClose();
}
