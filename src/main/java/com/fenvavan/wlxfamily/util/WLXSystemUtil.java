package com.fenvavan.wlxfamily.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * WLXSystemUtil 系统工具类
 */
public class WLXSystemUtil {

    /**
     * @return whether the system is Android 4.0 (Ice Cream Sandwich) or later
     */
    public static boolean hasICS() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    /**
     * @return the app's versionName, or "" if it cannot be read
     */
    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
