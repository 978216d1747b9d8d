/*
 * Binds one day of a multi-day forecast: the date as MM/dd, weather text, a low~high temperature
 * range, an optional colored air-quality badge, and a day label and icon chosen by the item's
 * type. Type 1 uses one icon set and labels the first row today. Type 2 uses another icon set,
 * labels the first row yesterday and dims it, and labels the second row today. Rows of any other
 * type get no day label or icon from this method.
 */
package com.wx.calendar.swing.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wx.calendar.swing.bean.Weather15DayBean;
import com.wx.calendar.swing.util.DateUtil;
import com.wx.calendar.swing.util.WeatherTools;

import kotlin.jvm.internal.Intrinsics;

public final class QQWeather15DayAdapter extends BaseQuickAdapter<Weather15DayBean, BaseViewHolder> {
    public QQWeather15DayAdapter() {
        super(2131558674, null);
    }

    @Override
    public void convert(BaseViewHolder holder, Weather15DayBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        holder.setText(2131364076, DateUtil.getWeatherDate(item.getTime(), "MM/dd"));
        holder.setText(2131364077, item.getWeatherText1());
        // Min and max make the order of the two temperatures irrelevant: night 12 with day 20, or
        // the reverse, both give "12~20°".
        holder.setText(2131364073, String.valueOf(Math.min(item.getTempNight(), item.getTempDay())) + "~" +
                String.valueOf(Math.max(item.getTempNight(), item.getTempDay()))+"°");

        if (item.getAirLevel() == null) {
            LinearLayout airLevelLayout = (LinearLayout)holder.getView(2131363280);
            // 8 is View.GONE, so the badge takes no space. The 0 below is View.VISIBLE, which
            // brings the badge back on a recycled row.
            airLevelLayout.setVisibility(8);
        } else {
            LinearLayout airLevelLayout = (LinearLayout)holder.getView(2131363280);
            airLevelLayout.setVisibility(0);
            holder.setText(2131364007, item.getAirLevel());
            WeatherTools tools = WeatherTools.INSTANCE;
            String airLevel = item.getAirLevel();
            Intrinsics.checkNotNull(airLevel);
            int aqiColor = tools.getAqiIndexColor(airLevel);
            TextView airLevelView = (TextView)holder.getView(2131364007);
            airLevelView.setTextColor(aqiColor);
        }

        switch(item.getType()) {
            case 1:
                // Type 1 rows never set alpha, so they keep whatever alpha the view already had.
                if (holder.getAdapterPosition() == 0) {
                    holder.setText(2131364078, "今天");
                } else {
                    holder.setText(2131364078, item.getWeekDay());
                }

                holder.setImageResource(2131362625, WeatherTools.getHFWeatherIcon(item.getIconDay()));
                break;
            case 2:
                if (holder.getAdapterPosition() == 0) {
                    View itemView = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
                    itemView.setAlpha(0.5F);
                    holder.setText(2131364078, "昨天");
                } else if (holder.getAdapterPosition() == 1) {
                    View itemView = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
                    // Alpha is reset to 1 on later rows because a recycled view may still carry
                    // the 0.5 set for a first row.
                    itemView.setAlpha(1.0F);
                    holder.setText(2131364078, "今天");
                } else {
                    View itemView = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
                    itemView.setAlpha(1.0F);
                    holder.setText(2131364078, item.getWeekDay());
                }

                holder.setImageResource(2131362625, WeatherTools.getMojiWeatherIcon(item.getIconDay()));
        }
    }
}
