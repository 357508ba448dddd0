/*
 * Screen that plays a local video file, collects a short text and submits both as a video homework
 * entry. onCreate registers the activity and binds views, and onResume calls initViews, which
 * wires a character counter and starts playback when WLXConstant.VIDEO_PATH is set. Tapping send
 * pauses playback, copies the text into mContent and calls addHomeWork. On a zero result code, the
 * subscriber stores the returned id in WLXConstant.RESOURCE_ID, inserts a "waiting" wlx_file row,
 * posts SendVideoEvent on WLXRxBus and finishes. The student and grade ids are read from static
 * WLXConstant state that this class never sets.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.base.WLXBaseActivity;
import com.fenvavan.wlxfamily.network.WLXHttpRxHelper;
import com.fenvavan.wlxfamily.network.WLXRxBus;
import com.fenvavan.wlxfamily.network.bean.WLXHomeworkAddBean;
import com.fenvavan.wlxfamily.ui.event.SendVideoEvent;
import com.fenvavan.wlxfamily.util.WLXActivityManagerUtil;
import com.fenvavan.wlxfamily.util.WLXConstant;
import com.fenvavan.wlxfamily.util.WLXGreenDaoUtil;
import com.fenvavan.wlxfamily.util.WLXLogUtil;
import com.fenvavan.wlxfamily.widget.WLXCustomToast;
import com.fenvavan.wlxfamily.wlx_file;

import rx.Subscriber;

/**
 * WLXSendVideoActivity作用：发送视频
 */
public class WLXSendVideoActivity extends WLXBaseActivity {

    /**
     * Copy of the text box taken only when send is tapped; addHomeWork sends this copy, not the
     * live EditText text.
     */
    private String mContent;                                                 // 文本框内容
    private Context mContext;                                                // 作用：上下文对象

    @BindView(R.id.et_content)
    EditText mEtContent;                                                     // 文本框
    @BindView(R.id.tv_textCount)
    TextView mTvTextCount;                                                   // 字数统计
    @BindView(R.id.tv_send)
    TextView mTvSend;                                                        // 发送按钮
    @BindView(R.id.viedoView)
    VideoView mViedoView;                                                    // 视频播放控件

    /***************************************************************作用：生命周期方法*********************************************************************************/
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WLXActivityManagerUtil.addActivity(this);                                                            // 将Activity添加到Activity管理器中
        mContext = this;                                                                                // 初始化上下文对象
        setContentView(R.layout.activity_send_video);                                                        // 设置布局
        ButterKnife.bind(this);                                                                          // 绑定UI
    }

    @Override
    protected void onResume() {
        super.onResume();
        initViews();                                                                                     // 初始化视图
    }

    /**
     * 作用：初始化视图
     */
    private void initViews() {

        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                    // 0 + s.length() is integer addition before the string concatenation, so 12
                    // typed characters show as "12/150"; the label changes only after the first
                    // edit.
                    mTvTextCount.setText(0 + s.length() + "/150");
            }
        });

        // TextUtils.isEmpty treats both null and "" as empty, so with no video path nothing is
        // played and the view stays idle.
        if (!TextUtils.isEmpty(WLXConstant.VIDEO_PATH)) {
            String videoUrl = "file://" + WLXConstant.VIDEO_PATH;                                             // 作用：文件路径
            WLXLogUtil.printE("视频路径:" + videoUrl);
            Uri uri = Uri.parse(videoUrl);
            mViedoView.setVideoURI(uri);                                                                   // 设置视频路径
            mViedoView.setMediaController(new MediaController(mContext));                                  // 绑定媒体控制器
            mViedoView.requestFocus();                                                                     // 获取焦点，让播放器能接收控制命令
            mViedoView.start();
        }
    }

    /**
     * 作用：返回主页
     */
    public void backMain(View view) {
        // Goes through onBackPressed so the layout's back button and the hardware key both just
        // finish the screen.
        onBackPressed();
    }

    /**
     * 作用物理返回键，结束Activity
     */
    @Override
    public void onBackPressed() {
        // Replaces the default back handling and finishes without calling super.
        finish();
    }

    @OnClick({R.id.tv_send, R.id.viedoView})
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the video resumes playback after a pause, for example after onPause or send.
            case R.id.viedoView:                                            // 播放
                mViedoView.start();
                break;
            case R.id.tv_send:                                              // 发送
                // Pausing first stops the video from playing on while the request is pending.
                mViedoView.pause();                                         // 暂停
                mContent = mEtContent.getText().toString();                 // 获取文本输入框输入内容
                addHomeWork();                                              // 添加作业
                break;
        }
    }


    /**
     * 作用：添加作业
     */
    private void addHomeWork() {
        // Sends student_id, grade_id, the captured text and the type "video". The result comes
        // back only through this Subscriber, and a transport error only shows a toast and leaves
        // the screen open.
        WLXHttpRxHelper.getInstance().homeworkAddForVideo(WLXConstant.student_id, WLXConstant.grade_id, mContent, "video", new Subscriber<WLXHomeworkAddBean>() {
            /**
             * 作用：Observable完成发送数据后调用
             */
            @Override
            public void onCompleted() {

            }

            /**
             * 作用：Observable发送数据出错时调用
             * @param e e
             */
            @Override
            public void onError(Throwable e) {
                WLXCustomToast.show("网络异常");                                                                  // 提示信息
            }

            /**
             * 作用：Observable每发送一次数据时调用
             * @param homeworkAddBean homeworkAddBean
             */
            @Override
            public void onNext(WLXHomeworkAddBean homeworkAddBean) {
                // Code 0 is success; any other code shows the server message and keeps the screen
                // open, so the user can send again.
                if (homeworkAddBean.getCode() == 0) {
                    WLXConstant.RESOURCE_ID = "" + homeworkAddBean.getData().getId();                                        // 设置作业资源id
                    // New file row keyed by the returned id, with kind "homework", two zero
                    // numbers, empty strings, status "waiting" and a time in whole seconds;
                    // integer division drops the milliseconds, so 12345678 ms becomes 12345.
                    wlx_file file = new wlx_file(WLXConstant.RESOURCE_ID, "homework", 0, 0, "", "waiting", "", System.currentTimeMillis() / 1000);
                    WLXGreenDaoUtil.getFileDao().insert(file);
                    // The event is posted before finish, so listeners on WLXRxBus learn of the new
                    // entry while this screen is still closing.
                    WLXRxBus.getInstance().send(new SendVideoEvent());                                                        // UI通信
                    finish();                                                                                                 // Activity结束
                } else {
                    WLXCustomToast.show(homeworkAddBean.getMsg());                                                  // 提示信息
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the video whenever the screen leaves the foreground; the next onResume runs
        // initViews, which starts it again.
        mViedoView.pause();                                                                                          // 暂停播放视频
    }
}
