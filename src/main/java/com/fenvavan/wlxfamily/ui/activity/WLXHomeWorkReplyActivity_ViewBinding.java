/*
 * Fills the reply activity's view fields in the constructor and empties them in unbind, so unbind
 * must come after construction and must run at most once. The constructor finds each view by id in
 * source through the Finder and stores it into target. The five clickable views are also kept in
 * this object's own fields, and each gets a listener that calls target.onClick. unbind uses those
 * kept references to detach the listeners after target's fields have been nulled, and treats a
 * null target as the sign that it already ran.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.widget.record.AudioRecordButton;

/**
 * Binds the reply screen's views into the activity's fields and routes taps on five of them to
 * onClick; unbind() undoes all of it, once.
 */
public class WLXHomeWorkReplyActivity_ViewBinding<T extends WLXHomeWorkReplyActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null value here is what makes a
   * second unbind throw.
   */
  protected T target;

  /**
   * Like the four View fields below, this keeps the clickable view apart from target's field so
   * unbind can still remove its listener once target.mIvBack has been nulled.
   */
  private View ivBackView;

  private View ivHomeworkShareView;

  private View ivDeleteHomeworkView;

  private View ivVoiceInportView;

  private View sendMsgView;

  /**
   * Lookups run in a fixed order. If an id is missing from source or its view has the wrong class,
   * the Finder throws partway through, and target keeps whatever fields were assigned before that
   * point.
   */
  public WLXHomeWorkReplyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string only feeds the error message when iv_back is absent; it names both
    // the field and the click method that depend on this view.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    // castView checks that the found view is an ImageView before it is stored, so a layout that
    // puts another widget class at iv_back fails here rather than later in the activity.
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous click was
    // handled, so one double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share one onClick, which has to tell them apart by the view's
        // id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_homework_share, "field 'mIvHomeworkShare' and method 'onClick'");
    target.mIvHomeworkShare = finder.castView(view, R.id.iv_homework_share, "field 'mIvHomeworkShare'", ImageView.class);
    ivHomeworkShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call, and nothing for them is kept
    // in this object, since unbind has no listener to detach.
    target.mRlBar = finder.findRequiredViewAsType(source, R.id.rl_bar, "field 'mRlBar'", RelativeLayout.class);
    target.mTvHomeworkContent = finder.findRequiredViewAsType(source, R.id.tv_homework_content, "field 'mTvHomeworkContent'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_delete_homework, "field 'mIvDeleteHomework' and method 'onClick'");
    target.mIvDeleteHomework = finder.castView(view, R.id.iv_delete_homework, "field 'mIvDeleteHomework'", ImageView.class);
    ivDeleteHomeworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlHomework = finder.findRequiredViewAsType(source, R.id.ll_homework, "field 'mLlHomework'", LinearLayout.class);
    target.mSpeakList = finder.findRequiredViewAsType(source, R.id.speakList, "field 'mSpeakList'", ListView.class);
    view = finder.findRequiredView(source, R.id.iv_voice_inport, "field 'mIvVoiceInport' and method 'onClick'");
    target.mIvVoiceInport = finder.castView(view, R.id.iv_voice_inport, "field 'mIvVoiceInport'", ImageView.class);
    ivVoiceInportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtInput = finder.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    view = finder.findRequiredView(source, R.id.send_msg, "field 'mSendMsg' and method 'onClick'");
    target.mSendMsg = finder.castView(view, R.id.send_msg, "field 'mSendMsg'", Button.class);
    sendMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view at btnRecord must be an AudioRecordButton, so the layout has to declare that class
    // there or the cast fails.
    target.mBtnRecord = finder.findRequiredViewAsType(source, R.id.btnRecord, "field 'mBtnRecord'", AudioRecordButton.class);
    // The field's type is LinearLayout, so the view at rl_import must be a LinearLayout for
    // binding to succeed.
    target.mRlImport = finder.findRequiredViewAsType(source, R.id.rl_import, "field 'mRlImport'", LinearLayout.class);
    target.mIvClassContent1 = finder.findRequiredViewAsType(source, R.id.iv_classContent_1, "field 'mIvClassContent1'", ImageView.class);
    target.mIvVideoTab = finder.findRequiredViewAsType(source, R.id.iv_video_tab, "field 'mIvVideoTab'", ImageView.class);
    target.mCover = finder.findRequiredViewAsType(source, R.id.cover, "field 'mCover'", TextView.class);
    target.mIvClassContent2 = finder.findRequiredViewAsType(source, R.id.iv_classContent_2, "field 'mIvClassContent2'", ImageView.class);
    target.mIvClassContent3 = finder.findRequiredViewAsType(source, R.id.iv_classContent_3, "field 'mIvClassContent3'", ImageView.class);
    target.mLlClassContentImg1 = finder.findRequiredViewAsType(source, R.id.ll_classContent_img1, "field 'mLlClassContentImg1'", LinearLayout.class);
    target.mIvClassContent4 = finder.findRequiredViewAsType(source, R.id.iv_classContent_4, "field 'mIvClassContent4'", ImageView.class);
    target.mIvClassContent5 = finder.findRequiredViewAsType(source, R.id.iv_classContent_5, "field 'mIvClassContent5'", ImageView.class);
    target.mIvClassContent6 = finder.findRequiredViewAsType(source, R.id.iv_classContent_6, "field 'mIvClassContent6'", ImageView.class);
    target.mLlClassContentImg2 = finder.findRequiredViewAsType(source, R.id.ll_classContent_img2, "field 'mLlClassContentImg2'", LinearLayout.class);
    target.mIvClassContent7 = finder.findRequiredViewAsType(source, R.id.iv_classContent_7, "field 'mIvClassContent7'", ImageView.class);
    target.mIvClassContent8 = finder.findRequiredViewAsType(source, R.id.iv_classContent_8, "field 'mIvClassContent8'", ImageView.class);
    target.mIvClassContent9 = finder.findRequiredViewAsType(source, R.id.iv_classContent_9, "field 'mIvClassContent9'", ImageView.class);
    target.mLlClassContentImg3 = finder.findRequiredViewAsType(source, R.id.ll_classContent_img3, "field 'mLlClassContentImg3'", LinearLayout.class);
    target.mLlPhotoView = finder.findRequiredViewAsType(source, R.id.ll_photoView, "field 'mLlPhotoView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reading into a local first lets the null check and the clearing below act on the same
    // reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field assigned in the constructor is nulled here, so code in the activity that reads
    // them after unbind sees null.
    target.mIvBack = null;
    target.mIvHomeworkShare = null;
    target.mRlBar = null;
    target.mTvHomeworkContent = null;
    target.mIvDeleteHomework = null;
    target.mLlHomework = null;
    target.mSpeakList = null;
    target.mIvVoiceInport = null;
    target.mEtInput = null;
    target.mSendMsg = null;
    target.mBtnRecord = null;
    target.mRlImport = null;
    target.mIvClassContent1 = null;
    target.mIvVideoTab = null;
    target.mCover = null;
    target.mIvClassContent2 = null;
    target.mIvClassContent3 = null;
    target.mLlClassContentImg1 = null;
    target.mIvClassContent4 = null;
    target.mIvClassContent5 = null;
    target.mIvClassContent6 = null;
    target.mLlClassContentImg2 = null;
    target.mIvClassContent7 = null;
    target.mIvClassContent8 = null;
    target.mIvClassContent9 = null;
    target.mLlClassContentImg3 = null;
    target.mLlPhotoView = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable through a later click.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivHomeworkShareView.setOnClickListener(null);
    ivHomeworkShareView = null;
    ivDeleteHomeworkView.setOnClickListener(null);
    ivDeleteHomeworkView = null;
    ivVoiceInportView.setOnClickListener(null);
    ivVoiceInportView = null;
    sendMsgView.setOnClickListener(null);
    sendMsgView = null;

    // Cleared last, so the check at the top rejects any second call.
    this.target = null;
  }
}
