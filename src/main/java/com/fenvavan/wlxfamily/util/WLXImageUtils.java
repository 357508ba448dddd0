package com.fenvavan.wlxfamily.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * WLXImageUtils 图片工具类
 *
 * rotatePicture and zoomBitmap rewrite the picture file in place as JPEG, so an upload that
 * follows sends the changed picture.
 */
public class WLXImageUtils {

    /**
     * 通过Uri返回图片绝对路径
     *
     * Only the first row is read. Its DATA column is taken as the file path. No cursor, no row or
     * no such column (e.g. a documents or cloud provider) gives null, which skips the upload. The
     * cursor is always closed.
     */
    public static String getImagePath(Context context, Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        String imagePath = null;
        if (cursor != null) {
            try {
                int columnIndex = cursor.getColumnIndex(projection[0]);
                if (cursor.moveToFirst() && columnIndex >= 0) {
                    imagePath = cursor.getString(columnIndex);
                }
            } finally {
                cursor.close();
            }
        }
        System.out.println("image path:" + imagePath);
        return imagePath;
    }

    /**
     * 读取图片的旋转角度
     *
     * @return 0, 90, 180 or 270, from the EXIF orientation; 0 if it cannot be read
     */
    public static int readPictureDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 旋转图片: turns the picture file clockwise by angle degrees.
     */
    public static void rotatePicture(int angle, String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        saveBitmap2file(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true), path);
    }

    /**
     * 压缩图片: shrinks the picture file to fit within width x height, keeping its proportions.
     * A picture that already fits is left as it is.
     */
    public static void zoomBitmap(String path, int width, int height) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return;
        }
        float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        if (scale < 1) {
            saveBitmap2file(Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true), path);
        }
    }

    /**
     * @return the decoded picture, or null if the file is missing or not a picture
     */
    public static Bitmap getBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * 保存图片到文件 as JPEG
     *
     * @return whether the file was written
     */
    public static boolean saveBitmap2file(Bitmap bitmap, String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        }
    }
}
