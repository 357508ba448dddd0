/*
 * Binds the views of the WLXMonthAchievementsActivity layout to fields of a target activity and
 * sends clicks on the back and share image views to the target's onClick. The constructor looks up
 * every view in source through the Finder, checks its type and stores it in the target. The two
 * clickable views are also kept in fields of the binding so that unbind can detach their
 * listeners. unbind then nulls every target field and the stored views, and a second call throws
 * because target is already null.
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
 * The type parameter lets one binding fill the fields of the activity or of any subclass passed as
 * target.
 */
public class WLXMonthAchievementsActivity_ViewBinding<T extends WLXMonthAchievementsActivity> implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings were already cleared.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener from the back view.
   */
  private View view2131558589;

  /**
   * Kept only so that unbind can remove the click listener from the share view.
   */
  private View view2131558591;

  /**
   * Every lookup is required, so a view missing from source fails the constructor instead of
   * leaving a field null; the quoted strings name the field and method for that error.
   */
  public WLXMonthAchievementsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // Stored before the listener is attached, so unbind can later find the same view.
    view2131558589 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not call
    // target.onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call; a view of another
    // type fails here just as a missing one does.
    target.mTopContent = finder.findRequiredViewAsType(source, R.id.top_content, "field 'mTopContent'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_homework_share, "field 'mIvHomeworkShare' and method 'onClick'");
    target.mIvHomeworkShare = finder.castView(view, R.id.iv_homework_share, "field 'mIvHomeworkShare'", ImageView.class);
    view2131558591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlBar = finder.findRequiredViewAsType(source, R.id.rl_bar, "field 'mRlBar'", RelativeLayout.class);
    target.mTvHomeworkContent = finder.findRequiredViewAsType(source, R.id.tv_homework_content, "field 'mTvHomeworkContent'", TextView.class);
    target.mIvDeleteHomework = finder.findRequiredViewAsType(source, R.id.iv_delete_homework, "field 'mIvDeleteHomework'", ImageView.class);
    target.mIvClassContent1 = finder.findRequiredViewAsType(source, R.id.iv_classContent_1, "field 'mIvClassContent1'", ImageView.class);
    target.mCover = finder.findRequiredViewAsType(source, R.id.cover, "field 'mCover'", TextView.class);
    target.mIvVideoTab = finder.findRequiredViewAsType(source, R.id.iv_video_tab, "field 'mIvVideoTab'", ImageView.class);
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
    target.mLlHomework = finder.findRequiredViewAsType(source, R.id.ll_homework, "field 'mLlHomework'", LinearLayout.class);
    target.mIvVoiceInport = finder.findRequiredViewAsType(source, R.id.iv_voice_inport, "field 'mIvVoiceInport'", ImageView.class);
    target.mEtInput = finder.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    target.mSendMsg = finder.findRequiredViewAsType(source, R.id.send_msg, "field 'mSendMsg'", Button.class);
    // The layout view must be the AudioRecordButton widget, or the cast check fails.
    target.mBtnRecord = finder.findRequiredViewAsType(source, R.id.btnRecord, "field 'mBtnRecord'", AudioRecordButton.class);
    // Bound as a LinearLayout, so the target field and the layout view must both be of that type.
    target.mRlImport = finder.findRequiredViewAsType(source, R.id.rl_import, "field 'mRlImport'", LinearLayout.class);
    target.mLlPhotoView = finder.findRequiredViewAsType(source, R.id.ll_photoView, "field 'mLlPhotoView'", LinearLayout.class);
    target.mSpeakList = finder.findRequiredViewAsType(source, R.id.speakList, "field 'mSpeakList'", ListView.class);
  }

  @Override
  public void unbind() {
    // Copied into a local so that the null check and the clearing below all work on the same
    // reference.
    T target = this.target;
    // Calling unbind twice throws, because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing each field drops the target's references to its views once the bindings are
    // released.
    target.mIvBack = null;
    target.mTopContent = null;
    target.mIvHomeworkShare = null;
    target.mRlBar = null;
    target.mTvHomeworkContent = null;
    target.mIvDeleteHomework = null;
    target.mIvClassContent1 = null;
    target.mCover = null;
    target.mIvVideoTab = null;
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
    target.mLlHomework = null;
    target.mIvVoiceInport = null;
    target.mEtInput = null;
    target.mSendMsg = null;
    target.mBtnRecord = null;
    target.mRlImport = null;
    target.mLlPhotoView = null;
    target.mSpeakList = null;

    // Removing the listeners stops the two views from calling onClick on a target whose bindings
    // are gone.
    view2131558589.setOnClickListener(null);
    view2131558589 = null;
    view2131558591.setOnClickListener(null);
    view2131558591 = null;

    // Set last, after every field is cleared, so that a later unbind call hits the check above.
    this.target = null;
  }
}
