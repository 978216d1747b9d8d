/*
 * Binds one hour of an hourly forecast: weather text, temperature in whole degrees, wind direction
 * and level, an icon, and an hour label whose form depends on the item's type and its row
 * position. Type 1 marks the first row as now when its time equals the current two-digit hour.
 * Type 2 dims a first row that is the hour just past, and marks now on row 0 or 1. Leaving
 * bindHourText runs the shared plain-hour text; leaving bindDone skips it.
 */
package com.wx.calendar.swing.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wx.calendar.swing.R;
import com.wx.calendar.swing.bean.Weather24HBean;
import com.wx.calendar.swing.util.DateUtil;
import com.wx.calendar.swing.util.WeatherTools;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class QQWeather24HourAdapter extends BaseQuickAdapter<Weather24HBean, BaseViewHolder> {
    public QQWeather24HourAdapter() {
        super(R.layout.item_hweather_hour, null);
    }

    @Override
    public void convert(BaseViewHolder holder,
                           final Weather24HBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        holder.setText(2131364067, item.getWeather());

        // If getTem() has a fraction, the cast drops it toward zero, so 23.7 shows 23° and -1.5
        // shows -1°.
        int tem = (int)item.getTem();
        holder.setText(2131364065, String.valueOf(tem) + "°");
        holder.setText(2131364068, item.getWindDirection() + "风");
        holder.setText(2131364069, item.getWindLevel() + "级");

        // bindDone skips the default hour text; bindHourText falls through to it
        bindDone: {
            bindHourText: {
                switch(item.getType()) {
                    case 1:
                        holder.setImageResource(2131362655, WeatherTools.getHFWeatherIcon(item.getWeatherIcon()));
                        // This is a string comparison, so it matches only when getTime() has the
                        // same two-digit form as the clock: "09" matches, "9" does not.
                        if (holder.getAdapterPosition() == 0 && Intrinsics.areEqual(DateUtil.dateToStr(new Date(), "HH"), item.getTime())) {
                            holder.setText(2131364066, "现在");
                            holder.setBackgroundColor(2131363309, Color.parseColor("#f4f4f4"));
                        } else {
                            StringBuilder timeText = new StringBuilder();
                            timeText.append(item.getTime());
                            timeText.append('时');
                            holder.setText(2131364066, timeText.toString());
                            holder.setBackgroundColor(2131363309, Color.parseColor("#ffffff"));
                        }
                        // Type 1 rows never set alpha, and they skip the shared plain text.
                        break bindDone;
                    case 2:
                        holder.setImageResource(2131362655, WeatherTools.getMojiWeatherIcon(item.getWeatherIcon()));
                        if (holder.getAdapterPosition() == 0) {
                            String hourText = DateUtil.dateToStr(new Date(), "HH");
                            Intrinsics.checkNotNullExpressionValue(hourText, "DateUtil.dateToStr(Date(), \"HH\")");
                            int hour = Integer.parseInt(hourText);
                            String time = item.getTime();
                            Intrinsics.checkNotNull(time);
                            // A first row holding the hour before now is dimmed: at 14:xx, an item
                            // time of "13" gives 14 == 13 + 1. At midnight, 0 never equals 23 + 1,
                            // so an item of "23" goes on to the checks below.
                            if (hour == Integer.parseInt(time) + 1) {
                                StringBuilder timeText = new StringBuilder();
                                timeText.append(item.getTime());
                                timeText.append('时');
                                holder.setText(2131364066, timeText.toString());
                                holder.setBackgroundColor(2131363309, Color.parseColor("#ffffff"));
                                View itemView = holder.itemView;
                                Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
                                itemView.setAlpha(0.5F);
                                break bindDone;
                            }
                        }

                        // Rows from position 2 onward leave the switch here and get the plain hour
                        // text after it.
                        if (holder.getAdapterPosition() != 1 && holder.getAdapterPosition() != 0) {
                            break;
                        }

                        String nowText = DateUtil.dateToStr(
                                new Date(), "HH"
                        );
                        Intrinsics.checkNotNullExpressionValue(nowText, "DateUtil.dateToStr(\n    …HH\"\n                    )");
                        int nowHour = Integer.parseInt(nowText);
                        String itemTime = item.getTime();
                        Intrinsics.checkNotNull(itemTime);
                        if (nowHour != Integer.parseInt(itemTime)) {
                            // A row 0 or 1 that is not the current hour also gets the plain text,
                            // and its alpha is reset.
                            break bindHourText;
                        }

                        View itemView = holder.itemView;
                        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
                        itemView.setAlpha(1.0F);
                        // After marking now, control falls into default and leaves bindDone, which
                        // skips the plain text.
                        holder.setText(2131364066, "现在");
                        holder.setBackgroundColor(2131363309, Color.parseColor("#f4f4f4"));
                    default:
                        // Types other than 1 and 2 get no icon and no hour label.
                        break bindDone;
                }
            }

            View itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
            // Alpha is reset here because a recycled view may still be dimmed from an earlier
            // first-row item.
            itemView.setAlpha(1.0F);
            StringBuilder timeText = new StringBuilder();
            timeText.append(item.getTime());
            timeText.append('时');
            holder.setText(2131364066, timeText.toString());
            holder.setBackgroundColor(2131363309, Color.parseColor("#ffffff"));
        }

    }
}
