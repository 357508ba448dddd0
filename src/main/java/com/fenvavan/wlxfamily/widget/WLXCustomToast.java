package com.fenvavan.wlxfamily.widget;

import android.view.Gravity;
import android.widget.Toast;

import com.fenvavan.wlxfamily.app.WLXApplication;

/**
 * WLXCustomToast 提示工具类
 *
 * Short toasts on the application context, so no screen has to be passed; call on the main
 * thread.
 */
public class WLXCustomToast {

    public static void show(String msg) {
        Toast.makeText(WLXApplication.myApplication, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 顶部提示, for progress messages that should not cover the content
     */
    public static void showTopToast(String msg) {
        Toast toast = Toast.makeText(WLXApplication.myApplication, msg, Toast.LENGTH_SHORT);
        int offset = (int) (64 * WLXApplication.myApplication.getResources().getDisplayMetrics().density);
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, offset);
        toast.show();
    }
}
