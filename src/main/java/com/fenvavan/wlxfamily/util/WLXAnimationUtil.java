package com.fenvavan.wlxfamily.util;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

/**
 * WLXAnimationUtil 动画工具类
 */
public class WLXAnimationUtil {

    /**
     * 放大并淡出: the view grows to three times its size around its centre while fading out,
     * in 800 ms.
     */
    public static Animation createZoomInAwayAnim() {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new ScaleAnimation(1f, 3f, 1f, 3f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
        set.addAnimation(new AlphaAnimation(1f, 0f));
        set.setDuration(800);
        return set;
    }
}
