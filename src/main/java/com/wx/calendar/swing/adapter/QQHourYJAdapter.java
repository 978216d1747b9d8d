/*
 * Binds one row per two-hour period: the hour label, a state icon for the two matched type
 * strings, the time and clash text, four description fields, and two wrapping chip rows built from
 * the yi and ji lists. Each bind also reads the device clock and gives two text views the
 * highlight color when the item's hour is the branch of the current time, otherwise the dark
 * color. Rows are recycled, so each bind clears and rebuilds both chip rows instead of adding to
 * them.
 */
package com.wx.calendar.swing.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privetro.calendar.util.LunarTables;
import com.wx.calendar.swing.R;
import com.wx.calendar.swing.bean.TimeParameterBean;
import com.wx.calendar.swing.util.DateUtil;
import com.wx.calendar.swing.view.FlowLayout;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class QQHourYJAdapter extends BaseQuickAdapter<TimeParameterBean, BaseViewHolder>{
    public QQHourYJAdapter() {
        super(R.layout.item_hour_yj, null);
    }

    @Override
    public void convert(BaseViewHolder holder, TimeParameterBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // getGan() and getHour() are joined and followed by 时, so "甲" and "子" give "甲子时".
        holder.setText(R.id.tv_item_hour, item.getGan() + item.getHour() + "时");

        String type = item.getType();
        if (type != null) {
            // The hash comparison only narrows the choice and the equals call decides. A null
            // type, or any other string, sets no icon, so the icon view keeps whatever image it
            // already had.
            int hashCode = type.hashCode();
            if (hashCode != 20982) {
                if (hashCode == 21513 && type.equals("吉")) {
                    holder.setImageResource(R.id.iv_item_hour, R.mipmap.jin_state);
                }
            } else if (type.equals("凶")) {
                holder.setImageResource(R.id.iv_item_hour, R.mipmap.xiong_state);
            }
        }

        holder.setText(R.id.tv_item_yjhour, item.getTime() + " " + item.getChongType());
        holder.setText(R.id.tv_item_hour_desc, item.getCs() + " " + item.getXs() + " " + item.getFs() + " " + item.getYg());
        // A recycled row still holds the chips of the hour it showed before.
        ((FlowLayout)holder.getView(R.id.fl_yi)).removeAllViews();
        ((FlowLayout)holder.getView(R.id.fl_ji)).removeAllViews();

        // A null or empty yi list leaves fl_yi empty after the clearing above. Otherwise each
        // entry inflates its own chip with no parent, puts the entry in its text view, and appends
        // it in list order.
        if (item.getYi() != null) {
            Collection<String> yiList = item.getYi();
            Intrinsics.checkNotNull(yiList);
            if (!yiList.isEmpty()) {
                List<String> yiItems = item.getYi();
                Intrinsics.checkNotNull(yiItems);

                for (String it : yiItems) {
                    View view = LayoutInflater.from(this.getContext()).inflate(2131558562, null, false);
                    Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(cont…t.flow_txt_ji,null,false)");
                    TextView tvValue = (TextView)view.findViewById(2131364163);
                    Intrinsics.checkNotNullExpressionValue(tvValue, "tvValue");
                    tvValue.setText(it);
                    FlowLayout flowLayout = holder.getView(R.id.fl_yi);
                    flowLayout.addView(view);
                }
            }
        }
        // The ji list goes through the same steps into fl_ji.
        if (item.getJi() != null) {
            Collection<String> jiList = item.getJi();
            Intrinsics.checkNotNull(jiList);
            if (!jiList.isEmpty()) {
                List<String> jiItems = item.getJi();
                Intrinsics.checkNotNull(jiItems);

                for (String it : jiItems) {
                    View view = LayoutInflater.from(this.getContext()).inflate(2131558562, null, false);
                    Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(cont…t.flow_txt_ji,null,false)");
                    TextView tvValue = (TextView)view.findViewById(2131364163);
                    Intrinsics.checkNotNullExpressionValue(tvValue, "tvValue");
                    tvValue.setText(it);
                    FlowLayout flowLayout = holder.getView(R.id.fl_ji);
                    flowLayout.addView(view);
                }
            }
        }

        String sysTime = DateUtil.dateToStr(new Date(), "HH:mm");

        // getHourIndex returns 0 to 11 and hours[0] is empty, hence the +1. At "01:30" the index
        // is 1 and hours[2] is the 丑 branch. Both branches set both views, so a recycled row never
        // keeps an old highlight.
        if (Intrinsics.areEqual(LunarTables.hours[LunarTables.getHourIndex(sysTime) + 1], item.getHour())) {
            holder.setTextColor(2131364059, Color.parseColor("#FB6E5C"));
            holder.setTextColor(2131364142, Color.parseColor("#FB6E5C"));
        } else {
            holder.setTextColor(2131364059, Color.parseColor("#282828"));
            holder.setTextColor(2131364142, Color.parseColor("#282828"));
        }

    }
}
