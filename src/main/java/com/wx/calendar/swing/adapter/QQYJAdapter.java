package com.wx.calendar.swing.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wx.calendar.swing.R;
import com.wx.calendar.swing.util.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import u8c9cu9f47u8836u7675u9f15u8836u7c72u9f98.u8836u9c45u9f15.u8836u9c45u9f15.u8836u9c45u9f15.u8836u9c45u9f15.u8836u9c45u9f15;
import u8c9cu9f47u8836u7675u9f15u8836u7c72u9f98.u9f15u7229u7c3e.u8836u9c45u9f15.u7ac8u7229_2;
import u8c9cu9f47u8836u7675u9f15u8836u7c72u9f98.u9f15u7229u7c3e.u8836u9c45u9f15.u7cf4u8836u7ac8u98b1u7675u7c72u9f15u7675u7c3e;
import u8c9cu9f47u8836u7675u9f15u8836u7c72u9f98.u9f15u7229u7c3e.u8836u9c45u9f15.u9f98u9c45u7c72u7cf4u8c9cu9c45.u9b1au9b1au9dd9u8c9cu7c72;

/**
 * <p>黄历列表显示逻辑适配器</p>
 */
public final class QQYJAdapter extends u8836u9c45u9f15<Date, BaseViewHolder> {
    /**
     * Rows bind to the bitmap_qq_yj layout. No list is given here, so items must be supplied
     * later.
     */
    public QQYJAdapter() {
        super(R.layout.bitmap_qq_yj, null);
    }

    @Override
    public void convert(BaseViewHolder holder, Date item) {
        // 老黄历
        final u7ac8u7229_2 d = new u7ac8u7229_2(item);
        holder.setText(R.id.item_month, d.蠶鱅鼕 + "." + d.鬚鬚鷙貜籲);
        holder.setText(R.id.item_day, String.valueOf(d.糴蠶竈颱癵籲鼕癵簾));
        holder.setText(R.id.item_week, "周" + d.鬚鬚鷙貜籲());

        final u7cf4u8836u7ac8u98b1u7675u7c72u9f15u7675u7c3e l = new u7cf4u8836u7ac8u98b1u7675u7c72u9f15u7675u7c3e(item);
        holder.setText(R.id.item_l_month, l.鷙龘() + "月" + l.蠶鱅鼕());
        holder.setText(R.id.item_l_yan, l.鼕爩簾() + "年 " + l.鬚颱() + "月 " + l.鬚鬚鷙貜籲() + "日【属" + l.貜鬚鷙() + "】");
        // The difference of the two fields wraps into a positive index: when it is negative, 12 is
        // added before the +1. For example, 2 and 5 give 2-5+12+1 = 10, and 5 and 2 give 4.
        holder.setText(R.id.item_shen, "值神: " + l.籲蠶鱅矡() + "  十二神: " + u9b1au9b1au9dd9u8c9cu7c72.鼕蠶鱅爩鬚蠶鬚[l.鷙龘 - l.爩颱 < 0 ? l.鷙龘 - l.爩颱 + 12 + 1 : l.鷙龘 - l.爩颱 + 1] + "日");
        holder.setText(R.id.item_xiu, "星宿: " + l.爩颱() + u9b1au9b1au9dd9u8c9cu7c72.颱齇蠶爩貜鬚.get(l.爩颱()) + u9b1au9b1au9dd9u8c9cu7c72.竈爩癵籲.get(l.爩颱()) + "宿星");

        // Only the values 0 and 6 take the red colour. Both branches set all three views, so a
        // reused row never keeps the previous item's colour.
        if (d.蠶鱅鼕() == 0 || d.蠶鱅鼕() == 6) {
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
            // The yyyy-MM-dd round trip keeps only the date part of today, so the interval counts
            // whole calendar days.
            nowDate = new SimpleDateFormat("yyyy-MM-dd").parse(nowDateStr);
            int jg = DateUtil.getIntervalDaysByDate(nowDate, item);
            // Past dates get an empty tip rather than no call, clearing text left from a reused
            // row. The values 0, 1 and 2 have their own words, and anything larger shows the
            // count.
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
            // The ParseException leaves this method unwrapped, even though convert declares no
            // checked exception.
            throw rethrow(e);
        }
    }

    // 不经包装地原样抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
