package com.wx.calendar.swing.api;

import okhttp3.OkHttpClient;

import u7229u98b1.u7675u7c72u7c3eu9f98u9f98u9f47u9f47u9c45.u9b1au9b1au9dd9u8c9cu7c72.u8836u9c45u9f15;
import u7229u98b1.u7cf4u8836u7ac8u98b1u7675u7c72u9f15u7675u7c3e;

import u8c9cu9f47u8836u7675u9f15u8836u7c72u9f98.u9b1au98b1.u7c72u8836u9c45u77e1.u8836u9c45u9f15.u9f15u7229u7c3e.u7cf4u9f98u9f15u7c72;

public final class QQRetrofitClient extends BaseRetrofitClient {
    public final u7cf4u8836u7ac8u98b1u7675u7c72u9f15u7675u7c3e serviceDelegate;

    public QQRetrofitClient(final int i) {
        // The service comes from the anonymous factory through serviceDelegate and uses the host
        // index i captured here. getService casts the delegate's value.
        this.serviceDelegate = u7cf4u9f98u9f15u7c72.齇癵齇(new u8836u9c45u9f15<QQApiService>() {
            @Override
            public final QQApiService invoke() {
                return QQRetrofitClient.this.getService(QQApiService.class, i);
            }
        });
    }

    public final QQApiService getService() {
        return (QQApiService) serviceDelegate.getValue();
    }


    @Override
    public void handleBuilder(OkHttpClient.Builder builder) {
        // Every client built here uses the cookie jar held by CookieClass.INSTANCE.
        builder.cookieJar(CookieClass.INSTANCE.getCookieJar());
    }
}
