/*
 * A CountDownTimer that drives a TextView used as a "resend code" button. Once the caller starts
 * it, each tick disables the view and shows the seconds left with the counting background and
 * color. onFinish restores the "get code" text, the finished styling and clickability.
 */
package com.fenvavan.wlxfamily.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * @Title WLXTimerCountUtil
 * @Description 定时器工具类
 */
public class WLXTimerCountUtil extends CountDownTimer {

    /**
     * The view is kept for the timer's whole run, and every resource id below is applied to it.
     */
    private TextView mTv;
    private int mResIdCounting;
    private int mResIdFinished;
    private int mResIdTvColorCounting;
    private int mResIdTvColorFinished;


    /**
     *
     * @param millisInFuture 总时间
     * @param countDownInterval 间隔时间
     * @param tv 视图界面显示的Textview
     * @param resIdCounting 正在倒计时的显示背景
     * @param resIdFinished 倒计时完成休息的背景
     * @param resIdTvColorCounting  正在倒计时的文本颜色
     * @param resIdTvColorFinished  倒计时完成的文本颜色
     */
    public WLXTimerCountUtil(long millisInFuture, long countDownInterval,
                             TextView tv, int resIdCounting, int resIdFinished,
                             int resIdTvColorCounting, int resIdTvColorFinished) {
        super(millisInFuture, countDownInterval);
        this.mTv = tv;
        this.mResIdCounting = resIdCounting;
        this.mResIdFinished = resIdFinished;
        this.mResIdTvColorCounting = resIdTvColorCounting;
        this.mResIdTvColorFinished = resIdTvColorFinished;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Clickability is reset on every tick, so taps stay blocked until onFinish re-enables the
        // view.
        mTv.setClickable(false);
        // Integer division truncates: 59,800 ms left shows as 59.
        mTv.setText("重新发送(" + millisUntilFinished / 1000 + ")");
        mTv.setBackgroundResource(mResIdCounting);
        // The colour ids are resolved through the view's own Resources each tick.
        mTv.setTextColor(mTv.getResources().getColor(mResIdTvColorCounting));
    }

    @Override
    public void onFinish() {
        mTv.setText("获取验证码");
        mTv.setClickable(true);
        mTv.setBackgroundResource(mResIdFinished);
        mTv.setTextColor(mTv.getResources().getColor(mResIdTvColorFinished));

    }


}
