package com.privetro.calendar.util;

import com.nlf.calendar.util.LunarUtil;

/**
 * The 12 earthly-branch hours, after lunar-java: hours[getHourIndex(t) + 1] is the branch of the
 * two-hour period holding the time t; hours[0] is empty.
 */
public final class LunarTables {
    public static final String[] hours = LunarUtil.ZHI;

    private LunarTables() {
    }

    /** 0 for 子 (23:00-00:59), 1 for 丑 (01:00-02:59), ... 11 for 亥 (21:00-22:59). */
    public static int getHourIndex(String hm) {
        return LunarUtil.getTimeZhiIndex(hm);
    }
}
