/*
 * Settings screen that shows the app version and cache size, opens an about screen, clears the
 * cache after confirmation and logs the user off. init runs on every onResume, so both labels
 * refresh when the screen returns. Clicks arrive through WLXSettingActivity_ViewBinding at
 * onClick(View). A successful logoff marks the stored wlx_auth row inactive, zeroes
 * WLXConstant.IS_ACTIVE and USER_ID, opens login and closes every activity registered with
 * WLXActivityManagerUtil.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.app.WLXApplication;
import com.fenvavan.wlxfamily.base.WLXBaseActivity;
import com.fenvavan.wlxfamily.network.WLXHttpRxHelper;
import com.fenvavan.wlxfamily.network.bean.WLXLogoffBean;
import com.fenvavan.wlxfamily.util.WLXActivityManagerUtil;
import com.fenvavan.wlxfamily.util.WLXConstant;
import com.fenvavan.wlxfamily.util.WLXFileUtil;
import com.fenvavan.wlxfamily.util.WLXGreenDaoUtil;
import com.fenvavan.wlxfamily.util.WLXLogUtil;
import com.fenvavan.wlxfamily.util.WLXSystemUtil;
import com.fenvavan.wlxfamily.widget.WLXCustomToast;
import com.fenvavan.wlxfamily.wlx_auth;
import com.fenvavan.wlxfamily.wlx_authDao;

import rx.Subscriber;

public class WLXSettingActivity extends WLXBaseActivity {

    @BindView(R.id.iv_setting_about_ours)
    ImageView mIvSettingAbout;
    @BindView(R.id.tv_setting_version)
    TextView mTvSettingVersion;
    @BindView(R.id.iv_setting_clear)
    ImageView mIvSettingClear;
    @BindView(R.id.tv_setting_cushion)
    TextView mTvSettingCushion;
    @BindView(R.id.btn_setting_exit)
    Button mBtnSettingExit;
    @BindView(R.id.ll_setting_about_ours)
    RelativeLayout mLlSettingAboutOurs;
    @BindView(R.id.ll_setting_clear)
    RelativeLayout mLlSettingClear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        // Registration lets finishAllActivity, called at logoff, close this screen too.
        WLXActivityManagerUtil.addActivity(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Running in onResume recomputes the cache size each time, for example after coming back
        // from the about screen.
        init();                                     // 初始化UI界面
    }

    /**
     * 作用：初始化数据
     */
    private void init() {
        // The version name comes from the application object, not from this activity.
        mTvSettingVersion.setText(WLXSystemUtil.getAppVersionName(WLXApplication.myApplication));   // 设置当前版本号
        mTvSettingCushion.setText(WLXFileUtil.getCacheFileSize(this));                         // 设置缓存大小
    }

    /**
     * 作用：返回主页
     */
    public void backMain(View view) {
        // Called from the layout's back button; it only finishes, with no other state change.
        finish();
    }

    @OnClick({R.id.ll_setting_about_ours, R.id.ll_setting_clear, R.id.btn_setting_exit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_setting_about_ours:                // 关于我们
                startActivity(new Intent(this, WLXAboutFutrueStarActivity.class));
                break;
            case R.id.ll_setting_clear:                     // 清除缓存
                // Action sheet with a cancel button and one "确定" entry; only position 0, that
                // entry, deletes the cache, and the label is then recomputed to show the size
                // after deletion.
                new AlertView("清除缓存", null, "取消", null, new String[]{"确定"}, this, AlertView.Style.ActionSheet, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position == 0) {
                            WLXFileUtil.deleteCache(WLXSettingActivity.this);
                            mTvSettingCushion.setText(WLXFileUtil.getCacheFileSize(WLXSettingActivity.this));
                        }
                    }
                }).show();
                break;
            // The binding also calls the no-argument onClick right after this, which does nothing,
            // so logoff runs once per click.
            case R.id.btn_setting_exit:
                logoff();
                break;
        }
    }

    /**
     * Empty handler, called by the binding after onClick(View) for the exit button.
     */
    @OnClick(R.id.btn_setting_exit)
    public void onClick() {
    }


    /**
     * 作用：注销方法
     */
    private void logoff() {
        // Server logoff; on a transport error only a toast is shown and local login state stays as
        // it was.
        WLXHttpRxHelper.getInstance().logoff(new Subscriber<WLXLogoffBean>() {
            /**
             * 作用：Observable完成发送数据后调用
             */
            @Override
            public void onCompleted() {

            }

            /**
             * 作用：Observable发送数据出错时调用
             * @param e e
             */
            @Override
            public void onError(Throwable e) {
                WLXCustomToast.show("无网络");
            }

            /**
             * 作用：Observable每发送一次数据时调用
             * @param logoffBean logoffBean
             */
            @Override
            public void onNext(WLXLogoffBean logoffBean) {
                WLXLogUtil.printE("注销返回的数据:" + logoffBean.toString());
                if (logoffBean.getCode() == 0) {
                    // Must run before USER_ID is zeroed below, because it filters on the current
                    // id. get(0) needs at least one matching wlx_auth row; an empty list throws
                    // IndexOutOfBoundsException.
                    wlx_auth auth = WLXGreenDaoUtil.getAuthDao().queryBuilder().where(wlx_authDao.Properties.User_id.eq(WLXConstant.USER_ID)).list().get(0);

                    // Zeroed first so the value copied into auth is 0; the splash screen later
                    // reads this flag and sends any value other than 1 to login.
                    WLXConstant.IS_ACTIVE = 0;                                                       // 设置是否已激活为0
                    WLXConstant.USER_ID = 0;                                                         // 设置用户id为0
                    auth.setIs_active(WLXConstant.IS_ACTIVE);                                        // 设置auth的激活状态
                    WLXGreenDaoUtil.getAuthDao().update(auth);                                       // 更新auth
                    // Login is started before finishAllActivity, so a screen remains once the
                    // registered activities are closed.
                    startActivity(new Intent(WLXSettingActivity.this, WLXLoginActivity.class));      // 跳转登录界面
                    WLXActivityManagerUtil.finishAllActivity();                                      // 清除所有的Activity
                } else {
                    // A non-zero code shows the server message and keeps the user logged in.
                    WLXCustomToast.show(logoffBean.getMsg());
                }
            }
        });
    }


}
