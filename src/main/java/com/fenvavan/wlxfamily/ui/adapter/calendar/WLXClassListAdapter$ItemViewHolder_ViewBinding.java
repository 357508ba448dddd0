/*
 * Fills and clears the four view fields of a class-list row holder. The constructor looks up each
 * view by id in the source and casts it to its type. unbind later nulls the same fields and drops
 * the holder so the views can be released.
 */
package com.fenvavan.wlxfamily.ui.adapter.calendar;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenvavan.wlxfamily.R;

public class WLXClassListAdapter$ItemViewHolder_ViewBinding<T extends WLXClassListAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  public WLXClassListAdapter$ItemViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mIvClassType = finder.findRequiredViewAsType(source, R.id.iv_classType, "field 'mIvClassType'", ImageView.class);
    target.mTvGradeName = finder.findRequiredViewAsType(source, R.id.tv_gradeName, "field 'mTvGradeName'", TextView.class);
    target.mTvClassTime = finder.findRequiredViewAsType(source, R.id.tv_classTime, "field 'mTvClassTime'", TextView.class);
    target.mIvState = finder.findRequiredViewAsType(source, R.id.iv_state, "field 'mIvState'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvClassType = null;
    target.mTvGradeName = null;
    target.mTvClassTime = null;
    target.mIvState = null;

    this.target = null;
  }
}
