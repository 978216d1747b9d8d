/*
 * Declares the Retrofit endpoints as suspend-style methods. Each takes a trailing Continuation,
 * returns Object, and gets its payload wrapped in QQApiResult. Paths are relative to the builder's
 * base URL. Update and feedback send their bean as the request body. Weather posts form fields
 * with extra per-call headers, and the agreement call sends no body.
 */
package com.wx.calendar.swing.api;

import com.wx.calendar.swing.bean.AgreementqConfig;
import com.wx.calendar.swing.bean.FeedbackBean;
import com.wx.calendar.swing.bean.UpdateBean;
import com.wx.calendar.swing.bean.UpdateRequest;
import com.wx.calendar.swing.bean.weather.Weather;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface QQApiService {
    // 获取版本更新信息
    @POST("appapi/agmbrv/configInfo/list.json")
    Object getUpdate(@Body UpdateRequest updateRequest, Continuation<? super QQApiResult<UpdateBean>> continuation);

    // 获取天气
    @FormUrlEncoded
    @POST("appapi/agmbrv/weather/getWeather.json")
    Object postWeatherInfo(@HeaderMap Map<String, Object> headers, @FieldMap Map<String, Object> fields, Continuation<? super QQApiResult<Weather>> continuation);

    /**
     * 获取协议
     */
    @POST("appapi/agmbrv/protocol/config/getConfig.json")
    Object getAgreementConfig(Continuation<? super QQApiResult<List<AgreementqConfig>>> continuation);

    /**
     * 意见反馈
     */
    @POST("appapi/agmbrv/feedback/add.json")
    Object getFeedResult(@Body FeedbackBean feedbackBean, Continuation<? super QQApiResult<String>> continuation);


}
