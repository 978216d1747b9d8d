/*
 * Sets the shared header map on each outgoing request, then buffers the response body into a
 * string. It parses that string as a JSON object only to print a stack trace when parsing fails,
 * and returns a copy of the response carrying the same string.
 */
package com.wx.calendar.swing.api;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class QQHttpCommonInterceptor implements Interceptor {
    public static String TAG = "okhttp";
    public Map<String, Object> headMap = null;

    public QQHttpCommonInterceptor(Map<String, Object> headMap
    ) {
        this.headMap = headMap;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(QQRequestHeaderHelper.getCommonHeaders(chain.request(), headMap).build());
        String data = "";
        if (response != null) {
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                data = responseBody.string();
                try {
                    new JSONObject(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // string() has consumed the original body, so a new one is built from data; a missing body
        // becomes an empty one.
        return response.newBuilder().body(ResponseBody.create(null, data)).build();
    }
}
