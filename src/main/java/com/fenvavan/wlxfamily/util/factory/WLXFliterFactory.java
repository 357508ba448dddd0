/*
 * Maps a WLXFliterMode value to a ColorMatrix from WLXFilterUtil and applies it to a bitmap.
 * filterBitmapByMode picks the matrix through getColorMatrix, then passes the bitmap and that
 * matrix to WLXFilterUtil.filterByMatrix, which returns the result. Both methods are static.
 */
package com.fenvavan.wlxfamily.util.factory;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

import com.fenvavan.wlxfamily._enum.WLXFliterMode;
import com.fenvavan.wlxfamily.util.WLXFilterUtil;

/**
 * @Title WLXFilterFactory
 * @Description 照片滤镜工厂
 */
public class WLXFliterFactory {
    /**
     * 根据滤镜类型的枚举类给图片添加滤镜并返回
     *
     * @param bitmap 被添加滤镜的图片资源
     * @param mode   滤镜类型的枚举类
     * @return 图片资源
     */
    public static Bitmap filterBitmapByMode(Bitmap bitmap, WLXFliterMode mode) {
        // The matrix is built on each call, not cached.
        return WLXFilterUtil.filterByMatrix(bitmap, getColorMatrix(mode));
    }

    /**
     * 根据滤镜类型的枚举类返回滤镜的颜色矩阵
     *
     * @param mode 滤镜类型的枚举类
     * @return 颜色矩阵
     */
    public static ColorMatrix getColorMatrix(WLXFliterMode mode) {
        ColorMatrix result;
        // Switching on a null enum throws NullPointerException, so mode must not be null.
        switch (mode) {
            case POLAROIDCOLOR:
                result = WLXFilterUtil.polaroidColor();
                break;
            case NOSTALGICCOLOR:
                result = WLXFilterUtil.nostalgicColor();
                break;
            case REDCOLOR:
                result = WLXFilterUtil.redColor();
                break;
            case GREENCOLOR:
                result = WLXFilterUtil.greenColor();
                break;
            case YELLOWCOLOR:
                result = WLXFilterUtil.yellowColor();
                break;
            case REMOVECOLOR:
                result = WLXFilterUtil.removeColor();
                break;
            case HIGHSATURATION:
                result = WLXFilterUtil.highSaturation();
                break;
            case GRAYCOLOR:
                result = WLXFilterUtil.grayColor();
                break;
            // NOCHANGE and the default branch both return noChange(), which keeps the picture's
            // colors unchanged.
            case NOCHANGE:
                result = WLXFilterUtil.noChange();
                break;
            case BLUECOLOR:
                result = WLXFilterUtil.blueColor();
                break;
            // Any enum constant not listed above ends up here, so a newly added mode silently gets
            // noChange() until it gets its own case.
            default:
                result = WLXFilterUtil.noChange();
                break;
        }
        return result;
    }


}
