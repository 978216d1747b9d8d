/*
 * Copies a request and sets each map entry as a header via its value's toString, replacing any
 * header of the same name. A null request yields null, and a null value throws
 * NullPointerException.
 */
package com.wx.calendar.swing.api;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.Map;
import java.util.Objects;

import okhttp3.Request;

public class QQRequestHeaderHelper {
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static Request.Builder getCommonHeaders(Request request, Map<String, Object> headMap) {
        if (request == null) return null;
        Request.Builder builder = request.newBuilder();
        if (headMap != null && headMap.size() > 0) {
            for (String key : headMap.keySet()) {
                builder.header(key, Objects.requireNonNull(headMap.get(key)).toString());
            }
        }
        builder.method(request.method(), request.body());
        return builder;
    }
}
