package com.fenvavan.wlxfamily.util;

import java.util.Calendar;

/**
 * WLXCalendarUtil 日历工具类
 *
 * Each call returns a new Calendar at the current time, which the caller may change.
 */
public class WLXCalendarUtil {

    /**
     * @return now, one month back
     */
    public static Calendar getLastMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        return calendar;
    }

    /**
     * @return now, one month ahead
     */
    public static Calendar getNextMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, 1);
        return calendar;
    }

    /**
     * @return the number of weeks (calendar rows) of last month
     */
    public static int getWeekNumOfLastMonth() {
        return getLastMonth().getActualMaximum(Calendar.WEEK_OF_MONTH);
    }

    /**
     * @return the number of weeks (calendar rows) of next month
     */
    public static int getWeekNumOfNextMonth() {
        return getNextMonth().getActualMaximum(Calendar.WEEK_OF_MONTH);
    }

    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }
}
