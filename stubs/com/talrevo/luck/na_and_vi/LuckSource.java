package com.talrevo.luck.na_and_vi;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.talrevo.luck.listener.YResultCallBack;

/**
 * Stand-in for the ad SDK's ad loader (an ad service: not rebuilt). Shows nothing: load() reports
 * success at once and, as if the user closed the ad, close on the next turn of the main looper.
 */
public final class LuckSource {
    private final YResultCallBack callBack;

    private LuckSource(Builder builder) {
        callBack = builder.callBack;
    }

    public void load() {
        if (callBack != null) {
            callBack.onSuccess();
            new Handler(Looper.getMainLooper()).post(callBack::onClose);
        }
    }

    public static final class Builder {
        private YResultCallBack callBack;

        public Builder(Activity activity, String positionBean) {
        }

        public Builder setPreload(boolean preload) {
            return this;
        }

        public Builder setViewGroup(ViewGroup viewGroup) {
            return this;
        }

        public Builder setType(int type) {
            return this;
        }

        public Builder setYResultCallBack(YResultCallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        public LuckSource builder() {
            return new LuckSource(this);
        }
    }
}
