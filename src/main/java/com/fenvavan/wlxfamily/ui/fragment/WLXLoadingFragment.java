/*
 * Shows a title-less wait dialog with an animated image that does not dim the screen. getInstance
 * builds it with cancelling turned off. onCreateView strips the title, keeps the background
 * undimmed, binds the image and starts the loading animation at a constant rate.
 */
package com.fenvavan.wlxfamily.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvavan.wlxfamily.R;

/**
 * 加载等待时显示的dialog
 */

public class WLXLoadingFragment extends DialogFragment {

    @BindView(R.id.iv_loading)
    ImageView mIvLoading;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //去掉对话框标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Clearing FLAG_DIM_BEHIND leaves the screen behind the dialog at full brightness.
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        View view = inflater.inflate(R.layout.loading_dialog, container);
        ButterKnife.bind(this, view);
        Animation animation = AnimationUtils.loadAnimation(inflater.getContext(), R.anim.anim_loading);
        // A linear interpolator keeps the animation's speed even instead of easing in and out.
        animation.setInterpolator(new LinearInterpolator());
        mIvLoading.startAnimation(animation);
        return view;
    }

    /**
     * Use this rather than the constructor, since only this path turns off cancelling; back
     * presses and outside taps then do not close the dialog.
     */
    public static WLXLoadingFragment getInstance() {
        WLXLoadingFragment loadingFragment = new WLXLoadingFragment();
        loadingFragment.setCancelable(false);//不允许用户取消
        return loadingFragment;
    }

}
