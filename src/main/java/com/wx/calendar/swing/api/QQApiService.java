package com.wx.calendar.swing.api;

import com.wx.calendar.swing.bean.AgreementqConfig;
import com.wx.calendar.swing.bean.FeedbackBean;
import com.wx.calendar.swing.bean.UpdateBean;
import com.wx.calendar.swing.bean.UpdateRequest;
import com.wx.calendar.swing.bean.weather.Weather;

import java.util.List;
import java.util.Map;

import u7229u98b1.u8c9cu8c9cu7cf4u8836u9f15u8836u7cf4.u8c9cu9f47u8836u7675u9f15u8836u7c72u9f98_2;

import u8c9cu8c9cu7cf4u8836u9f15u8836u7cf4.u7675u9c45u7c72u7cf4u7cf4u9dd9u8836.u7c72u8836u9c45u77e1_2;
import u8c9cu8c9cu7cf4u8836u9f15u8836u7cf4.u7675u9c45u7c72u7cf4u7cf4u9dd9u8836.u8836u9c45u9f15;
import u8c9cu8c9cu7cf4u8836u9f15u8836u7cf4.u7675u9c45u7c72u7cf4u7cf4u9dd9u8836.u8c9cu9b1au9dd9_2;
import u8c9cu8c9cu7cf4u8836u9f15u8836u7cf4.u7675u9c45u7c72u7cf4u7cf4u9dd9u8836.u9f15u8836u9c45u7229u9b1au8836u9b1a_2;

/**
 * Each method takes a continuation as its last parameter and returns Object, the Kotlin
 * suspend-function calling convention. They are meant to be called from coroutines, and the result
 * arrives wrapped in QQApiResult.
 */
public interface QQApiService {
    // 获取版本更新信息
    @u8c9cu9b1au9dd9_2("appapi/agmbrv/configInfo/list.json")
    Object getUpdate(@u8836u9c45u9f15 UpdateRequest updateRequest, u8c9cu9f47u8836u7675u9f15u8836u7c72u9f98_2<? super QQApiResult<UpdateBean>> continuation);

    // 获取天气
    @u7c72u8836u9c45u77e1_2
    @u8c9cu9b1au9dd9_2("appapi/agmbrv/weather/getWeather.json")
    Object postWeatherInfo(@u9f15u8836u9c45u7229u9b1au8836u9b1a_2 Map<String, Object> map, @u8c9cu8c9cu7cf4u8836u9f15u8836u7cf4.u7675u9c45u7c72u7cf4u7cf4u9dd9u8836.u8c9cu9f47u8836u7675u9f15u8836u7c72u9f98_2 Map<String, Object> map2, u8c9cu9f47u8836u7675u9f15u8836u7c72u9f98_2<? super QQApiResult<Weather>> continuation);

    /**
     * 获取协议
     */
    @u8c9cu9b1au9dd9_2("appapi/agmbrv/protocol/config/getConfig.json")
    Object getAgreementConfig(u8c9cu9f47u8836u7675u9f15u8836u7c72u9f98_2<? super QQApiResult<List<AgreementqConfig>>> continuationQQApiResultList);

    /**
     * 意见反馈
     */
    @u8c9cu9b1au9dd9_2("appapi/agmbrv/feedback/add.json")
    Object getFeedResult(@u8836u9c45u9f15 FeedbackBean feedbackBean, u8c9cu9f47u8836u7675u9f15u8836u7c72u9f98_2<? super QQApiResult<String>> continuation);


}
