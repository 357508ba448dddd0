package com.fenvavan.wlxfamily.util;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * WLXFileUtil 文件工具类
 *
 * The app's cache is its internal and external cache directories (pictures, videos, Glide).
 */
public class WLXFileUtil {

    /**
     * @return whether the file or directory exists
     */
    public static boolean checkFile(File file) {
        return file != null && file.exists();
    }

    /**
     * @return the files directly inside dir, without sub-directories; empty if dir is unreadable
     */
    public static List<File> getListFiles(String dir) {
        List<File> list = new ArrayList<>();
        File[] files = new File(dir).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    list.add(file);
                }
            }
        }
        return list;
    }

    /**
     * 获取缓存大小
     *
     * @return e.g. "0B", "12.50KB", "3.20MB"
     */
    public static String getCacheFileSize(Context context) {
        double size = getSize(context.getCacheDir()) + getSize(context.getExternalCacheDir());
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return unit == 0 ? (long) size + "B" : String.format(Locale.CHINA, "%.2f%s", size, units[unit]);
    }

    /**
     * 清除缓存; the cache directories themselves stay.
     */
    public static void deleteCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getSize(File file) {
        if (file == null) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getSize(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteContents(child);
                child.delete();
            }
        }
    }
}
