/*
 * Runs the first-launch guide. Vertical swipes move a ViewFlipper one page up or down while a
 * flashing arrow hints to swipe up. Each touch release compares the press point with the release
 * point and then checks whether the last page is showing. On the last page, the guide zooms away
 * after a delay, marks the first launch as done and opens the login screen. On any other page, the
 * arrow comes back after its animations finish.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.base.WLXBaseActivity;
import com.fenvavan.wlxfamily.util.WLXActivityManagerUtil;
import com.fenvavan.wlxfamily.util.WLXAnimationUtil;
import com.fenvavan.wlxfamily.util.WLXConstant;
import com.fenvavan.wlxfamily.util.WLXSharedPreferenceUtil;

/**
 * @description： 引导页
 */
public class WLXGuideActivity extends WLXBaseActivity {

    @BindView(R.id.viewFlipper)
    ViewFlipper mViewFlipper;
    @BindView(R.id.iv_upglide)
    ImageView mIvUpglide;

    //滑动起点
    private float startY;
    //上滑图标动画
    private AnimationDrawable mAnimationDrawable;
    //已安排进入登录页面
    private boolean mLeaving;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        WLXActivityManagerUtil.addActivity(this);
        // The image's drawable must be an AnimationDrawable, or this cast throws.
        mAnimationDrawable = (AnimationDrawable) mIvUpglide.getDrawable();
        mAnimationDrawable.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only the vertical distance counts; a release at the same y as the press moves no
                // page.
                startY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float endY = event.getY();
                // Screen y grows downward, so a smaller release y means the finger moved up. For
                // example, a press at 800 and a release at 300 shows the next page.
                if (startY > endY) {//向上滑
                    // On the last page an upward swipe does nothing; the downward branch likewise
                    // does nothing on page 0.
                    if (mViewFlipper.getDisplayedChild() != mViewFlipper.getChildCount() - 1) {
                        //停止动画
                        mAnimationDrawable.stop();
                        mIvUpglide.setVisibility(View.GONE);
                        // The enter and exit animations are set for each direction just before the
                        // page changes.
                        mViewFlipper.setInAnimation(this, R.anim.anim_from_down_in);
                        mViewFlipper.setOutAnimation(this, R.anim.anim_from_up_out);
                        mViewFlipper.showNext();
                    }
                } else if (startY < endY) {//向下滑
                    if (mViewFlipper.getDisplayedChild() != 0) {
                        //停止动画
                        mAnimationDrawable.stop();
                        mIvUpglide.setVisibility(View.GONE);
                        mViewFlipper.setInAnimation(this, R.anim.anim_from_up_in);
                        mViewFlipper.setOutAnimation(this, R.anim.anim_from_down_out);
                        mViewFlipper.showPrevious();
                    }
                }
                //当该页面滑动到最后一页时,上滑按钮消失,延时播放缩放动画后进入登录页面
                if (mViewFlipper.getDisplayedChild() == mViewFlipper.getChildCount() - 1) {
                    //停止动画
                    mAnimationDrawable.stop();
                    mIvUpglide.setVisibility(View.GONE);
                    // This check runs on every release, so even a tap on the last page starts the
                    // 1000 ms delay before the zoom-out. Only the first such release starts it, so
                    // the login page opens once.
                    if (mLeaving) {
                        break;
                    }
                    mLeaving = true;
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Animation animation = WLXAnimationUtil.createZoomInAwayAnim();
                            // Keeps the zoomed-away frame until finish, so the page does not snap
                            // back into view before the login screen appears.
                            animation.setFillAfter(true);
                            mViewFlipper.startAnimation(animation);
                            animation.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    //标记非第一次启动
                                    WLXSharedPreferenceUtil.put(WLXGuideActivity.this, WLXConstant.KEY_IS_FIRST_LAUCH, false);
                                    Intent intent = new Intent(WLXGuideActivity.this, WLXLoginActivity.class);
                                    startActivity(intent);
                                    // Finishing takes the guide out of the back stack, so pressing
                                    // back on the login screen does not return here.
                                    finish();
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                        }
                    }, 1000);
                } else {
                    // Each release on a page other than the last posts its own runnable, so quick
                    // swipes can queue several; each one restarts and shows the arrow.
                    Handler handler = new Handler(Looper.getMainLooper());
                    //延时展示上滑按钮及执行上滑按钮闪动动画
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mAnimationDrawable.start();
                            mIvUpglide.setVisibility(View.VISIBLE);
                        }
                    }, getResources().getInteger(R.integer.anim_time_flipper) + getResources().getInteger(R.integer.anim_time_upglide) - 250);
                }

                break;
            default:
                break;
        }
        // Passes the event on to the base class and returns its answer, so the handling above
        // never consumes the event.
        return super.onTouchEvent(event);
    }
}
