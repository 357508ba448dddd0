/*
 * Launch screen that waits WLXConstant.SPLASH_TIME on the main thread and then picks the next
 * screen. A first launch (the KEY_IS_FIRST_LAUCH preference, true when unset) goes to the guide;
 * otherwise IS_ACTIVE equal to 1 opens main and any other value opens login. It finishes right
 * after starting the chosen screen, and onDestroy cancels the pending runnable.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;

import com.fenvavan.wlxfamily.base.WLXBaseActivity;
import com.fenvavan.wlxfamily.util.WLXActivityManagerUtil;
import com.fenvavan.wlxfamily.util.WLXConstant;
import com.fenvavan.wlxfamily.util.WLXSharedPreferenceUtil;

/**
 * 作用：启动页
 */
public class WLXSplashActivity extends WLXBaseActivity {

    /**
     * Created along with the activity on the main thread, so the runnable runs there; kept in a
     * field so onDestroy can cancel exactly these messages.
     */
    private final Handler mHandler = new Handler();

    /***************************************************************作用：生命周期方法*********************************************************************************/
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WLXActivityManagerUtil.addActivity(this);                                                            // 将Activity添加到Activity管理器中
        //延迟1000毫秒，处理跳转逻辑
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //先判断用户是否第一次启动app
                boolean isFirst = (boolean) WLXSharedPreferenceUtil.get(WLXSplashActivity.this, WLXConstant.KEY_IS_FIRST_LAUCH, true);
                if (isFirst) {//如果是第一次则跳转到引导页面
                    Intent intent = new Intent(WLXSplashActivity.this, WLXGuideActivity.class);
                    startActivity(intent);
                } else {//否则判断用户是否激活了
                    // Only exactly 1 opens main; the 0 written at logoff, or any other value,
                    // leads to login.
                    if (WLXConstant.IS_ACTIVE == 1) {//激活了状态，则直接进入主界面
                        Intent intent = new Intent(WLXSplashActivity.this, WLXMainActivity.class);
                        startActivity(intent);
                    } else {//未激活状态，则进入登录界面
                        Intent intent = new Intent(WLXSplashActivity.this, WLXLoginActivity.class);
                        startActivity(intent);
                    }
                }
                // Finishing after whichever branch ran takes the splash off the back stack, so
                // pressing back on the next screen does not return here.
                finish();
            }
        }, WLXConstant.SPLASH_TIME);
    }

    @Override
    protected void onDestroy() {
        // Leaving within the delay opens no next screen.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
