/*
 * Client for one host index. Its QQApiService is created on the first getService call and reused
 * afterwards through the Kotlin lazy delegate, and each client it builds uses the cookie jar from
 * CookieClass.INSTANCE.
 */
package com.wx.calendar.swing.api;

import okhttp3.OkHttpClient;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class QQRetrofitClient extends BaseRetrofitClient {
    public final Lazy serviceDelegate;

    public QQRetrofitClient(final int i) {
        this.serviceDelegate = LazyKt.lazy(new Function0<QQApiService>() {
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
        builder.cookieJar(CookieClass.INSTANCE.getCookieJar());
    }
}
