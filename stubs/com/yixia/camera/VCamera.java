// Local stand-in for com.yixia.camera (VCamera), which no reachable repository serves.
// Written from this app's callers only.
package com.yixia.camera;

import android.content.Context;
import android.util.Log;

/**
 * Global settings of the recorder: where videos and pictures are written, and whether failures are
 * logged.
 */
public class VCamera {

    private static String sVideoCachePath;
    private static boolean sDebugMode;
    private static Context sContext;

    public static void setVideoCachePath(String path) {
        sVideoCachePath = path;
    }

    /**
     * The path set by setVideoCachePath, otherwise the app's internal cache directory once
     * initialize has run.
     */
    public static String getVideoCachePath() {
        if (sVideoCachePath == null && sContext != null) {
            sVideoCachePath = sContext.getCacheDir().getAbsolutePath();
        }
        return sVideoCachePath;
    }

    public static void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
    }

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }

    /** Logs a recorder failure when debug mode is on. */
    static void log(String message, Throwable e) {
        if (sDebugMode) {
            Log.e("VCamera", message, e);
        }
    }
}
