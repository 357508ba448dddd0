/*
 * A press-and-hold button that records microphone audio into an AAC .m4a file. A touch down starts
 * a MediaRecorder and a release stops it and offers the file to the listener. A cancel, or the
 * view leaving its window, stops the recorder and deletes the file. mMediaRecorder doubles as the
 * recording flag: it is non-null only while a recording is being set up or running, so repeated
 * downs and extra stops are ignored.
 */
package com.fenvavan.wlxfamily.widget.record;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import java.io.File;
import java.io.IOException;

/**
 * 按住说话
 * Records from the microphone while held, into an AAC file in the cache directory. On release a
 * recording of at least one second is handed to the listener; shorter or failed ones are deleted.
 */
public class AudioRecordButton extends AppCompatButton {

    /** Shortest recording passed on, in ms. */
    private static final int MIN_DURATION = 1000;

    private AudioRecordFinishListener mListener;
    private MediaRecorder mMediaRecorder;
    /**
     * The file of the current or last recording. It is kept after the recorder stops so that
     * stopRecord can hand it on or delete it.
     */
    private File mFile;
    /**
     * Set from uptime only after start succeeds, so changes to the wall clock cannot distort the
     * measured duration.
     */
    private long mStartTime;

    public AudioRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("按住 说话");
    }

    public interface AudioRecordFinishListener {
        void onFinish(float seconds, String filePath);
    }

    public void setAudioRecordFinishListener(AudioRecordFinishListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRecord();
                break;
            case MotionEvent.ACTION_UP:
                // The touch is consumed here, so performClick is called to keep click listeners
                // and accessibility working.
                performClick();
                stopRecord(true);
                break;
            case MotionEvent.ACTION_CANCEL:
                stopRecord(false);
                break;
        }
        // Returning true for every event keeps the later up or cancel coming to this view after
        // the down.
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        // If the view leaves its window during a recording, the take is discarded and the recorder
        // is freed.
        stopRecord(false);
        super.onDetachedFromWindow();
    }

    private void startRecord() {
        if (mMediaRecorder != null) {
            return;
        }
        File dir = getContext().getExternalCacheDir();
        // Falls back to the internal cache when there is no external cache directory, and names
        // the file with the current time in milliseconds.
        mFile = new File(dir != null ? dir : getContext().getCacheDir(), System.currentTimeMillis() + ".m4a");
        mMediaRecorder = new MediaRecorder();
        try {
            // The recorder writes over this file; it exists from the start.
            mFile.createNewFile();
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mMediaRecorder.setOutputFile(mFile.getAbsolutePath());
            mMediaRecorder.prepare();
            mMediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            Log.e("AudioRecordButton", "start", e);
            // On failure the recorder is released and the file removed through the normal stop
            // path. Because finish is false, the stale mStartTime is never used.
            stopRecord(false);
            return;
        }
        mStartTime = SystemClock.uptimeMillis();
        setText("松开 结束");
    }

    /** Stops recording; with finish set a long enough recording goes to the listener. */
    private void stopRecord(boolean finish) {
        if (mMediaRecorder == null) {
            return;
        }
        // The duration is taken before stopping. A 900 ms hold is below MIN_DURATION and its file
        // is deleted; a 2500 ms hold gives onFinish(2.5, path).
        long duration = SystemClock.uptimeMillis() - mStartTime;
        boolean recorded = true;
        try {
            // stop throws when no usable data was recorded, for example when the button is
            // released right after start, and the file is then treated as unusable.
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            recorded = false;
        }
        // release runs whether or not stop succeeded, which frees the microphone for the next
        // press.
        mMediaRecorder.release();
        mMediaRecorder = null;
        setText("按住 说话");
        if (finish && recorded && duration >= MIN_DURATION && mListener != null) {
            mListener.onFinish(duration / 1000f, mFile.getAbsolutePath());
        } else {
            mFile.delete();
        }
    }
}
