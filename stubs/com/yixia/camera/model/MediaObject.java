// Local stand-in for com.yixia.camera (model.MediaObject), which no reachable repository serves.
// Written from this app's callers only.
package com.yixia.camera.model;

import android.os.SystemClock;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One recording session: the parts recorded into the output directory, in order, and the video
 * they are merged into.
 */
public class MediaObject {

    private final String mKey;
    private final String mOutputDirectory;
    private final List<MediaPart> mParts = new ArrayList<>();
    private int mNextIndex;

    public MediaObject(String key, String outputDirectory) {
        mKey = key;
        mOutputDirectory = outputDirectory;
    }

    public String getOutputDirectory() {
        return mOutputDirectory;
    }

    /** Path of the merged video. */
    public String getOutputVideoPath() {
        return mOutputDirectory + "/" + mKey + ".ts";
    }

    public List<MediaPart> getMediaParts() {
        return mParts;
    }

    /** Total length in ms, the part being recorded counted up to now. */
    public int getDuration() {
        int duration = 0;
        for (MediaPart part : mParts) {
            duration += part.getDuration();
        }
        return duration;
    }

    /** The last part, or null when there is none. */
    public MediaPart getCurrentPart() {
        return mParts.isEmpty() ? null : mParts.get(mParts.size() - 1);
    }

    /** Adds a new part that starts recording now into its own file. */
    public MediaPart buildMediaPart(String extension) {
        MediaPart part = new MediaPart(mOutputDirectory + "/part" + (mNextIndex++) + extension);
        mParts.add(part);
        return part;
    }

    public void removePart(MediaPart part, boolean deleteFile) {
        mParts.remove(part);
        if (deleteFile) {
            new File(part.mediaPath).delete();
        }
    }

    /** Deletes every file of the session and its directory. */
    public void delete() {
        mParts.clear();
        File dir = new File(mOutputDirectory);
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        dir.delete();
    }

    public static class MediaPart {
        /** Marked by the user for deletion; a second delete removes it. */
        public boolean remove;
        public final String mediaPath;
        private final long mStartTime = SystemClock.uptimeMillis();
        private long mEndTime = -1;

        MediaPart(String mediaPath) {
            this.mediaPath = mediaPath;
        }

        private boolean isRecording() {
            return mEndTime < 0;
        }

        /** Ends the part now, which fixes its duration. */
        public void stop() {
            mEndTime = SystemClock.uptimeMillis();
        }

        public int getDuration() {
            return (int) ((isRecording() ? SystemClock.uptimeMillis() : mEndTime) - mStartTime);
        }
    }
}
