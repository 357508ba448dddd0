package com.fenvavan.wlxfamily.widget;

import android.content.Context;
import android.hardware.Camera;
import android.os.Build;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.fenvavan.wlxfamily.util.WLXLogUtil;

import java.util.List;

/**
 * Camera的预览
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    private SurfaceHolder mHolder;
    private Camera mCamera;
    /**
     * Guards startPreview against opening the camera twice. It turns true before the open is
     * attempted, and only stopPreview sets it back to false.
     */
    private boolean mPreviewStarted = false;

    /**
     * switchCamera only ever stores one of the two facing constants here. In the front case
     * getCameraInstance opens the first camera with that facing.
     */
    protected int mCameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Filled by startPreview and kept after stopPreview. The flash methods change and reapply this
     * copy instead of fetching fresh parameters.
     */
    protected Camera.Parameters mParameters = null;

    public CameraPreview(Context context) {
        super(context);
        init();
    }

    /**
     * 定义预览入口函数init()。
     */
    @SuppressWarnings("deprecation")
    private void init() {
        mHolder = getHolder();
        mHolder.addCallback(this);
        // Older platform versions needed this surface type for camera preview. Newer ones ignore
        // it.
        mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    /**
     * 预览surface创建完成
     * 则调用startPreview()方法开始预览。
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        WLXLogUtil.d("surfaceCreated");
        startPreview();
    }


    /**
     * 预览surface尺寸之类的变化；
     * 首先调用stopPreview()停止之前的预览，
     * 然后startPreview()开始新的预览。
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        WLXLogUtil.d("surfaceChanged");
        // This releases and reopens the camera rather than only restarting the preview.
        // stopPreview also clears mPreviewStarted; without it, startPreview would return at once.
        stopPreview();
        startPreview();
    }


    /**
     * 预览surface销毁，
     * 则调用stopPreview()停止预览。
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        WLXLogUtil.d("surfaceDestroyed");
        stopPreview();
    }

    /**
     * 关闭预览并释放资源
     */
    public void stopPreview() {
        if (mCamera != null) {
            try {
                // 停止预览
                mCamera.stopPreview();
                // 取消原来摄像头的回调
                mCamera.setPreviewCallback(null);
                // 释放资源
                mCamera.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Cleared even when release threw, so the next startPreview always gets a newly opened
        // camera from getCameraInstance.
        mCamera = null;
        mPreviewStarted = false;
    }

    /**
     * 开启预览
     */
    public void startPreview() {
        // Does nothing while a preview is marked as started, or before a holder exists.
        if (!mPreviewStarted && mHolder != null) {
            mPreviewStarted = true;
            try {
                // This is null when the camera could not be opened. The next call then throws into
                // the catch, and mPreviewStarted stays true until stopPreview runs.
                mCamera = getCameraInstance();

                //mCamera的画面是横向的，所以我们需要顺时针旋转90度
                mCamera.setDisplayOrientation(90);
                // 绑定SurfaceHolder
                mCamera.setPreviewDisplay(mHolder);
                // 建立参数
                mParameters = mCamera.getParameters();
                // 设置预览照片的保存方向
                //旋转到手机的竖屏状态
                mParameters.setRotation(90);
                // 自动对焦
                if (mCameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK
                        && isSupported(mParameters.getSupportedFocusModes(), Camera.Parameters.FOCUS_MODE_AUTO)) {
                    // Only a back camera that supports auto focus is set to it; setParameters
                    // rejects an unsupported mode. Other cameras keep their default focus mode.
                    mParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                }
                // 把参数配置
                mCamera.setParameters(mParameters);
                // 开启预览
                mCamera.startPreview();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the camera already held, otherwise opens one. Returns null if opening throws.
     */
    public Camera getCameraInstance() {
        if (mCamera != null) {
            return mCamera;
        }

        try {
            if (mCameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                // Camera.open() without an id opens the first back-facing camera.
                mCamera = Camera.open();
            } else {
                // Camera.open takes an index, so the camera with this facing is looked up.
                Camera.CameraInfo info = new Camera.CameraInfo();
                for (int i = 0; i < Camera.getNumberOfCameras() && mCamera == null; i++) {
                    Camera.getCameraInfo(i, info);
                    if (info.facing == mCameraFacing) {
                        mCamera = Camera.open(i);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mCamera;
    }



    /*
     * 切换前后摄像头
     */
    public void switchCamera() {
        if (mCameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK) {
            switchCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
        } else {
            switchCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
        }
    }

    public void switchCamera(int facing) {
        // Any other value is ignored, and the camera, id and preview stay as they are.
        switch (facing) {
            case Camera.CameraInfo.CAMERA_FACING_FRONT:   //前置
            case Camera.CameraInfo.CAMERA_FACING_BACK:    //后置
                mCameraFacing = facing;
                // stopPreview releases the old camera and nulls mCamera. Without it,
                // getCameraInstance would hand back the old camera.
                stopPreview();
                startPreview();
                break;
            default:
                break;
        }
    }

    /*
    * 闪光灯开关
    */
    private boolean setFlashMode(String flashMode) {
        if (mCamera != null) {
            try {
                // Only on and off are applied. Any other mode leaves the parameters untouched but
                // still returns true.
                if (Camera.Parameters.FLASH_MODE_ON.equals(flashMode) || Camera.Parameters.FLASH_MODE_OFF.equals(flashMode)) {
                    mParameters.setFlashMode(flashMode);
                    mCamera.setParameters(mParameters);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }
        return false;
    }

    public boolean toggleFlashMode() {

        if (mParameters == null) {
            return false;
        }

        try {
            String mode = mParameters.getFlashMode();
            // A null or empty mode counts as off, so the first toggle asks for flash on.
            // The result of setFlashMode is returned, so false when no camera is open or the camera
            // refuses the mode.
            if (TextUtils.isEmpty(mode) || Camera.Parameters.FLASH_MODE_OFF.equals(mode)) {
                return setFlashMode(Camera.Parameters.FLASH_MODE_ON);
            } else {
                return setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void takeOnePicture(Camera.PictureCallback pictureCallback) {
        // Needs an open camera with a running preview, since mCamera is used directly.
        mCamera.takePicture(null, null, pictureCallback);
    }

    /**
     * 获取支持的的聚焦mode
     */
    private String getAutoFocusMode() {

        String focusMode = null;
        if (mParameters != null) {
            // 获取camera支持的对焦模式
            List<String> supportedFocusModes = mParameters.getSupportedFocusModes();
            // Continuous-picture focus is chosen only on the device models matched by name here.
            // Elsewhere it falls back to continuous-video, then auto, and returns null when none
            // is supported or no parameters are loaded yet.
            if ((Build.MODEL.startsWith("GT-I950")
                    || Build.MODEL.endsWith("SCH-I959") || Build.MODEL
                    .endsWith("MEIZU MX3"))
                    && isSupported(supportedFocusModes, Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;
            } else if (isSupported(supportedFocusModes, Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO;
            } else if (isSupported(supportedFocusModes, Camera.Parameters.FOCUS_MODE_AUTO)) {
                focusMode = Camera.Parameters.FOCUS_MODE_AUTO;
            }
        }
        return focusMode;
    }

    /**
     * 判断是否支持对应的模式
     */
    private boolean isSupported(List<String> modes, String mode) {
        // A null list means no mode is supported.
        return modes == null ? false : modes.contains(mode);
    }


}
