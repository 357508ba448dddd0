/*
 * Plays the video whose address arrives under VIDEO_URL, with a standard MediaController for play,
 * pause and seek. If the intent or the address is missing, the screen sets RESULT_CANCELED and
 * finishes, and initView skips playback. The back key and the back icon both stop playback and
 * finish.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.base.WLXBaseActivity;
import com.fenvavan.wlxfamily.util.WLXLogUtil;

/**
 * 播放视频
 *
 */
public class WLXPlayVideoActivity extends WLXBaseActivity {

    @BindView(R.id.playVideo)
    VideoView mVideoView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;

    public static final String VIDEO_URL = "video_url";

    /**
     * Null or empty when the caller passed no address; initView checks this before touching the
     * player.
     */
    private String mVideoUrl;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playvideo);
        ButterKnife.bind(this);
        
        init();
    }

    private void init() {
        initPassValue();
        initView();
    }

    /**
     * 获取从上一个Activity传过来的值
     */
    private void initPassValue() {
        Intent intent = getIntent();
        if (intent == null) {
            // finish does not return early, so init still goes on to initView, whose empty-address
            // check keeps playback from being set up.
            setResult(RESULT_CANCELED);
            finish();
        }else {
            mVideoUrl = intent.getStringExtra(VIDEO_URL);
            if (TextUtils.isEmpty(mVideoUrl)){
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    private void initView() {
        if (!TextUtils.isEmpty(mVideoUrl)){
            WLXLogUtil.printE("视频路径:" + mVideoUrl);
            //创建并返回指定url的不可变的uri对象
            Uri uri = Uri.parse(mVideoUrl);
            //指定视频源，装载视频数据流
            mVideoView.setVideoURI(uri);
            //创建一个控制台
            MediaController controller = new MediaController(this);
            //为videoView设置对应的控制台，并显示出来
            mVideoView.setMediaController(controller);
            //让videoView获取焦点
            mVideoView.requestFocus();
            //开始播放
            mVideoView.start();
        }
    }

    @Override
    public void onBackPressed() {
        // Stops playback before finishing, so the stream is released along with the screen.
        mVideoView.stopPlayback();
        finish();
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                // The back icon takes the same path as the back key.
                onBackPressed();
                break;
                default:
        }
    }
}
