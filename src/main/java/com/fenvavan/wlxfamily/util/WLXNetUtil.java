/*
 * Reports whether the system's active network is connected, using ConnectivityManager.
 */
package com.fenvavan.wlxfamily.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * WLXNetUtil 网络工具类
 */
public class WLXNetUtil {

    /**
     * @return whether a network connection is up
     */
    public static boolean CheckNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and having no active network both count as not connected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
