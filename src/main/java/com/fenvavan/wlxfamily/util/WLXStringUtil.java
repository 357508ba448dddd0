package com.fenvavan.wlxfamily.util;

/**
 * WLXStringUtil 字符串工具类
 */
public class WLXStringUtil {

    /**
     * @return true for null or ""
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
