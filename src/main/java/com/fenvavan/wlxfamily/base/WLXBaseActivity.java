/*
 * Base activity that registers each activity with WLXActivityManagerUtil when it is created. It
 * also offers a helper that turns a raw HTTP response body into a string.
 */
package com.fenvavan.wlxfamily.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.fenvavan.wlxfamily.util.WLXActivityManagerUtil;

import okhttp3.ResponseBody;

public class WLXBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WLXActivityManagerUtil.addActivity(this);

    }

    /**
     * 获取返回字符串
     */
    public static String getResponsString(ResponseBody responsebody) {
        String response = null;
        try {
            byte[] data = responsebody.bytes();
            // The whole body is read into memory and decoded as UTF-8. Any failure is printed, and
            // null is returned instead.
            response = new String(data, "UTF-8");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

}
