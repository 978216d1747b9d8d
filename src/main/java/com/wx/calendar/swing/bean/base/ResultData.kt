/*
 * Either Success holding data or Error holding an Exception; Error fits any T.
 */
package com.wx.calendar.swing.bean.base

sealed class ResultData<out T> {
    class Success<out T>(val data: T) : ResultData<T>()
    class Error(val exception: Exception) : ResultData<Nothing>()
}
