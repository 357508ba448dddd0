/*
 * Binds and unbinds the three text views of WLXAboutFutrueStarActivity. The constructor looks up
 * each required view by id in source and stores it in the target's field, failing if a view is
 * missing or has another type. unbind nulls those fields and drops the target, so a second call
 * throws IllegalStateException.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenvavan.wlxfamily.R;

public class WLXAboutFutrueStarActivity_ViewBinding<T extends WLXAboutFutrueStarActivity> implements Unbinder {
  protected T target;

  public WLXAboutFutrueStarActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvAboutTitle = finder.findRequiredViewAsType(source, R.id.tv_about_title, "field 'mTvAboutTitle'", TextView.class);
    target.mTvAboutContentProfile = finder.findRequiredViewAsType(source, R.id.tv_about_content_profile, "field 'mTvAboutContentProfile'", TextView.class);
    target.mTvAboutContentWhy = finder.findRequiredViewAsType(source, R.id.tv_about_content_why, "field 'mTvAboutContentWhy'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.mTvAboutTitle = null;
    target.mTvAboutContentProfile = null;
    target.mTvAboutContentWhy = null;

    this.target = null;
  }
}
