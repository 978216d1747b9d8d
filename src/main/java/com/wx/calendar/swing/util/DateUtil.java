/*
 * Formats and parses dates with SimpleDateFormat in the China locale. It counts days and names
 * weekdays with Calendar in the default time zone.
 */
package com.wx.calendar.swing.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateUtil {
    /**
     * Indexed by DAY_OF_WEEK minus one, since Calendar counts Sunday as 1.
     */
    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private DateUtil() {
    }

    public static String dateToStr(Date date, String pattern) {
        // Each call builds its own formatter, so no formatter is shared between threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String toLocaleString(Date date, String pattern) {
        return dateToStr(date, pattern);
    }

    /** Null when str does not match pattern. */
    public static Date strToDate(String str, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(str);
        } catch (ParseException e) {
            return null;
        }
    }

    /** "yyyy-MM-dd" time shown in the given pattern; the text itself when it is no such date. */
    public static String getWeatherDate(String time, String pattern) {
        Date date = time == null ? null : strToDate(time, "yyyy-MM-dd");
        return date == null ? time : dateToStr(date, pattern);
    }

    /** Whole calendar days from start to end, negative when end is earlier. */
    public static int getIntervalDaysByDate(Date start, Date end) {
        // Both dates are first cut to midnight, and rounding absorbs the 23 or 25 hour day at a
        // clock change. For example, 1 March 23:00 to 2 March 01:00 gives 1.
        return (int) Math.round((startOfDay(end) - startOfDay(start)) / 86400000.0);
    }

    public static String getWeek(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // Calendar months start at 0, so month here counts from 1. For example, (2024, 1, 1) gives
        // 星期一.
        calendar.set(year, month - 1, day);
        return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    private static long startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
