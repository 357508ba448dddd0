package com.fenvavan.wlxfamily.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * WLXDateUtil 时间工具类
 *
 * Times are Unix seconds; date strings are read in the device's time zone.
 */
public class WLXDateUtil {

    /**
     * Server formats tried in order; parsing stops at the end of the pattern, so a date-only
     * string falls through to the second one.
     */
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};

    /**
     * 将服务器返回的时间字符串转为秒数
     * 用法:getStringToDate("2017-05-28 09:30:00")
     *
     * @param time "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd"
     * @return Unix seconds, or 0 for null, empty or unreadable text
     */
    public static long getStringToDate(String time) {
        if (time == null || time.isEmpty()) {
            return 0;
        }
        for (String pattern : PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime() / 1000;
            } catch (Exception e) {
                // try the next pattern
            }
        }
        return 0;
    }

    /**
     * 获取当前时间
     *
     * @return the current Unix seconds as text, e.g. "1495935000"
     */
    public static String getCurrentTime() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * 计算时间差,用于聊天时间提示
     *
     * @param time    the message time in seconds
     * @param preTime the time it is measured from in seconds; 0 means now
     * @return "刚刚", "N分钟前", "N小时前", "N天前", or the date and time after 30 days
     */
    public static String getDistanceTime(long time, long preTime) {
        if (preTime == 0) {
            preTime = System.currentTimeMillis() / 1000;
        }
        long distance = Math.abs(preTime - time);
        if (distance < 60) {
            return "刚刚";
        } else if (distance < 3600) {
            return distance / 60 + "分钟前";
        } else if (distance < 86400) {
            return distance / 3600 + "小时前";
        } else if (distance < 86400 * 30) {
            return distance / 86400 + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time * 1000));
    }
}
