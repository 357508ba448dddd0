package com.fenvavan.wlxfamily.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * WLXActivityManagerUtil Activity管理工具类
 *
 * Keeps the open screens so that logging out can close them all.
 */
public class WLXActivityManagerUtil {

    private static final List<Activity> sActivities = new ArrayList<>();

    /**
     * 添加Activity; screens already finishing are dropped from the list here.
     */
    public static void addActivity(Activity activity) {
        for (Iterator<Activity> it = sActivities.iterator(); it.hasNext(); ) {
            if (it.next().isFinishing()) {
                it.remove();
            }
        }
        if (!sActivities.contains(activity)) {
            sActivities.add(activity);
        }
    }

    /**
     * 结束所有的Activity
     */
    public static void finishAllActivity() {
        for (Activity activity : sActivities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        sActivities.clear();
    }
}
