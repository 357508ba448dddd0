/*
 * Finds the flipper and the swipe-up hint image in source and stores them in the guide activity.
 * unbind nulls both fields and then drops the target.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.widget.ImageView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenvavan.wlxfamily.R;

public class WLXGuideActivity_ViewBinding<T extends WLXGuideActivity> implements Unbinder {
  protected T target;

  public WLXGuideActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mViewFlipper = finder.findRequiredViewAsType(source, R.id.viewFlipper, "field 'mViewFlipper'", ViewFlipper.class);
    target.mIvUpglide = finder.findRequiredViewAsType(source, R.id.iv_upglide, "field 'mIvUpglide'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewFlipper = null;
    target.mIvUpglide = null;

    this.target = null;
  }
}
