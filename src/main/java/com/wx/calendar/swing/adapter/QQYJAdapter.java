/*
 * Binds each Date row of the almanac list. It builds Solar and Lunar objects from the item, fills
 * the solar date and weekday, the lunar date, the GanZhi line with zodiac, the deity and
 * twelve-officer line and the mansion line. It then colours the solar fields and writes a tip
 * relative to today.
 */
package com.wx.calendar.swing.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wx.calendar.swing.R;
import com.wx.calendar.swing.util.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.LunarUtil;

/**
 * <p>黄历列表显示逻辑适配器</p>
 */
public final class QQYJAdapter extends BaseQuickAdapter<Date, BaseViewHolder> {
    public QQYJAdapter() {
        super(R.layout.bitmap_qq_yj, null);
    }

    @Override
    public void convert(BaseViewHolder holder, Date item) {
        // 老黄历
        final Solar solar = new Solar(item);
        holder.setText(R.id.item_month, solar.getYear() + "." + solar.getMonth());
        holder.setText(R.id.item_day, String.valueOf(solar.getDay()));
        holder.setText(R.id.item_week, "周" + solar.getWeekInChinese());

        final Lunar lunar = new Lunar(item);
        holder.setText(R.id.item_l_month, lunar.getMonthInChinese() + "月" + lunar.getDayInChinese());
        holder.setText(R.id.item_l_yan, lunar.getYearInGanZhi() + "年 " + lunar.getMonthInGanZhi() + "月 " + lunar.getDayInGanZhi() + "日【属" + lunar.getYearShengXiao() + "】");
        // The twelve-officer index is day branch minus month branch, plus 12 when negative, plus
        // 1. Day 2 and month 5 give -3+12+1 = 10, and day 7 and month 3 give 4+1 = 5. For branch
        // indices 0 to 11 this stays within 1 to 12.
        holder.setText(R.id.item_shen, "值神: " + lunar.getDayTianShen() + "  十二神: " + LunarUtil.ZHI_XING[lunar.getDayZhiIndex() - lunar.getMonthZhiIndex() < 0 ? lunar.getDayZhiIndex() - lunar.getMonthZhiIndex() + 12 + 1 : lunar.getDayZhiIndex() - lunar.getMonthZhiIndex() + 1] + "日");
        holder.setText(R.id.item_xiu, "星宿: " + lunar.getXiu() + LunarUtil.ZHENG.get(lunar.getXiu()) + LunarUtil.ANIMAL.get(lunar.getXiu()) + "宿星");

        // Weeks 0 and 6 get the red colour and all other days the gold one. Both branches set all
        // three fields so a reused row never keeps the previous colour.
        if (solar.getWeek() == 0 || solar.getWeek() == 6) {
            // 周末字体颜色
            holder.setTextColor(R.id.item_month, Color.parseColor("#FB6E5C"));
            holder.setTextColor(R.id.item_day, Color.parseColor("#FB6E5C"));
            holder.setTextColor(R.id.item_week, Color.parseColor("#FB6E5C"));
        } else {
            holder.setTextColor(R.id.item_month, Color.parseColor("#C49358"));
            holder.setTextColor(R.id.item_day, Color.parseColor("#C49358"));
            holder.setTextColor(R.id.item_week, Color.parseColor("#C49358"));
        }

        // 判断和今天的关系
        String nowDateStr = DateUtil.toLocaleString(new Date(), "yyyy-MM-dd");
        Date nowDate = null;
        try {
            // Formatting today and parsing it back drops the time of day. A negative interval
            // clears the tip; 0, 1 and 2 give today, tomorrow and the day after; 5 gives "5天后".
            nowDate = new SimpleDateFormat("yyyy-MM-dd").parse(nowDateStr);
            int jg = DateUtil.getIntervalDaysByDate(nowDate, item);
            if (jg < 0)
                holder.setText(R.id.item_tips, "");
            else if (jg == 0)
                holder.setText(R.id.item_tips, "今天");
            else if (jg == 1)
                holder.setText(R.id.item_tips, "明天");
            else if (jg == 2)
                holder.setText(R.id.item_tips, "后天");
            else if (jg > 2)
                holder.setText(R.id.item_tips, jg + "天后");
        } catch (ParseException e) {
            // The generic helper lets the checked exception leave convert, which declares none,
            // written as a throw statement.
            throw rethrow(e);
        }
    }

    // 不经包装地原样抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
