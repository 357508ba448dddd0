/*
 * Restores the logged-in user's session when the process starts. It keeps a static handle to
 * itself, reads the saved auth rows, and fills the shared user id, active flag and cookie list in
 * WLXConstant. It then loads the matching user record into a static field for the rest of the app.
 */
package com.fenvavan.wlxfamily.app;

import android.app.Application;

import com.fenvavan.wlxfamily.util.WLXConstant;
import com.fenvavan.wlxfamily.util.WLXGreenDaoUtil;
import com.fenvavan.wlxfamily.wlx_auth;
import com.fenvavan.wlxfamily.wlx_user;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import okhttp3.Cookie;

public class WLXApplication extends Application {

    public static WLXApplication myApplication;

    public static wlx_user mActiveUser;

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set before anything else runs, because WLXHttpRxHelper.getCertificates reads its
        // resources through this static field.
        myApplication = this;
        initUserData();

    }

    private void initUserData() {
        //cookie
        List<wlx_auth> wlx_auths = WLXGreenDaoUtil.getAuthDao().queryBuilder().list();
        // Only the first row with is_active equal to 1 is used, because the loop breaks there. If
        // no row is active, the shared fields keep whatever values they had.
        for (wlx_auth auth : wlx_auths){
            if(auth.getIs_active() == 1){

                // The stored user id is text, so a value that isn't numeric makes parseInt throw
                // here, during startup.
                WLXConstant.USER_ID = Integer.parseInt(auth.getUser_id());

                // With this flag at 1, the HTTP cookie jar stops saving cookies from responses, so
                // the restored list is the one that gets sent.
                WLXConstant.IS_ACTIVE = 1;

                WLXConstant.cookieStore = new Gson().fromJson(auth.getCookie(),new TypeToken<List<Cookie>>(){}.getType());
                break;
            }
        }


        //user信息
        mActiveUser = WLXGreenDaoUtil.getUserDao().load(WLXConstant.USER_ID+"");

    }
}
