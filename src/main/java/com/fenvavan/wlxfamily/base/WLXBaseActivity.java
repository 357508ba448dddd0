package com.fenvavan.wlxfamily.base;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v7.app.AppCompatActivity;

import com.fenvavan.wlxfamily.util.WLXActivityManagerUtil;

import okhttp3.ResponseBody;

public class WLXBaseActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);

        WLXActivityManagerUtil.addActivity(this);

    }

    /**
     * 获取返回字符串
     */
    public static String getResponsString(ResponseBody responsebody) {
        String response = null;
        try {
            // bytes() reads the whole body into memory. Any failure leaves response null, so
            // callers must handle null.
            byte[] data = responsebody.bytes();
            response = new String(data, "UTF-8");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

}
