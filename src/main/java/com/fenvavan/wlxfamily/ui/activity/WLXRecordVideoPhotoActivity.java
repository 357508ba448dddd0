/*
 * Records a homework video as press-and-hold segments, or takes a single photo, using the yixia
 * MediaRecorderSystem drawn on a SurfaceView preview. Holding tv_press starts a segment, and a
 * Handler loop repaints the progress bar until the button is released or the 45 s cap is reached.
 * ctv_delete marks the last segment on a first tap and removes it on a second. iv_ok merges the
 * segments once they total at least 3 s, and onVideoAppendComplete then stores the output path in
 * WLXConstant and opens WLXSendVideoActivity. VCamera is initialized in onCreate, the recorder is
 * created on the first onResume, released in onPause and prepared again on later resumes.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.base.WLXBaseActivity;
import com.fenvavan.wlxfamily.util.WLXActivityManagerUtil;
import com.fenvavan.wlxfamily.util.WLXConstant;
import com.fenvavan.wlxfamily.util.WLXFileUtil;
import com.fenvavan.wlxfamily.util.WLXLogUtil;
import com.fenvavan.wlxfamily.util.WLXSystemUtil;
import com.fenvavan.wlxfamily.widget.WLXCustomToast;
import com.fenvavan.wlxfamily.widget.video_record.WLXVideoRecordProgressView;
import com.yixia.camera.MediaRecorderBase;
import com.yixia.camera.MediaRecorderSystem;
import com.yixia.camera.VCamera;
import com.yixia.camera.model.MediaObject;

import java.io.File;
import java.util.ArrayList;

/**
 * The three listener interfaces let the recorder report errors, merge progress and picture results
 * back to this activity; all three are registered in initMediaRecorder.
 */
