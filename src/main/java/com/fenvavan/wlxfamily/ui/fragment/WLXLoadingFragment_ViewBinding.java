/*
 * Sets WLXLoadingFragment's loading image field from its view when constructed, and nulls it again
 * in unbind.
 */
package com.fenvavan.wlxfamily.ui.fragment;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenvavan.wlxfamily.R;

public class WLXLoadingFragment_ViewBinding<T extends WLXLoadingFragment> implements Unbinder {
  protected T target;

  public WLXLoadingFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mIvLoading = finder.findRequiredViewAsType(source, R.id.iv_loading, "field 'mIvLoading'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvLoading = null;

    this.target = null;
  }
}
