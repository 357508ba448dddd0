/*
 * Form for submitting image homework: a text field with a 150-character counter and a
 * MultiPickResultView of photos. Opened from WLXFilterActivity, the filtered image is preselected;
 * opened from the recorder, the list starts empty. Send requires at least one photo and posts the
 * text and photo count through WLXHttpRxHelper. On response code 0 it stores a "waiting" wlx_file
 * row, copies the photo paths into WLXConstant.IMAGES_PATH, posts a SendImagesEvent on WLXRxBus
 * and finishes. Picker results arrive through onActivityResult.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.base.WLXBaseActivity;
import com.fenvavan.wlxfamily.network.WLXHttpRxHelper;
import com.fenvavan.wlxfamily.network.WLXRxBus;
import com.fenvavan.wlxfamily.network.bean.WLXHomeworkAddBean;
import com.fenvavan.wlxfamily.ui.event.SendImagesEvent;
import com.fenvavan.wlxfamily.util.WLXActivityManagerUtil;
import com.fenvavan.wlxfamily.util.WLXConstant;
import com.fenvavan.wlxfamily.util.WLXGreenDaoUtil;
import com.fenvavan.wlxfamily.util.WLXLogUtil;
import com.fenvavan.wlxfamily.util.WLXStringUtil;
import com.fenvavan.wlxfamily.widget.WLXCustomToast;
import com.fenvavan.wlxfamily.wlx_file;

import java.util.ArrayList;

import rx.Subscriber;

import wlx.wm.photopicker.widget.MultiPickResultView;

public class WLXSendPictureActivity
  extends WLXBaseActivity
{
  private Context mContext;
  @BindView(R.id.et_content)
  EditText mEtContent;
  private String mFrom;
  /**
   * The initial selection handed to the picker in initViews; it holds at most the one path from
   * the filter screen.
   */
  private ArrayList<String> mImagePathList = new ArrayList();
  private String mImagePath;
  private String mContent;
  @BindView(R.id.multiPickResultView)
  MultiPickResultView mMultiPickResultView;
  @BindView(R.id.tv_send)
  TextView mTvSend;
  @BindView(R.id.tv_textCount)
  TextView mTvTextCount;
  
  protected void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    this.mContext = this;
    WLXActivityManagerUtil.addActivity(this);
    setContentView(R.layout.activity_send_picture);
    ButterKnife.bind(this);
    // Both callers shown, the filter and recorder screens, put their simple class name in the
    // "from" extra.
    this.mFrom = getIntent().getStringExtra("from");
    if (this.mFrom.equals(WLXFilterActivity.class.getSimpleName()))
    {
      this.mImagePath = getIntent().getStringExtra(WLXConstant.IMAGE_PATH);
      if (!WLXStringUtil.isEmpty(this.mImagePath)) {
        this.mImagePathList.add(this.mImagePath);
      }
      WLXLogUtil.printE("来源activity:" + this.mFrom + "图片路径:" + this.mImagePath);
    }
    else if (this.mFrom.equals(WLXRecordVideoPhotoActivity.class.getSimpleName())) {}
    initViews();
  }
  
  private void initViews()
  {
    this.mEtContent.addTextChangedListener(new TextWatcher()
    {
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {}
      
      public void onTextChanged(CharSequence text, int start, int before, int count) {}
      
      public void afterTextChanged(Editable editable)
      {
        // The counter only shows the length against 150, for example 12 characters gives "12/150";
        // the limit is not enforced here.
        WLXSendPictureActivity.this.mTvTextCount.setText(String.format("%s/150", String.valueOf(editable.length())));
      }
    });
    // Runs after onCreate has filled mImagePathList, so a preselected image appears at startup.
    this.mMultiPickResultView.init(this, MultiPickResultView.ACTION_SELECT, this.mImagePathList);
  }
  
  public void backMain(View view)
  {
    onBackPressed();
  }
  
  public void onBackPressed()
  {
    finish();
  }
  
  @OnClick({2131558656})
  public void onClick()
  {
    // Sends only when at least one photo is picked; otherwise a toast asks for an image.
    if (this.mMultiPickResultView.getPhotos().size() > 0)
    {
      this.mContent = this.mEtContent.getText().toString();
      addHomeWork();
    }
    else
    {
      WLXCustomToast.show("至少上传一张图片");
    }
  }
  
  private void addHomeWork()
  {
    // The photo count goes as a decimal string, for example 3 photos give "3", with "image" as the
    // type.
    WLXHttpRxHelper.getInstance().homeworkAddForImage(WLXConstant.student_id, WLXConstant.grade_id, this.mContent, "image", this.mMultiPickResultView.getPhotos().size() + "", new Subscriber<WLXHomeworkAddBean>()
    {
      public void onCompleted() {}
      
      public void onError(Throwable e)
      {
        WLXCustomToast.show("网络异常");
      }
      
      public void onNext(WLXHomeworkAddBean homeworkAddBean)
      {
        // Code 0 means success; any other code shows the server's message and keeps the form open.
        if (homeworkAddBean.getCode() == 0)
        {
          WLXConstant.RESOURCE_ID = homeworkAddBean.getData().getId() + "";
          // The row's timestamp is in seconds, for example 1500000000123 ms becomes 1500000000.
          wlx_file file = new wlx_file(WLXConstant.RESOURCE_ID, "homework", 0, 0, "", "waiting", "", System.currentTimeMillis() / 1000L);
          WLXGreenDaoUtil.getFileDao().insert(file);
          // Clearing before addAll leaves the static list holding only this submission's photos.
          WLXConstant.IMAGES_PATH.clear();
          WLXConstant.IMAGES_PATH.addAll(WLXSendPictureActivity.this.mMultiPickResultView.getPhotos());
          WLXRxBus.getInstance().send(new SendImagesEvent());
          
          WLXSendPictureActivity.this.finish();
        }
        else
        {
          WLXCustomToast.show(homeworkAddBean.getMsg());
        }
      }
    });
  }
  
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // Forwarded so that photos picked in the picker's own screens are added to the view.
    this.mMultiPickResultView.onActivityResult(requestCode, resultCode, data);
  }
}
