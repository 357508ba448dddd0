/*
 * Binds the filter screen's shown image and its gallery list into WLXFilterActivity through
 * ButterKnife. Neither view gets a click handler, so unbind only clears the two fields and the
 * target, and it throws if it was already cleared.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenvavan.wlxfamily.R;

public class WLXFilterActivity_ViewBinding<T extends WLXFilterActivity> implements Unbinder {
  protected T target;

  public WLXFilterActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // If the id is missing from source, ButterKnife throws, and its message names the field.
    target.mIvShowImage = finder.findRequiredViewAsType(source, R.id.iv_show_image, "field 'mIvShowImage'", ImageView.class);
    target.mRvFilterGallery = finder.findRequiredViewAsType(source, R.id.rv_filter_gallery, "field 'mRvFilterGallery'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvShowImage = null;
    target.mRvFilterGallery = null;

    this.target = null;
  }
}
