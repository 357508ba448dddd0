// Local stand-in for com.yixia.camera (MediaRecorderBase), which no reachable repository serves.
// Written from this app's callers only, on the platform's android.hardware.Camera.
package com.yixia.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.yixia.camera.model.MediaObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Camera preview, flash, focus and pictures, plus the session's parts. Subclasses record the parts;
 * their files must be joinable byte after byte, which startAppendVideo does. Every listener is
 * called on the main thread.
 */
public abstract class MediaRecorderBase implements SurfaceHolder.Callback {

    public interface OnErrorListener {
        void onVideoError(int what, int extra);

        void onAudioError(int what, String message);
    }

    public interface OnVideoAppendListener {
        void onVideoAppendStart();

        void onVideoAppendComplete();

        void onVideoAppendError();
    }

    public interface OnTakePictureListener {
        void onTakePictureComplete(String picturePath);

        void onTakePictureError();
    }

    /** onVideoError code when the camera cannot be opened or set up. */
    public static final int ERROR_CAMERA = 1;
    /** onVideoError code when a part cannot be recorded. */
    public static final int ERROR_RECORD = 2;

    protected final Handler mHandler = new Handler(Looper.getMainLooper());
    protected Camera mCamera;
    protected SurfaceHolder mSurfaceHolder;
    protected MediaObject mMediaObject;
    protected OnErrorListener mOnErrorListener;
    private OnVideoAppendListener mOnVideoAppendListener;
    private OnTakePictureListener mOnTakePictureListener;
    private boolean mFrontCamera;
    private boolean mFlashOn;
    private boolean mPreviewing;

    public void setOnErrorListener(OnErrorListener l) {
        mOnErrorListener = l;
    }

    public void setOnVideoAppendListener(OnVideoAppendListener l) {
        mOnVideoAppendListener = l;
    }

    public void setOnTakePictureListener(OnTakePictureListener l) {
        mOnTakePictureListener = l;
    }

    /** Starts a session whose files go to path, which is created. */
    public MediaObject setOutputDirectory(String key, String path) {
        new File(path).mkdirs();
        mMediaObject = new MediaObject(key, path);
        return mMediaObject;
    }

    public void setSurfaceHolder(SurfaceHolder holder) {
        mSurfaceHolder = holder;
        holder.addCallback(this);
    }

