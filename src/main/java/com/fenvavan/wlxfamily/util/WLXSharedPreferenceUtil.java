package com.fenvavan.wlxfamily.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * WLXSharedPreferenceUtil 本地配置存储工具类
 *
 * Stores Boolean values, the only kind the app keeps here.
 */
public class WLXSharedPreferenceUtil {

    private static final String FILE_NAME = "wlx_share_data";

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, (Boolean) value);
        editor.apply();
    }

    /**
     * @param defaultObject the Boolean value when the key is absent
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getBoolean(key, (Boolean) defaultObject);
    }
}
