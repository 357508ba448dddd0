package com.fenvavan.wlxfamily.util;

import android.util.Log;

/**
 * WLXLogUtil 日志工具类
 *
 * All messages go to one tag; null becomes "null".
 */
public class WLXLogUtil {

    private static final String TAG = "WLXFamily";

    public static void d(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void printE(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
