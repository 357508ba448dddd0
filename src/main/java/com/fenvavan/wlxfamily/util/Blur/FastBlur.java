package com.fenvavan.wlxfamily.util.Blur;

import android.graphics.Bitmap;

/**
 * FastBlur 图片模糊
 *
 * A box blur: each pixel becomes the mean of the (2 * radius + 1) pixels around it, first along
 * the rows, then along the columns, with running sums so the cost does not grow with the radius.
 */
public class FastBlur {

    /**
     * @param canReuseInBitmap true to blur sentBitmap itself when it is mutable; otherwise a copy
     *                         is blurred
     * @return the blurred picture, left unblurred when radius is below 1
     */
    public static Bitmap doBlur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        Bitmap bitmap = canReuseInBitmap && sentBitmap.isMutable()
                ? sentBitmap : sentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] transposed = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // Each pass writes its result transposed, so the second pass over the rows of
        // "transposed" walks the columns of the picture and turns it back.
        blurRows(pixels, transposed, w, h, radius);
        blurRows(transposed, pixels, h, w, radius);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * Blurs each of the h rows of src (w pixels long) and writes row y into column y of dst.
     */
    private static void blurRows(int[] src, int[] dst, int w, int h, int radius) {
        int div = 2 * radius + 1;
        for (int y = 0; y < h; y++) {
            int row = y * w;
            int[] sum = new int[4];
            for (int i = -radius; i <= radius; i++) {
                add(sum, src[row + Math.min(Math.max(i, 0), w - 1)], 1);
            }
            for (int x = 0; x < w; x++) {
                dst[x * h + y] = (sum[0] / div) << 24 | (sum[1] / div) << 16 | (sum[2] / div) << 8 | sum[3] / div;
                add(sum, src[row + Math.min(x + radius + 1, w - 1)], 1);
                add(sum, src[row + Math.max(x - radius, 0)], -1);
            }
        }
    }

    private static void add(int[] sum, int color, int sign) {
        sum[0] += sign * (color >>> 24);
        sum[1] += sign * (color >> 16 & 0xff);
        sum[2] += sign * (color >> 8 & 0xff);
        sum[3] += sign * (color & 0xff);
    }
}
