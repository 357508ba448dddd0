/*
 * Fills the nine @BindView fields of WLXClassDetailActivity from views found in source and nulls
 * them again in unbind. No click listeners are attached here, so unbinding only clears the fields
 * and drops target.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenvavan.wlxfamily.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class WLXClassDetailActivity_ViewBinding<T extends WLXClassDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required and checks the view's class, so the layout in source must hold all
   * nine ids with matching types; for example, civ_teacherAvatar must be a CircleImageView.
   */
  public WLXClassDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvClassContent = finder.findRequiredViewAsType(source, R.id.tv_classContent, "field 'mTvClassContent'", TextView.class);
    target.mIvPic0 = finder.findRequiredViewAsType(source, R.id.iv_pic0, "field 'mIvPic0'", ImageView.class);
    target.mIvPic1 = finder.findRequiredViewAsType(source, R.id.iv_pic1, "field 'mIvPic1'", ImageView.class);
    target.mIvPic2 = finder.findRequiredViewAsType(source, R.id.iv_pic2, "field 'mIvPic2'", ImageView.class);
    target.mLlPicture = finder.findRequiredViewAsType(source, R.id.ll_picture, "field 'mLlPicture'", LinearLayout.class);
    target.mTvClassDuration = finder.findRequiredViewAsType(source, R.id.tv_classDuration, "field 'mTvClassDuration'", TextView.class);
    target.mCivTeacherAvatar = finder.findRequiredViewAsType(source, R.id.civ_teacherAvatar, "field 'mCivTeacherAvatar'", CircleImageView.class);
    target.mTvTeacherName = finder.findRequiredViewAsType(source, R.id.tv_teacherName, "field 'mTvTeacherName'", TextView.class);
    target.mIvCall = finder.findRequiredViewAsType(source, R.id.iv_call, "field 'mIvCall'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated call throws because the first call nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvClassContent = null;
    target.mIvPic0 = null;
    target.mIvPic1 = null;
    target.mIvPic2 = null;
    target.mLlPicture = null;
    target.mTvClassDuration = null;
    target.mCivTeacherAvatar = null;
    target.mTvTeacherName = null;
    target.mIvCall = null;

    this.target = null;
  }
}
