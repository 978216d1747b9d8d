/*
 * Draws one 56dp column per day: the weekday at the top, the high above its point and the low
 * below its point. Lines join each day's high and low to the day before. Setting days asks for a
 * new layout, because the width grows with the count, and for a redraw.
 */
package com.wx.calendar.swing.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.wx.calendar.swing.R
import com.wx.calendar.swing.bean.Weather15DayBean
import kotlin.math.max
import kotlin.math.min

/** 趋势: the days' high and low temperatures as two lines, one 56dp column per day. */
class WeatherTrendView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val dp = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 12 * dp
        strokeWidth = 2 * dp
    }

    var days: List<Weather15DayBean> = emptyList()
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) =
        setMeasuredDimension((56 * dp * days.size).toInt(), MeasureSpec.getSize(heightMeasureSpec))

    override fun onDraw(canvas: Canvas) {
        // Per day, the larger of tempDay and tempNight counts as the high, whatever its source.
        val highs = days.map { max(it.tempDay, it.tempNight) }
        val lows = days.map { min(it.tempDay, it.tempNight) }
        // With no days, onDraw returns before drawing anything.
        val top = highs.maxOrNull() ?: return
        val range = max(1, top - lows.min())
        val line = paint.textSize
        fun y(t: Int) = line * 3 + (height - line * 6) * (top - t) / range
        // Each column's centre lies at 56dp times (index + 0.5), so the second day's centre is at
        // 84dp.
        fun x(i: Int) = 56 * dp * (i + 0.5f)
        days.forEachIndexed { i, day ->
            paint.color = ContextCompat.getColor(context, R.color.text_dark)
            canvas.drawText(day.weekDay ?: "", x(i), line, paint)
            canvas.drawText("${highs[i]}°", x(i), y(highs[i]) - line / 2, paint)
            canvas.drawText("${lows[i]}°", x(i), y(lows[i]) + line * 1.5f, paint)
            // Lines start at the second day, each joining the previous column to this one.
            if (i > 0) {
                paint.color = ContextCompat.getColor(context, R.color.main_color)
                canvas.drawLine(x(i - 1), y(highs[i - 1]), x(i), y(highs[i]), paint)
                paint.color = ContextCompat.getColor(context, R.color.weather_bg)
                canvas.drawLine(x(i - 1), y(lows[i - 1]), x(i), y(lows[i]), paint)
            }
        }
    }
}
