/*
 * Runs the login screen, where the user enters a phone number, asks the server to send a
 * verification code, then logs in with that code. Two text watchers keep the get-code text
 * clickable only when the trimmed phone has WLXConstant.PHONE_SIZE characters, and the login
 * button clickable only when that also holds and the code is non-empty. Each request is signed by
 * joining its parameters in a fixed order between a key string and hashing the result with
 * WLXMD5Util, then sent through WLXHttpRxHelper with an Rx Subscriber. A successful login fills
 * WLXConstant's static user fields, saves auth and user records through WLXSaveSQLiteUtil, opens
 * WLXMainActivity and finishes this screen.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.base.WLXBaseActivity;
import com.fenvavan.wlxfamily.network.WLXHttpRxHelper;
import com.fenvavan.wlxfamily.network.bean.WLXGetCodeBean;
import com.fenvavan.wlxfamily.network.bean.WLXLoginBean;
import com.fenvavan.wlxfamily.util.WLXActivityManagerUtil;
import com.fenvavan.wlxfamily.util.WLXConstant;
import com.fenvavan.wlxfamily.util.WLXDateUtil;
import com.fenvavan.wlxfamily.util.WLXMD5Util;
import com.fenvavan.wlxfamily.util.WLXSaveSQLiteUtil;
import com.fenvavan.wlxfamily.util.WLXTimerCountUtil;
import com.fenvavan.wlxfamily.widget.WLXCustomToast;

import rx.Subscriber;

public class WLXLoginActivity extends WLXBaseActivity {

    @BindView(R.id.et_login_phone)
    EditText mEtLoginPhone;//手机号码输入框

    @BindView(R.id.et_login_code)
    EditText mEtLoginCode;//验证码输入框

    @BindView(R.id.btn_login_login)
    Button mBtnLoginLogin;//登录按钮

    @BindView(R.id.tv_login_getcode)
    TextView mTvLoginGetcode;//获取验证码按钮

    @BindView(R.id.iv_login_about)
    ImageView mIvLoginAbout;//关于我们按钮

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must come after setContentView, because the bound views are looked up in the
        // layout just set, and the view fields stay null until it runs.
        ButterKnife.bind(this);
        // activity放入栈管理；
        WLXActivityManagerUtil.addActivity(this);
        // Runs after binding because the watchers are attached to the bound fields.
        initListener();
    }

    //事件监听
    private void initListener() {
        // The phone field starts empty and the watcher only runs on a change, so the get-code text
        // is disabled here to match that empty state.
        mTvLoginGetcode.setClickable(false);
        mEtLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trim drops only leading and trailing spaces, so inner spaces still count toward
                // the length and a padded number of the right length still passes.
                if (editable.toString().trim().length() == WLXConstant.PHONE_SIZE) {
                    mTvLoginGetcode.setClickable(true);
                    mTvLoginGetcode.setBackgroundResource(R.drawable.shape_login_getcode);
                    mTvLoginGetcode.setTextColor(getResources().getColor(R.color.login_getcode_organge));
                } else {
                    mTvLoginGetcode.setClickable(false);
                    mTvLoginGetcode.setBackgroundResource(R.drawable.shape_login_getcode_inconformity);
                    mTvLoginGetcode.setTextColor(getResources().getColor(android.R.color.white));
                }
                // The login state is also checked when the phone changes, because a code already
                // typed becomes usable or unusable with the phone; the condition matches the one
                // in the code watcher so either field keeps the button in sync.
                if (mEtLoginPhone.getText() != null && mEtLoginCode.getText() != null && mEtLoginPhone.getText().toString().trim().length() == WLXConstant.PHONE_SIZE && mEtLoginCode.getText().toString().trim().length() > 0) {
                    mBtnLoginLogin.setTextColor(getResources().getColor(android.R.color.white));
                    mBtnLoginLogin.setClickable(true);
                } else {
                    mBtnLoginLogin.setTextColor(getResources().getColor(R.color.login_bg_resend_gray));
                    mBtnLoginLogin.setClickable(false);
                }
            }
        });

        mEtLoginCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same test as the phone watcher, so editing the code alone can enable or disable
                // the button.
                if (mEtLoginPhone.getText() != null && mEtLoginCode.getText() != null && mEtLoginPhone.getText().toString().trim().length() == WLXConstant.PHONE_SIZE && mEtLoginCode.getText().toString().trim().length() > 0) {
                    mBtnLoginLogin.setTextColor(getResources().getColor(android.R.color.white));
                    mBtnLoginLogin.setClickable(true);
                } else {
                    mBtnLoginLogin.setTextColor(getResources().getColor(R.color.login_bg_resend_gray));
                    mBtnLoginLogin.setClickable(false);
                }
            }
        });
    }

    /**
     * One handler serves all three views and branches on the clicked view's id.
     */
    @OnClick({R.id.tv_login_getcode, R.id.btn_login_login, R.id.iv_login_about})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login_getcode:
                // The first two arguments give 30000 ms in 1000 ms steps, so 30 ticks; the
                // drawable and color pairs are the disabled and enabled looks that the phone
                // watcher also uses.
                WLXTimerCountUtil timer = new WLXTimerCountUtil(30000, 1000, mTvLoginGetcode, R.drawable.shape_login_getcode_inconformity,
                        R.drawable.shape_login_getcode, android.R.color.white, R.color.login_getcode_organge);
                // The countdown starts before the request is sent, so it runs whether the request
                // succeeds or fails.
                timer.start();//开启计时器数字消减
                String mobile = mEtLoginPhone.getText().toString().trim();
                String typeCode = "login";
                String timestamp = WLXDateUtil.getCurrentTime();
                // Parameter names and values are joined in the order mobile, timestamp, type_code
                // and wrapped in the key string, e.g. mobile 13800000000 and timestamp T give key
                // + "mobile13800000000timestampTtype_codelogin" + key; the server must build the
                // same string, so names and order cannot change on one side only.
                String sign = "SIGN_SECRET_PLACEHOLDER" + "mobile" + mobile + "timestamp"
                        + timestamp + "type_code" + typeCode +
                        "SIGN_SECRET_PLACEHOLDER";
                // Only the digest goes into the request; the key string itself is never sent.
                String signMD5 = WLXMD5Util.parseStrToMd5U32(sign);
                WLXHttpRxHelper
                        .getInstance()
                        .getCode(mobile, typeCode, timestamp, signMD5, new Subscriber<WLXGetCodeBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable throwable) {
                                // Any error from the request, not only a lost connection, shows
                                // this same message.
                                WLXCustomToast.show("无网络");
                            }

                            @Override
                            public void onNext(WLXGetCodeBean getCode) {
                                // A code of 0 means the request was accepted and shows nothing;
                                // any other code shows the server's message.
                                if (getCode.getCode() != 0) {
                                    WLXCustomToast.show(getCode.getMsg());
                                }
                            }
                        });
                break;
            case R.id.btn_login_login:
                String mobileLogin = mEtLoginPhone.getText().toString().trim();//手机号码
                String code = mEtLoginCode.getText().toString().trim();//获取到验证码
                String timestamps = WLXDateUtil.getCurrentTime();//获取当前时间
                //将验证码 手机号码  字符串密钥前后加上密钥 进行MD5加密
                String signs = "SIGN_SECRET_PLACEHOLDER" + "code" + code + "mobile" + mobileLogin + "timestamp"
                        + timestamps + "SIGN_SECRET_PLACEHOLDER";
                String signMD5s = WLXMD5Util.parseStrToMd5U32(signs);
                WLXHttpRxHelper
                        .getInstance()
                        .login(code, mobileLogin, timestamps, signMD5s, new Subscriber<WLXLoginBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable throwable) {
                                WLXCustomToast.show("无网络");
                            }

                            @Override
                            public void onNext(WLXLoginBean loginBean) {
                                if (loginBean.getCode() == 0) {
                                    //记录用户编号 登陆状态 用户激活状态
                                    WLXConstant.USER_ID = loginBean.getData().getUser().getId();// user id
                                    // The server's boolean is stored as 1 or 0.
                                    WLXConstant.IS_ACTIVE = loginBean.getData().getUser().getProfile().isIs_actived() ? 1 : 0; // 用户激活 状态
                                    // Uses the USER_ID and IS_ACTIVE just set, so those two lines
                                    // must stay above this call; the profile's last-modified date
                                    // string is converted by WLXDateUtil before saving.
                                    WLXSaveSQLiteUtil.saveWlxAuth(WLXConstant.USER_ID, WLXConstant.cookieStore,
                                            1, WLXConstant.IS_ACTIVE, WLXDateUtil.getStringToDate(loginBean.getData().getUser().getProfile().getLast_modified_date())); //保存 保持登陆 状态 记录
                                    WLXSaveSQLiteUtil.saveWlxUser(loginBean); //保存 用户信息
                                    startActivity(new Intent(WLXLoginActivity.this, WLXMainActivity.class));
                                    // Finishing removes the login screen, so Back from the main
                                    // screen does not return here.
                                    finish();
                                } else {
                                    WLXCustomToast.show(loginBean.getMsg());
                                }
                            }
                        });
                break;
            case R.id.iv_login_about:
                // Opens a fixed web address through ACTION_VIEW, leaving the system to pick the
                // app that handles it.
                Uri uri = Uri.parse("http://www.company.example");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                break;
        }
    }

}
