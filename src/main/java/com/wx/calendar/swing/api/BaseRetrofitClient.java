package com.wx.calendar.swing.api;

import android.annotation.SuppressLint;

import com.google.gson.Gson;
import com.wx.calendar.swing.util.AppUtils;
import com.wx.calendar.swing.util.DeviceUtils;
import com.wx.calendar.swing.util.MmkvTUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import u7229u98b1.u7675u7c72u7c3eu9f98u9f98u9f47u9f47u9c45.u7cf4u8836u7ac8u98b1u7675u7c72u9f15u7675u7c3e.u7ac8u7229_2;
import u7229u98b1.u7cf4u9f15u8c9cu77e1u7c3e.u7c72u8836u9c45u77e1_2;

import u8c9cu8c9cu7cf4u8836u9f15u8836u7cf4.u9c45u7c3eu98b1u9f47u7229u9f47u9dd9u7ac8.u8836u9c45u9f15.u8836u9c45u9f15;
import u8c9cu8c9cu7cf4u8836u9f15u8836u7cf4.u9f47u7c72u9c45u8836u7c72u7ac8u9b1au98b1u7675;

/**
 * Subclasses add their own client settings in handleBuilder. getService builds a new OkHttpClient
 * and Gson on every call.
 */
public abstract class BaseRetrofitClient {
    public static final Companion Companion = new Companion(null);
    public static final int TIME_OUT = 5;

    @SuppressLint("BinaryOperationInTimber")
    public final Interceptor mLoggingInterceptor = chain -> {
        chain.request();
        System.nanoTime();
        Response response = chain.proceed(chain.request());
        System.nanoTime();
        ResponseBody body = response.body();
        MediaType mediaType = body != null ? body.contentType() : null;
        ResponseBody responseBody = response.body();
        // The body can be read only once, so it is read into a String here. The response is
        // rebuilt with the same content type, or with a null body when there was none.
        String content = responseBody != null ? responseBody.string() : null;
        return response.newBuilder().body(content != null ? ResponseBody.Companion.create(content, mediaType) : null).build();
    };

    private final OkHttpClient getClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.BASIC);
        // Interceptors run in the order added. The header interceptor is outermost, so the logging
        // interceptors see requests that already carry the common headers.
        builder.addInterceptor(new QQHttpCommonInterceptor(getCommonHeadParams())).addInterceptor(httpLoggingInterceptor).addInterceptor(mLoggingInterceptor);
        // Both time-outs are 5 seconds, the same value as TIME_OUT.
        builder.connectTimeout(5, TimeUnit.SECONDS).readTimeout(5L, TimeUnit.SECONDS);
        // This runs after the defaults, so a subclass can add to or replace them.
        handleBuilder(builder);
        return builder.build();
    }

    public abstract void handleBuilder(OkHttpClient.Builder builder);

    /**
     * The map is built once per client in getClient, so reqtime holds the client's build time, not
     * each request's time.
     */
    public Map<String, Object> getCommonHeadParams() {
        Map<String, Object> map = new HashMap<>();
        String str = DeviceUtils.getManufacturer();
        String lowerCase = str.toLowerCase();
        long currentTimeMillis = System.currentTimeMillis();
        String appVersionName = AppUtils.getAppVersionName();
        // Integer.parseInt throws NumberFormatException unless the resulting text is all digits.
        int parseInt = Integer.parseInt(u7c72u8836u9c45u77e1_2.糴龘鼕籲(appVersionName, ".", "", false, 4));
        map.put("brand", lowerCase);
        map.put("reqtime", Long.valueOf(currentTimeMillis));
        map.put("reqAppSource", "qqrl");
        map.put("appver", Integer.valueOf(parseInt));
        map.put("reqimei", "");
        // A missing channel is sent as an empty string, not left out.
        String str2 = MmkvTUtil.getString("dst_chl");
        if (str2 == null) {
            str2 = "";
        }
        map.put("channel", str2);
        return map;
    }

    public final <S> S getService(Class<S> serviceClass, int i) {
        u9f47u7c72u9c45u8836u7c72u7ac8u9b1au98b1u7675.u9b1au9b1au9dd9u8c9cu7c72 retrofitBuilder = new u9f47u7c72u9c45u8836u7c72u7ac8u9b1au98b1u7675.u9b1au9b1au9dd9u8c9cu7c72();
        OkHttpClient client = getClient();
        retrofitBuilder.鬚鬚鷙貜籲 = Objects.requireNonNull(Objects.requireNonNull(client, "client == null"), "factory == null");
        Gson create = new Gson();
        u8836u9c45u9f15 retrofitWrapper = new u8836u9c45u9f15(create);
        retrofitBuilder.貜齇蠶癵鼕蠶籲龘.add(Objects.requireNonNull(retrofitWrapper, "factory == null"));
        retrofitBuilder.蠶鱅鼕(QQApiConstantsKt.getHost(i));
        return retrofitBuilder.鬚鬚鷙貜籲().鬚鬚鷙貜籲(serviceClass);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(u7ac8u7229_2 marker) {
            this();
        }
    }
}
