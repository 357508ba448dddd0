/*
 * Fills the message activity's four annotated view fields from its layout by resource id and type,
 * and clears them again on unbind, which can succeed only once; it attaches no click listeners.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenvavan.wlxfamily.R;

public class WLXMessageActivity_ViewBinding<T extends WLXMessageActivity> implements Unbinder {
  protected T target;

  public WLXMessageActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every view is required, so a missing id or wrong type fails with an exception naming the
    // field.
    target.mIvBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mRcMessage = finder.findRequiredViewAsType(source, R.id.rc_message, "field 'mRcMessage'", RecyclerView.class);
    target.mIvEmpty = finder.findRequiredViewAsType(source, R.id.iv_empty, "field 'mIvEmpty'", ImageView.class);
    target.mRlAccountEmpty = finder.findRequiredViewAsType(source, R.id.rl_account_empty, "field 'mRlAccountEmpty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind again after the target was cleared throws an exception rather than doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvBack = null;
    target.mRcMessage = null;
    target.mIvEmpty = null;
    target.mRlAccountEmpty = null;

    this.target = null;
  }
}
