// Local stand-in for com.yixia.camera (MediaRecorderSystem), which no reachable repository serves.
// Written from this app's callers only, on the platform's android.media.MediaRecorder.
package com.yixia.camera;

import android.media.MediaRecorder;

import com.yixia.camera.model.MediaObject;

/**
 * Records each part with the system MediaRecorder as an MPEG-2 transport stream, a format whose
 * files stay playable when joined byte after byte. A part's duration is the time between
 * startRecord and stopRecord.
 */
public class MediaRecorderSystem extends MediaRecorderBase implements MediaRecorder.OnErrorListener {

    private MediaRecorder mMediaRecorder;

    @Override
    public MediaObject.MediaPart startRecord() {
        if (mCamera == null || mMediaObject == null || mMediaRecorder != null) {
            return null;
        }
        MediaObject.MediaPart part = mMediaObject.buildMediaPart(".ts");
        try {
            mCamera.unlock();
            mMediaRecorder = new MediaRecorder();
            mMediaRecorder.setOnErrorListener(this);
            mMediaRecorder.setCamera(mCamera);
            mMediaRecorder.setPreviewDisplay(mSurfaceHolder.getSurface());
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_2_TS);
            mMediaRecorder.setVideoSize(640, 480);
            mMediaRecorder.setVideoFrameRate(30);
            mMediaRecorder.setVideoEncodingBitRate(2000000);
            mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mMediaRecorder.setOrientationHint(isFrontCamera() ? 270 : 90);
            mMediaRecorder.setOutputFile(part.mediaPath);
            mMediaRecorder.prepare();
            mMediaRecorder.start();
        } catch (Exception e) {
            VCamera.log("start record", e);
            releaseRecorder();
            mMediaObject.removePart(part, true);
            if (mOnErrorListener != null) {
                mOnErrorListener.onVideoError(ERROR_RECORD, 0);
            }
            return null;
        }
        return part;
    }

    @Override
    public void stopRecord() {
        if (mMediaRecorder == null) {
            return;
        }
        MediaObject.MediaPart part = mMediaObject.getCurrentPart();
        part.stop();
        try {
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            // Stopped before any data was written: the part holds no video.
            VCamera.log("stop record", e);
            mMediaObject.removePart(part, true);
        }
        releaseRecorder();
    }

    private void releaseRecorder() {
        if (mMediaRecorder != null) {
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
        try {
            mCamera.lock();
        } catch (RuntimeException e) {
            VCamera.log("lock camera", e);
        }
    }

    @Override
    public void onError(MediaRecorder mr, int what, int extra) {
        stopRecord();
        if (mOnErrorListener != null) {
            mOnErrorListener.onVideoError(what, extra);
        }
    }
}