public class WLXRecordVideoPhotoActivity extends WLXBaseActivity
        implements MediaRecorderBase.OnErrorListener,
        MediaRecorderBase.OnVideoAppendListener,
        MediaRecorderBase.OnTakePictureListener {
    /**
     * 录制视频最大时间
     */
    public static final int RECORD_TIME_MAX = 45 * 1000;
    /**
     * 录制视频最小时间
     */
    public static final int RECORD_TIME_MIN = 3 * 1000;

    //顶部CheckBox布局
    @BindView(R.id.cb_switchCamera)
    CheckBox mCbSwitchCamera;
    /**
     * Disabled while recording, and while the front camera is active after a switch.
     */
    @BindView(R.id.cb_switchFlashlight)
    CheckBox mCbSwitchFlashlight;
    //进度View(顶部)
    @BindView(R.id.progress_record)
    WLXVideoRecordProgressView mProgressRecord;
    //预览View
    @BindView(R.id.surfaceView_preview)
    SurfaceView mSurfaceViewPreview;
    //删除
    @BindView(R.id.ctv_delete)
    CheckedTextView mCtvDelete;
    //相机底部View
    @BindView(R.id.tv_left)
    TextView mTvLeft;
    /**
     * tv_center, tv_right and iv_dot are hidden during recording and shown again by
     * checkVideoDuration once no segment is left.
     */
    @BindView(R.id.tv_center)
    TextView mTvCenter;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.iv_dot)
    ImageView mIvDot;
    @BindView(R.id.tv_press)
    TextView mTvPress;
    @BindView(R.id.tv_pressToRecord)
    TextView mTvPressToRecord;
    @BindView(R.id.iv_ok)
    ImageView mIvOk;

    /**
     * Stays false until onCreate has bound the views and run both init steps, so preview taps
     * arriving earlier are not handled.
     */
    private Context mContext;
    //初始换录制状态
    private boolean mCreated;
    //释放状态
    private volatile boolean mReleased;

    //多媒体录制器
    private MediaRecorderBase mMediaRecorder;
    //媒体对象(全部视频片段及编码的描述信息)
    private MediaObject mMediaObject;
    //按下状态
    private volatile boolean mPressedStatus;
    //是否重建视频
    private boolean mRebuild;
    //是否是录制视频
    private boolean isVideo = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Cleared before super.onCreate so the touch guard stays closed until setup has finished.
        mCreated = false;
        super.onCreate(savedInstanceState);
        WLXActivityManagerUtil.addActivity(this);
        mContext = this;
        setContentView(R.layout.activity_hand_homework);
        ButterKnife.bind(this);
        initVideoRecord(); //初始化录制
        initViews(); //初始化View
        mCreated = true;
    }

    /**
     * The tap-to-focus listener is attached only when WLXSystemUtil.hasICS() is true, which
     * matches the ICE_CREAM_SANDWICH target on checkCameraFocus.
     */
    private void initViews() {
        if (WLXSystemUtil.hasICS()) {
            mSurfaceViewPreview.setOnTouchListener(mOnSurfaceViewTouchListener);
        }
        mTvPress.setOnTouchListener(mOnVideoControllerTouchListener); //录制按钮
        mProgressRecord.setMaxDuration(RECORD_TIME_MAX); //设置最大时长
    }

    /**
     * While mPressedStatus is true, the progress bar is repainted every 30 ms. The loop stops by
     * itself once the button is released, and stops the recording once it reaches RECORD_TIME_MAX.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLE_INVALIDATE_PROGRESS:
                    // Returning without posting a new message ends the repaint loop once the
                    // recorder is gone or the activity is finishing.
                    if (mMediaRecorder == null || isFinishing()) {
                        return;
                    }
                    if (mProgressRecord != null) {
                        //刷新进度,绘制View
                        mProgressRecord.invalidate();
                    }
                    if (mPressedStatus) { //按下状态
                        // For example, if the duration reaches 45000 ms while the button is still
                        // held, stopRecord clears mPressedStatus, so no further repaint is
                        // scheduled.
                        if (mMediaObject.getDuration() >= RECORD_TIME_MAX) { //到达录制时长上限
                            stopRecord();
                        } else {
                            //延迟再次发出进度改变的消息
                            sendEmptyMessageDelayed(HANDLE_INVALIDATE_PROGRESS, 30);
                        }
                    }
                    break;
            }
        }
    };
    //表面触摸监听
    private View.OnTouchListener mOnSurfaceViewTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent motionEvent) {
            // Until the recorder exists and onCreate has finished, the touch is declined so it is
            // not consumed.
            if (mMediaRecorder == null || !mCreated) {
                return false;
            }
            // Only ACTION_DOWN asks the camera to focus; every action is consumed whatever the
            // focus result.
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN: //按下
                    //检查相机焦点
                    if (checkCameraFocus(motionEvent)) { //对焦镜头
                        return true;
                    }
                    return true;
            }
            return true;
        }
    };
    //视频控制监听
    private View.OnTouchListener mOnVideoControllerTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // In photo mode returning false lets the touch fall through to the click handler's
            // tv_press case.
            if (mMediaRecorder == null || !isVideo) {
                return false;
            }
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN: //按下录制
                    // At the cap, a press only shows a toast and no new segment starts.
                    if (mMediaObject.getDuration() >= RECORD_TIME_MAX) { //超出录制时长上限
                        WLXCustomToast.show("录制视频已到达时间上限");
                        return true;
                    }
                    // A press while the last segment is marked for deletion only unmarks it;
                    // recording starts on the next press.
                    if (!cancelDelete()) { //不是取消删除
                        //开始录制
                        startRecord();
                        return true;
                    }
                    return true;
                case MotionEvent.ACTION_UP: //抬起停止
                case MotionEvent.ACTION_CANCEL: //取消也停止
                    // Up and cancel stop recording only if startRecord actually set the pressed
                    // state.
                    if (mPressedStatus) { //按下状态
                        stopRecord(); //停止录制
                        return true;
                    }
                    return true;
            }
            return true;
        }
    };

    //停止录制
    private void stopRecord() {
        WLXLogUtil.printE("视频录制停止");
        mPressedStatus = false; //设置为未按下
        // This re-enables the camera and flash toggles that startRecord disabled.
        mCbSwitchCamera.setEnabled(true); //CheckBox是可用状态
        mCbSwitchFlashlight.setEnabled(true); //CheckBox是可用状态
        if (mMediaRecorder != null) {
            //调用录制器的停止录制方法
            mMediaRecorder.stopRecord();
        }
        //将前置摄像头和闪光灯CheckBox设置并显示
        mCbSwitchCamera.setVisibility(View.VISIBLE);
        mCbSwitchFlashlight.setVisibility(View.VISIBLE);
    }

    //检查视频播放时长
    private int checkVideoDuration() {
        if (isFinishing() || mMediaObject == null) { //activity关掉，或者媒体对象为空
            return 0;
        }
        //获取视频总时长
        int duration = mMediaObject.getDuration();
        if (duration == 0) { //没有视频片段
            mCtvDelete.setVisibility(View.GONE); //删除View隐藏
            mIvOk.setVisibility(View.GONE); //确定View隐藏
            mTvCenter.setVisibility(View.VISIBLE); //中央文本显示
            mTvRight.setVisibility(View.VISIBLE); //右边文本显示
            mIvDot.setVisibility(View.VISIBLE); //dot显示
        } else {
            mCtvDelete.setVisibility(View.VISIBLE); //删除View是显示
        }

        return duration;
    }

    //按下时，开始录制
    private void startRecord() {
        WLXLogUtil.printE("视频录制开始");
        // The labels are hidden before the recorder is asked for a part, so they stay hidden if
        // startRecord returns null and this method returns early.
        mTvCenter.setVisibility(View.INVISIBLE); //中央文本不显示
        mTvRight.setVisibility(View.INVISIBLE); //右边文本不显示
        mIvDot.setVisibility(View.INVISIBLE); //dot不显示
        if (mMediaRecorder != null) {
            //包含拼接视频片段、片段描述符、最大帧率等信息
            MediaObject.MediaPart part = mMediaRecorder.startRecord();
            // With no part, mPressedStatus stays false and no repaint loop starts.
            if (part == null) { //拼接视频片段为null
                return;
            }
            if (mMediaRecorder instanceof MediaRecorderSystem) { //系统相机
                mCbSwitchCamera.setVisibility(View.INVISIBLE); //CheckBox不显示
                mCbSwitchFlashlight.setVisibility(View.INVISIBLE); //CheckBox不显示
            }
            // The progress view draws the segments of this media object.
            mProgressRecord.setData(mMediaObject); //设置媒体对象
        }
        mRebuild = true; //可以在录制期间重新构建视频
        mPressedStatus = true; //按下的状态
        // Clearing pending messages first keeps a single repaint chain running.
        if (mHandler != null) {
            //移除“改变录制进度”未处理的Message
            mHandler.removeMessages(HANDLE_INVALIDATE_PROGRESS);
            //通知“改变录制进度”
            mHandler.sendEmptyMessage(HANDLE_INVALIDATE_PROGRESS);
        }

        mCtvDelete.setVisibility(View.VISIBLE); //删除View显示
        mIvOk.setVisibility(View.VISIBLE); //OK View显示

        mCbSwitchCamera.setEnabled(false); //前置相机CheckBox不可用
        mCbSwitchFlashlight.setEnabled(false); //闪光灯CheckBox不可用
    }

    //取消删除
    private boolean cancelDelete() {
        if (mMediaObject != null) {
            MediaObject.MediaPart part = mMediaObject.getCurrentPart(); //当前视频片段
            if (part != null) {
                if (part.remove) { //删除
                    part.remove = false; //取消删除
                    mCtvDelete.setChecked(false); //checkTextView不选中

                    if (mProgressRecord != null) {
                        //刷新进度条，绘制View
                        mProgressRecord.invalidate();
                    }
                    return true;
                }
            }
        }
        return false;
    }

    public void backMain(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // A first back press while a segment is marked only undoes the mark; the next one deletes
        // the recorded media and closes the screen.
        if (mCtvDelete != null) {
            if (mCtvDelete.isChecked()) { //checkTextView是选中状态
                cancelDelete(); //取消之前标记为删除的视频
                return;
            }
        }
        if (mMediaObject != null) {
            mMediaObject.delete(); //删除视频
        }
        finish();
    }

    /**
     * 初始化视频录制
     */
    private void initVideoRecord() {
        //获取外部缓存存储路径
        File cacheDir = mContext.getExternalCacheDir();
        WLXLogUtil.printE("缓存路径" + cacheDir);
        if (cacheDir != null) {
            //设置一个视频缓存路径
            VCamera.setVideoCachePath(cacheDir.getAbsolutePath());
        }
        VCamera.setDebugMode(true); //开启debug模式
        VCamera.initialize(mContext); //初始化
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); // 保持屏幕常亮
    }

    @OnClick({R.id.cb_switchCamera, R.id.cb_switchFlashlight, R.id.iv_ok,
            R.id.ctv_delete, R.id.tv_press, R.id.tv_right, R.id.tv_left})
    public void onClick(View view) {
        switch (view.getId()) {
            //逆向切换摄像头
            case R.id.cb_switchCamera:
                if (mMediaRecorder != null) { //媒体录制器不为null
                    mMediaRecorder.switchCamera(); //逆向切换前置或后置
                    // After a camera switch, a flash that was on is toggled off so that the
                    // checkbox and the recorder agree.
                    if (mCbSwitchFlashlight.isChecked()) { //闪光灯已打开
                        mMediaRecorder.toggleFlashMode(); //切换关闭闪光灯模式
                        mCbSwitchFlashlight.setChecked(false); //闪光灯CheckBox不选中
                    }
                    //闪光灯CheckBox可用状态，取决于当前使用的是哪个摄像头
                    //前置摄像头使用中不需要闪光灯
                    mCbSwitchFlashlight.setEnabled(!mMediaRecorder.isFrontCamera());
                }
                break;
            //打开闪光灯
            case R.id.cb_switchFlashlight:
                //前置摄像头不需要闪光灯，所以必须打开后置摄像头才能使用
                if (mMediaRecorder != null && !mMediaRecorder.isFrontCamera()) {
                    WLXLogUtil.printE("切换闪光灯");
                    mMediaRecorder.toggleFlashMode(); //打开闪光灯
                } else {
                    WLXCustomToast.show("使用前置摄像头无需打开闪光灯");
                }
                break;
            // Photo mode hides the progress bar and reuses the delete view as the album entry,
            // with a new background.
            case R.id.tv_right: //右边切换到拍照
                isVideo = false; //拍照标识
                mTvLeft.setVisibility(View.VISIBLE);
                mTvCenter.setText("拍照");
                mTvRight.setVisibility(View.GONE);
                mTvPress.setBackgroundResource(R.drawable.holddownthevideoshoot);
                mTvPress.setText("");

                mCtvDelete.setBackgroundResource(R.drawable.homeworkalbum);
                mCtvDelete.setVisibility(View.VISIBLE);
                mProgressRecord.setVisibility(View.INVISIBLE);

                break;
            // Back to video mode: ctv_delete stays hidden until a segment exists, and the press
            // button shows its hold-to-record label again.
            case R.id.tv_left: //左边切换到视频
                isVideo = true; //非拍照标识
                mTvLeft.setVisibility(View.GONE);
                mTvCenter.setText("视频");
                mTvRight.setVisibility(View.VISIBLE);
                mTvPress.setBackgroundResource(R.drawable.homeworkholdtheracket);
                mTvPress.setText("按住拍");

                mCtvDelete.setBackgroundResource(R.drawable.trashhomework);
                mCtvDelete.setVisibility(View.GONE);
                mProgressRecord.setVisibility(View.VISIBLE);

                break;
            case R.id.tv_press: //拍照
                if (!isVideo) { //拍照
                    mMediaRecorder.takePicture(); //拍照
                }
                break;
            case R.id.ctv_delete: //删除
                // In photo mode this opens WLXSendPictureActivity with the "from" extra set to
                // this class name, then finishes.
                if (!isVideo) {// 去相册
                    Intent intent = new Intent(mContext, WLXSendPictureActivity.class);
                    intent.putExtra("from", WLXRecordVideoPhotoActivity.class.getSimpleName());
                    mContext.startActivity(intent);
                    finish();
                } else { //录制视频
                    if (mMediaObject != null) {
                        MediaObject.MediaPart part = mMediaObject.getCurrentPart();
                        if (part != null) { //视频片段不为null
                            // A second tap on an already marked part removes it; a first tap only
                            // marks it and checks the view, so the progress bar can show the part
                            // as pending.
                            if (part.remove) { //标记为要删除的
                                mRebuild = true; //后续视频编码重新构建
                                part.remove = false; //不用删除的
                                mMediaObject.removePart(part, true); //从视频片段里面删除这个片段
                                mCtvDelete.setChecked(false); //checkTextView不选中
                            } else {
                                part.remove = true;
                                mCtvDelete.setChecked(true); //checkTextView选中
                            }
                        }
                        if (mProgressRecord != null) {
                            //刷新进度条View
                            mProgressRecord.invalidate();
                        }

                        //检查视频播放时长
                        checkVideoDuration();
                    }
                }
                break;
            case R.id.iv_ok: //合并片段
                // For example, 2500 ms recorded gives the "too short" toast, while 3000 ms starts
                // the merge, whose result arrives in onVideoAppendComplete.
                if (checkVideoDuration() >= RECORD_TIME_MIN) {
                    //执行所有下一个片段的片段合并
                    mMediaRecorder.startAppendVideo();
                } else {
                    WLXCustomToast.show("拍摄时间太短");
                }
                break;
        }
    }

    //检查相机焦点
    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private boolean checkCameraFocus(MotionEvent event) {
        // Camera.Area takes -1000..1000 across the preview, so the view's pixels are scaled to it.
        float scaleX = 2000f / mSurfaceViewPreview.getWidth();
        float scaleY = 2000f / mSurfaceViewPreview.getHeight();
        float x = event.getX() * scaleX - 1000;
        float y = event.getY() * scaleY - 1000;
        float touchMajor = event.getTouchMajor() * scaleX;
        float touchMinor = event.getTouchMinor() * scaleY;

        //触摸区矩形
        Rect touchRect = new Rect((int) (x - touchMajor / 2), (int) (y - touchMinor / 2),
                (int) (x + touchMajor / 2), (int) (y + touchMinor / 2));
        //设置触摸区域的边界
        if (touchRect.right > 1000) {
            touchRect.right = 1000;
        }
        if (touchRect.bottom > 1000) {
            touchRect.bottom = 1000;
        }
        if (touchRect.left < -1000) {
            touchRect.left = -1000;
        }
        if (touchRect.top < -1000) {
            touchRect.top = -1000;
        }
        // A touch with zero size gives a rectangle with no area, so the method returns false
        // without focusing.
        if (touchRect.left < touchRect.right && touchRect.top < touchRect.bottom) {
            //触摸左边要小于触摸右边，触摸顶部要小于触摸底部
            ArrayList<Camera.Area> meteringAreas = new ArrayList<>();
            //包含meterarea边界和权重的类，camera API要求权重在1~1000范围内
            meteringAreas.add(new Camera.Area(touchRect, 1000));

            //对焦结果不影响返回值
            mMediaRecorder.manualFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    /**
                     * success - True if focus 成功
                     * camera - The Camera service object
                     */
                }
            }, meteringAreas);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume builds the recorder. Later resumes prepare it again after onPause
        // released it, clear mReleased, rebind the progress view and uncheck the flash box.
        if (mMediaRecorder == null) {
            //准备多媒体录制器
            initMediaRecorder();
        } else {
            mCbSwitchFlashlight.setChecked(false); //闪光灯CheckBox不选中
            //准备相机
            mMediaRecorder.prepare();
            mReleased = false;
            mProgressRecord.setData(mMediaObject);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // stopRecord ends any segment in progress before the camera is released.
        stopRecord();
        // Releases at most once per pause; onResume prepares the camera again and clears the flag.
        if (!mReleased && mMediaRecorder != null) {
            mMediaRecorder.release();
            mReleased = true;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only the pending repaint is dropped; mHandler stays for the recording after a return.
        if (mHandler != null) {
            mHandler.removeMessages(HANDLE_INVALIDATE_PROGRESS);
        }

    }

    /**
     * 初始化多媒体录制器
     */
    private void initMediaRecorder() {
        //系统多媒体录制器
        mMediaRecorder = new MediaRecorderSystem();
        mRebuild = true;
        mMediaRecorder.setOnErrorListener(this);
        mMediaRecorder.setOnVideoAppendListener(this);
        mMediaRecorder.setOnTakePictureListener(this);

        //创建视频缓存路径
        File videoCachePath = new File(VCamera.getVideoCachePath());
        if (!WLXFileUtil.checkFile(videoCachePath)) { //视频缓存路径不存在
            // The cache directory is created here when missing, so the directory for the segments
            // can be made under it.
            videoCachePath.mkdirs();
        }
        String key = String.valueOf(System.currentTimeMillis());
        mMediaObject = mMediaRecorder.setOutputDirectory(key, VCamera.getVideoCachePath() +
                "/" + key);

        //设置表面预览持有者
        mMediaRecorder.setSurfaceHolder(mSurfaceViewPreview.getHolder());
        //准备MediaRecorder
        mMediaRecorder.prepare();
    }

    /**
     * The message code for the progress repaint loop.
     */
    private final static int HANDLE_INVALIDATE_PROGRESS = 0;

    @Override
    public void onVideoError(int what, int extra) {

    }

    @Override
    public void onAudioError(int what, String message) {

    }

    @Override
    public void onVideoAppendStart() {
        WLXLogUtil.printE("合并视频开始");
    }

    //视频片段合并完成
    @Override
    public void onVideoAppendComplete() {
        mRebuild = false; //视频编码不进行重新构建
        WLXLogUtil.printE("合并视频完成");
        String outputDirectory = mMediaObject.getOutputDirectory();
        WLXLogUtil.printE(WLXFileUtil.getListFiles(outputDirectory).toString());
        //最终视频片段的输出目录下获取所有文件的列表
        if (WLXFileUtil.getListFiles(outputDirectory).size() == 1) {
            WLXConstant.VIDEO_PATH = WLXFileUtil.getListFiles(outputDirectory).get(0).getAbsolutePath();
            WLXConstant.VIDEO_DURATION = mMediaObject.getDuration() + "";

            WLXLogUtil.printE("合成视频的路径:" + WLXConstant.VIDEO_PATH);
            startActivity(new Intent(mContext, WLXSendVideoActivity.class));
            finish();
        }
    }

    @Override
    public void onVideoAppendError() {
        WLXLogUtil.printE("合并视频error");
    }

    /**
     * The photo is passed to the media scanner first; only when the scan completes does
     * WLXFilterActivity open with the path and the "from" extra, and this screen finishes.
     */
    @Override
    public void onTakePictureComplete(final String picturePath) { //拍照完
        WLXLogUtil.printE("拍照完图片绝对路径:" + picturePath);
        MediaScannerConnection.scanFile(mContext, new String[]{picturePath}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        WLXLogUtil.printE("扫描完成:" + path);
                        Intent intent = new Intent(mContext, WLXFilterActivity.class);
                        intent.putExtra(WLXConstant.IMAGE_PATH, picturePath);
                        intent.putExtra("from", WLXRecordVideoPhotoActivity.class.getSimpleName());
                        startActivity(intent);
                        finish();
                    }
                });
    }

    @Override
    public void onTakePictureError() {
        WLXCustomToast.show("拍照出现异常,请重试");
    }
}
