/*
 * Reads a network response body as JSON and reports whether its code field is 0.
 */
package com.fenvavan.wlxfamily.util;

import com.fenvavan.wlxfamily.base.WLXBaseActivity;
import com.fenvavan.wlxfamily.network.bean.WLXGetCodeBean;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

/**
 * 网络请求返回值Json解析类
 *
 */

public class WLXJsonUtil {
    /**
     * 解析返回的网络请求数据
     *
     * @param httpResponse
     * @return true表示无服务器端错误,返回的Code字段为0
     */
    public static boolean isSuccess(ResponseBody httpResponse) {
        //True表示无服务器端错误,返回的Code字段为0
        try {
            String json = WLXBaseActivity.getResponsString(httpResponse);

            // Gson returns null for an empty body; the resulting NullPointerException is caught
            // below, so an empty body also yields false.
            WLXGetCodeBean wlxGetCodeBean = new Gson().fromJson(json, WLXGetCodeBean.class);
            if (wlxGetCodeBean.getCode() == 0)
                return true;
        } catch (Exception e) {
            // Any parse or read failure falls through to false rather than propagating.
            e.printStackTrace();
        }
        return false;
    }

}