    /** Opens the camera and starts its preview; does nothing more while the camera is open. */
    public void prepare() {
        if (mCamera == null) {
            try {
                int facing = mFrontCamera ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
                int id = facing;
                Camera.CameraInfo info = new Camera.CameraInfo();
                for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                    Camera.getCameraInfo(i, info);
                    if (info.facing == facing) {
                        id = i;
                        break;
                    }
                }
                mCamera = Camera.open(id);
                mCamera.setDisplayOrientation(90);
                Camera.Parameters parameters = mCamera.getParameters();
                parameters.setRotation(mFrontCamera ? 270 : 90);
                mCamera.setParameters(parameters);
                applyFlashMode();
            } catch (RuntimeException e) {
                VCamera.log("open camera", e);
                mCamera = null;
                if (mOnErrorListener != null) {
                    mOnErrorListener.onVideoError(ERROR_CAMERA, 0);
                }
                return;
            }
        }
        startPreview();
    }

    private void startPreview() {
        if (mCamera != null && !mPreviewing && mSurfaceHolder != null) {
            try {
                mCamera.setPreviewDisplay(mSurfaceHolder);
                mCamera.startPreview();
                mPreviewing = true;
            } catch (IOException | RuntimeException e) {
                // The surface may not exist yet; surfaceCreated tries again.
                VCamera.log("start preview", e);
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    /** Starts a new part, or returns null when none can be recorded. */
    public abstract MediaObject.MediaPart startRecord();

    /** Ends the part being recorded; does nothing when none is. */
    public abstract void stopRecord();

    /** Stops recording and closes the camera. */
    public void release() {
        stopRecord();
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        mPreviewing = false;
    }

    public void switchCamera() {
        mFrontCamera = !mFrontCamera;
        if (mCamera != null) {
            release();
            prepare();
        }
    }

    public boolean isFrontCamera() {
        return mFrontCamera;
    }

    /** Turns the torch on or off; the setting is kept across camera switches. */
    public void toggleFlashMode() {
        mFlashOn = !mFlashOn;
        applyFlashMode();
    }

    private void applyFlashMode() {
        if (mCamera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            List<String> modes = parameters.getSupportedFlashModes();
            String mode = mFlashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
            if (modes != null && modes.contains(mode)) {
                parameters.setFlashMode(mode);
                mCamera.setParameters(parameters);
            }
        } catch (RuntimeException e) {
            VCamera.log("flash", e);
        }
    }

    /** Focuses and meters on the given areas, where the camera supports them. */
    public void manualFocus(Camera.AutoFocusCallback callback, List<Camera.Area> areas) {
        if (mCamera == null) {
            return;
        }
        try {
            mCamera.cancelAutoFocus();
            Camera.Parameters parameters = mCamera.getParameters();
            if (parameters.getMaxNumFocusAreas() > 0) {
                parameters.setFocusAreas(areas);
            }
            if (parameters.getMaxNumMeteringAreas() > 0) {
                parameters.setMeteringAreas(areas);
            }
            mCamera.setParameters(parameters);
            mCamera.autoFocus(callback);
        } catch (RuntimeException e) {
            VCamera.log("focus", e);
        }
    }

    /** Writes the camera's JPEG to the video cache directory, beside the session directories. */
    public void takePicture() {
        if (mCamera == null || !mPreviewing) {
            pictureError();
            return;
        }
        try {
            mCamera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    // Taking a picture stops the preview.
                    mPreviewing = false;
                    startPreview();
                    File file = new File(VCamera.getVideoCachePath(), System.currentTimeMillis() + ".jpg");
                    try {
                        if (data == null || data.length == 0) {
                            throw new IOException("the camera gave no picture");
                        }
                        OutputStream out = new FileOutputStream(file);
                        try {
                            out.write(data);
                        } finally {
                            out.close();
                        }
                    } catch (IOException e) {
                        VCamera.log("picture", e);
                        file.delete();
                        pictureError();
                        return;
                    }
                    if (mOnTakePictureListener != null) {
                        mOnTakePictureListener.onTakePictureComplete(file.getAbsolutePath());
                    }
                }
            });
        } catch (RuntimeException e) {
            VCamera.log("picture", e);
            pictureError();
        }
    }

    private void pictureError() {
        if (mOnTakePictureListener != null) {
            mOnTakePictureListener.onTakePictureError();
        }
    }

    /**
     * Joins the parts, in order, into the session's video on a worker thread, then deletes them, so
     * the output directory holds that video only.
     */
    public void startAppendVideo() {
        stopRecord();
        if (mOnVideoAppendListener != null) {
            mOnVideoAppendListener.onVideoAppendStart();
        }
        final MediaObject mediaObject = mMediaObject;
        new Thread() {
            @Override
            public void run() {
                boolean done = true;
                try {
                    byte[] buffer = new byte[64 * 1024];
                    OutputStream out = new FileOutputStream(mediaObject.getOutputVideoPath());
                    try {
                        for (MediaObject.MediaPart part : mediaObject.getMediaParts()) {
                            File file = new File(part.mediaPath);
                            if (!file.exists()) {
                                continue;
                            }
                            InputStream in = new FileInputStream(file);
                            try {
                                for (int n; (n = in.read(buffer)) > 0; ) {
                                    out.write(buffer, 0, n);
                                }
                            } finally {
                                in.close();
                            }
                        }
                    } finally {
                        out.close();
                    }
                    for (MediaObject.MediaPart part : mediaObject.getMediaParts()) {
                        new File(part.mediaPath).delete();
                    }
                } catch (IOException e) {
                    VCamera.log("append", e);
                    new File(mediaObject.getOutputVideoPath()).delete();
                    done = false;
                }
                final boolean complete = done;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mOnVideoAppendListener == null) {
                            return;
                        }
                        if (complete) {
                            mOnVideoAppendListener.onVideoAppendComplete();
                        } else {
                            mOnVideoAppendListener.onVideoAppendError();
                        }
                    }
                });
            }
        }.start();
    }
}
