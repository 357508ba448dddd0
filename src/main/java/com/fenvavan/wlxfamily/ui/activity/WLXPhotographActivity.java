/*
 * Shows a live camera preview, saves one shot to a fixed cache file, and passes that file to a
 * filter screen. When the filter screen returns anything other than a cancel, the activity hands
 * the file path back to its own caller. A shutter tap asks the preview for a picture; the callback
 * writes the bytes and posts SUCCESS or FAIL to mHandler, which runs the follow-up on the thread
 * that created it. The preview is started in onResume, stopped in onPause, and loses its holder
 * callback in onDestroy.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.base.WLXBaseActivity;
import com.fenvavan.wlxfamily.util.WLXConstant;
import com.fenvavan.wlxfamily.widget.CameraPreview;
import com.fenvavan.wlxfamily.widget.WLXCustomToast;

import java.io.File;
import java.io.FileOutputStream;

public class WLXPhotographActivity extends WLXBaseActivity {

    @BindView(R.id.ctv_delete)
    CheckedTextView mCtvDelete;
    @BindView(R.id.cb_switchFlashlight)
    CheckBox mCbSwitchFlashlight;
    @BindView(R.id.tv_press)
    TextView mTvPress;
    @BindView(R.id.iv_ok)
    ImageView mIvOk;
    @BindView(R.id.ll_container)
    FrameLayout mLlContainer;
    @BindView(R.id.cb_switchCamera)
    CheckBox mCbSwitchCamera;

    public static final int REQUEST_FILTER_CODE = 0;
    public static final String PICTURE_PATH = "picture_path";


    /**
     * Path under WLXConstant.CACHE_PATH ending in head_image.jpg; each new shot overwrites the
     * same file.
     */
    private String filePath;
    private CameraPreview mCameraPreview;

    /**
     * Message codes that the picture callback sends to mHandler.
     */
    private final int SUCCESS = 1;
    private final int FAIL = 2;

    /**
     * Created during construction on the main thread, so handleMessage runs there and may start
     * activities and change views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SUCCESS:
                    Intent intent = new Intent(WLXPhotographActivity.this,WLXFilterActivity.class);
                    // The filter screen reads the file under the key IMAGE_PATH, but this
                    // activity's own caller receives it under PICTURE_PATH.
                    intent.putExtra(WLXConstant.IMAGE_PATH,filePath);
                    startActivityForResult(intent,REQUEST_FILTER_CODE);
                    break;
                case FAIL:
                    WLXCustomToast.show("拍照失败,请重试!");
                    // Re-enables the shutter after the failure toast so the user can try again.
                    mTvPress.setClickable(true);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photograph);

        ButterKnife.bind(this);

        init();
    }

    //initial the activity
    private void init() {
        initData();
        initCamera();
    }

    private void initData() {
        filePath = WLXConstant.CACHE_PATH + "/head_image.jpg";
    }

    /**
     * initial the cameraPreview and add to the container from xml file
     */
    private void initCamera() {
        mCameraPreview = new CameraPreview(this);
        // Added in onCreate, so mCameraPreview is already set when the first onResume runs.
        mLlContainer.addView(mCameraPreview);
    }

    @OnClick({R.id.cb_switchCamera, R.id.cb_switchFlashlight, R.id.tv_press, R.id.ctv_delete, R.id.iv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_switchCamera:
                // Switching cameras also turns the flash off; toggling the preview and unchecking
                // the box together keeps the checkbox in step with the flash mode.
                mCameraPreview.switchCamera();
                //if the flashMode is on
                // turn off the flashlight
                if (mCbSwitchFlashlight.isChecked()) {
                    mCameraPreview.toggleFlashMode();
                    mCbSwitchFlashlight.setChecked(false);
                }
                break;

            case R.id.cb_switchFlashlight:
                //turn on or turnoff flashlight
                mCameraPreview.toggleFlashMode();
                break;

            case R.id.tv_press:
                //take a picture
                mCameraPreview.takeOnePicture(new Camera.PictureCallback() {

                    @Override
                    public void onPictureTaken(byte[] data, Camera camera) {

                        try {
                            // Runs when the camera delivers the picture bytes. Any exception while
                            // writing sends FAIL instead of SUCCESS.
                            File pictureFile = new File(filePath);
                            FileOutputStream fos = new FileOutputStream(pictureFile);
                            fos.write(data);
                            fos.close();

                            mHandler.sendEmptyMessage(SUCCESS);

                            Log.d("photo", "path: " + pictureFile.getAbsolutePath());
                        } catch (Exception e) {
                            e.printStackTrace();
                            mHandler.sendEmptyMessage(FAIL);
                        }

                    }
                });
                // Disabled right after the shot is requested so a second tap cannot start another
                // capture; a failed save or onResume enables it again.
                mTvPress.setClickable(false);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancel from the filter screen shows a toast and leaves this screen open; the shutter
        // becomes clickable again through onResume.
        if (resultCode == RESULT_CANCELED){
            WLXCustomToast.show("取消了");
            return;
        }
        switch (requestCode){
            // Any result other than a cancel for the filter request ends this activity with the
            // saved path.
            case REQUEST_FILTER_CODE:
                successPhotograph();
                break;

            default:
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //close the camera
        mCameraPreview.stopPreview();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mCameraPreview != null) {
            //open the camera
            mCameraPreview.startPreview();
            //when we return to the activity
            //make the shutter button clickable again
            mTvPress.setClickable(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //remove the holder callback
        mCameraPreview.getHolder().removeCallback(mCameraPreview);
    }

    /**
     * when press back key
     */
    @Override
    public void onBackPressed() {
        // Back always reports RESULT_CANCELED with no data.
        setResult(RESULT_CANCELED);
        finish();
    }

    public void backMain(View view) {
        // Takes the same exit as the back key.
        onBackPressed();
    }

    public void successPhotograph() {
        // Data returned by the filter screen is not used; the path sent back is the file this
        // activity wrote.
        Intent intent = new Intent();
        intent.putExtra(PICTURE_PATH, filePath);
        // Callers must check for RESULT_FIRST_USER, not RESULT_OK.
        setResult(RESULT_FIRST_USER, intent);
        finish();
    }
}
