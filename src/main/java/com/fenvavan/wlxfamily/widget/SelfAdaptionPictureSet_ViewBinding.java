/*
 * Fills the fields of SelfAdaptionPictureSet from its view tree. The constructor finds each of the
 * fourteen annotated views by id under source and writes it straight into the target's
 * package-private field, and unbind sets all fourteen back to null. The target reference is kept
 * only so that unbind can reach those fields, and clearing it marks the binding as spent.
 */
package com.fenvavan.wlxfamily.widget;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenvavan.wlxfamily.R;

public class SelfAdaptionPictureSet_ViewBinding<T extends SelfAdaptionPictureSet> implements Unbinder {
  protected T target;

  /**
   * Each lookup fails if source holds no view with that id or the view found is not of the given
   * class, and the quoted string names the field in that failure; the lookups do not depend on one
   * another, so their order is free.
   */
  public SelfAdaptionPictureSet_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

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
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Once these are null, a call to init on the widget would dereference null fields, so init
    // must not run after unbind.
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

    // Dropping the reference also means this binding no longer holds on to the widget.
    this.target = null;
  }
}
