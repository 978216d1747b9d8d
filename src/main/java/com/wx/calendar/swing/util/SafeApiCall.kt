package com.wx.calendar.swing.util

import com.wx.calendar.swing.bean.base.ResultData
import java.io.IOException

/** Runs call; an exception it throws (no network, bad answer) becomes an Error. */
suspend fun <T> safeApiCall(call: suspend () -> ResultData<T>): ResultData<T> = try {
    call()
} catch (e: Exception) {
    ResultData.Error(IOException(e.message, e))
}
