/*
 * Loads a bitmap from the image path in the Intent, shows it, and lists filtered versions of it in
 * a horizontal row. Tapping a version replaces the shown bitmap, and that bitmap is what gets
 * kept. The "from" extra decides how the screen exits. From WLXRecordVideoPhotoActivity,
 * confirming opens WLXSendPictureActivity with the same path. From anywhere else, confirming
 * overwrites the image file and returns its path with RESULT_OK, and going back returns
 * RESULT_CANCELED.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.base.WLXBaseActivity;
import com.fenvavan.wlxfamily.ui.adapter.WLXFilterGalleryAdapter;
import com.fenvavan.wlxfamily.util.WLXActivityManagerUtil;
import com.fenvavan.wlxfamily.util.WLXConstant;
import com.fenvavan.wlxfamily.util.WLXImageUtils;
import com.fenvavan.wlxfamily.widget.WLXCustomToast;

/**
 * 滤镜页面
 */
public class WLXFilterActivity extends WLXBaseActivity {

    @BindView(R.id.iv_show_image)
    ImageView mIvShowImage;
    @BindView(R.id.rv_filter_gallery)
    RecyclerView mRvFilterGallery;
    //图片地址
    private String mImagePath;
    //跳转过来的activity
    private String mFrom = "";
    //用来显示的图片
    private Bitmap mBitmap;
    /**
     * The activity itself, kept for building the adapter, layout manager and intents.
     */
    private Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WLXActivityManagerUtil.addActivity(this);
        mContext = this;
        setContentView(R.layout.activity_filter);
        ButterKnife.bind(this);
        init();
    }

    /**
     * 初始化方法
     */
    private void init() {
        initPassValue();
        initView();
    }

    /**
     * 初始化传递过来的值
     */
    private void initPassValue() {
        Intent intent = getIntent();
        mImagePath = intent.getStringExtra(WLXConstant.IMAGE_PATH);
        // May be null; every later comparison checks for null before calling equals.
        mFrom = intent.getStringExtra("from");
        try {
            //生成位图
            mBitmap = WLXImageUtils.getBitmap(mImagePath);
        } catch (Exception e) {
            e.printStackTrace();
            // A load error or a null bitmap leaves through onBackPressed, so the caller gets the
            // same result as a user pressing back.
            onBackPressed();
            return;
        }
        if (mBitmap == null) {
            onBackPressed();
        }
    }

    /**
     * 初始化视图
     */
    private void initView() {
        mIvShowImage.setImageBitmap(mBitmap);
        //滤镜列表，点击的滤镜效果作为要保存的图片
        WLXFilterGalleryAdapter galleryAdapter = new WLXFilterGalleryAdapter(mContext, mBitmap);
        galleryAdapter.setListener(new WLXFilterGalleryAdapter.TemplateImageClickListener() {
            @Override
            public void onClick(Bitmap bmap) {
                // Whatever version was tapped last becomes mBitmap, and that is the bitmap thisOk
                // writes out.
                mBitmap = bmap;
                mIvShowImage.setImageBitmap(mBitmap);
            }
        });
        mRvFilterGallery.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mRvFilterGallery.setAdapter(galleryAdapter);
    }

    /**
     * 确定保存生成图片(替换原有图片)
     *
     * @param view
     */
    public void thisOk(View view) {
        if (mFrom != null && mFrom.equals(WLXRecordVideoPhotoActivity.class.getSimpleName())) {
            //如果是拍照的，转到图片发送界面
            Intent intent = new Intent(mContext, WLXSendPictureActivity.class);
            intent.putExtra(WLXConstant.IMAGE_PATH, mImagePath);
            intent.putExtra("from", WLXFilterActivity.class.getSimpleName());
            mContext.startActivity(intent);
            finish();
        } else {
            //保存图片,替换原有图片
            boolean isSaveOk = WLXImageUtils.saveBitmap2file(mBitmap, mImagePath);
            if (isSaveOk) {
                Intent intent = new Intent();
                intent.putExtra(WLXConstant.IMAGE_PATH, mImagePath);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                WLXCustomToast.show("保存失败,请重试!");
            }
        }
    }

    /**
     * 返回上一个页面
     *
     * @param view
     */
    public void backMain(View view) {
        onBackPressed();
    }

    /**
     * 判断是由哪个页面跳转过来的,给出对应的返回结果
     */
    @Override
    public void onBackPressed() {
        // A caller from the camera screen gets no result set; any other caller gets
        // RESULT_CANCELED before the finish.
        if (mFrom != null && mFrom.equals(WLXRecordVideoPhotoActivity.class.getSimpleName())) {
            finish();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }
}
