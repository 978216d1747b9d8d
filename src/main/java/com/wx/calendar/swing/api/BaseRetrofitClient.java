/*
 * Builds Retrofit service proxies on a fresh OkHttp client for each getService call. The client
 * chains the common-header interceptor fed by getCommonHeadParams, a BASIC HTTP logger and
 * mLoggingInterceptor, with 5-second connect and read timeouts, then lets the subclass adjust the
 * builder through handleBuilder. getService adds Gson conversion and the base URL for the host
 * index.
 */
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

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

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
        String content = responseBody != null ? responseBody.string() : null;
        return response.newBuilder().body(content != null ? ResponseBody.Companion.create(content, mediaType) : null).build();
    };

    private final OkHttpClient getClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.BASIC);
        // Interceptors run in the order added, so headers are set before the logger sees the
        // request. The header map is built once here, so reqtime is this client's build time for
        // every request it sends.
        builder.addInterceptor(new QQHttpCommonInterceptor(getCommonHeadParams())).addInterceptor(httpLoggingInterceptor).addInterceptor(mLoggingInterceptor);
        builder.connectTimeout(TIME_OUT, TimeUnit.SECONDS).readTimeout(TIME_OUT, TimeUnit.SECONDS);
        // handleBuilder runs last, so a subclass can override the timeouts or add to the
        // interceptors set above.
        handleBuilder(builder);
        return builder.build();
    }

    public abstract void handleBuilder(OkHttpClient.Builder builder);

    public Map<String, Object> getCommonHeadParams() {
        Map<String, Object> map = new HashMap<>();
        String str = DeviceUtils.getManufacturer();
        String lowerCase = str.toLowerCase();
        long currentTimeMillis = System.currentTimeMillis();
        String appVersionName = AppUtils.getAppVersionName();
        // The version name with its dots removed is read as a number, so 1.2.3 becomes 123. A name
        // holding any other non-digit character makes parseInt throw NumberFormatException.
        int appVersionNumber = Integer.parseInt(StringsKt.replace(appVersionName, ".", "", false));
        map.put("brand", lowerCase);
        map.put("reqtime", Long.valueOf(currentTimeMillis));
        map.put("reqAppSource", "qqrl");
        map.put("appver", Integer.valueOf(appVersionNumber));
        map.put("reqimei", "");
        String channel = MmkvTUtil.getString("dst_chl");
        if (channel == null) {
            channel = "";
        }
        map.put("channel", channel);
        return map;
    }

    public final <S> S getService(Class<S> serviceClass, int hostIndex) {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        OkHttpClient client = getClient();
        retrofitBuilder.client(Objects.requireNonNull(Objects.requireNonNull(client, "client == null"), "factory == null"));
        Gson gson = new Gson();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        retrofitBuilder.addConverterFactory(Objects.requireNonNull(converterFactory, "factory == null"));
        retrofitBuilder.baseUrl(QQApiConstantsKt.getHost(hostIndex));
        return retrofitBuilder.build().create(serviceClass);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
