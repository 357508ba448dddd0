/*
 * Builds colour matrices for photo filters and applies one to a bitmap. Each public filter method
 * returns a fresh ColorMatrix: a fixed 4x5 array, a per-channel scale or a saturation setting.
 * filterByMatrix then draws the source bitmap through that matrix into a new bitmap of the same
 * size, and the source pixels are not changed. Because every call builds a new matrix, a caller
 * can alter the one it gets without affecting later filters.
 */
package com.fenvavan.wlxfamily.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * WLXFilterUtil 照片滤镜工具类
 *
 * Each filter is a 4x5 color matrix over R, G, B, A (offsets in 0-255).
 */
public class WLXFilterUtil {

    /**
     * @return a new picture: bitmap drawn through the matrix
     */
    public static Bitmap filterByMatrix(Bitmap bitmap, ColorMatrix matrix) {
        // The result is always ARGB_8888, whatever the source's config, so alpha is kept and each
        // channel the matrix produces is stored in 8 bits.
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Each output channel is its row's dot product with (R, G, B, A) plus the row's offset,
        // clamped to 0-255. For example, with redColor a red of 200 gives 300, which is clamped to
        // 255.
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        // Drawing at 0,0 onto a canvas of the same size sends every source pixel through the
        // filter exactly once.
        new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
        return result;
    }

    /**
     * 宝丽来: stronger contrast, slightly shifted colours
     */
    public static ColorMatrix polaroidColor() {
        return new ColorMatrix(new float[]{
                1.438f, -0.062f, -0.062f, 0, -8,
                -0.122f, 1.378f, -0.122f, 0, 13,
                -0.016f, -0.016f, 1.483f, 0, -5,
                0, 0, 0, 1, 0});
    }

    /**
     * 怀旧: sepia
     */
    public static ColorMatrix nostalgicColor() {
        return new ColorMatrix(new float[]{
                0.393f, 0.769f, 0.189f, 0, 0,
                0.349f, 0.686f, 0.168f, 0, 0,
                0.272f, 0.534f, 0.131f, 0, 0,
                0, 0, 0, 1, 0});
    }

    /**
     * Only red is scaled, by 1.5, so a pixel (100, 100, 100) becomes (150, 100, 100).
     */
    public static ColorMatrix redColor() {
        return scale(1.5f, 1f, 1f);
    }

    public static ColorMatrix greenColor() {
        return scale(1f, 1.5f, 1f);
    }

    public static ColorMatrix blueColor() {
        return scale(1f, 1f, 1.5f);
    }

    /**
     * Red and green are raised together, so (100, 100, 100) becomes (140, 140, 100).
     */
    public static ColorMatrix yellowColor() {
        return scale(1.4f, 1.4f, 1f);
    }

    /**
     * 去色: saturation 0
     */
    public static ColorMatrix removeColor() {
        return saturation(0f);
    }

    /**
     * 高饱和度
     */
    public static ColorMatrix highSaturation() {
        return saturation(2f);
    }

    /**
     * 灰度: the plain mean of the three channels
     */
    public static ColorMatrix grayColor() {
        // Every output channel gets the same mean, so (30, 60, 90) becomes (60, 60, 60).
        float third = 1f / 3;
        return new ColorMatrix(new float[]{
                third, third, third, 0, 0,
                third, third, third, 0, 0,
                third, third, third, 0, 0,
                0, 0, 0, 1, 0});
    }

    /**
     * 原图
     */
    public static ColorMatrix noChange() {
        // A new ColorMatrix is the identity, so filtering with it copies the picture unchanged.
        return new ColorMatrix();
    }

    private static ColorMatrix scale(float red, float green, float blue) {
        ColorMatrix matrix = new ColorMatrix();
        // The alpha scale is fixed at 1, so transparency passes through untouched.
        matrix.setScale(red, green, blue, 1f);
        return matrix;
    }

    private static ColorMatrix saturation(float saturation) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        return matrix;
    }
}
