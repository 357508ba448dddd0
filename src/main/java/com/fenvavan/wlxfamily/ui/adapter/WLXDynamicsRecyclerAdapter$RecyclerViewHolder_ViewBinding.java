/*
 * Connects the adapter's row holder to its layout views and later releases them. The constructor
 * stores the holder, looks up seven views in source by id and assigns each to the matching holder
 * field. unbind nulls those same fields and the stored holder. A binding is therefore used once:
 * construct it, then unbind it at most once.
 */
package com.fenvavan.wlxfamily.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenvavan.wlxfamily.R;

public class WLXDynamicsRecyclerAdapter$RecyclerViewHolder_ViewBinding<T extends WLXDynamicsRecyclerAdapter.RecyclerViewHolder> implements Unbinder {
  protected T target;

  public WLXDynamicsRecyclerAdapter$RecyclerViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when the id is missing from source or
    // the view is not of the given class, so the layout must contain all seven ids.
    target.mTvDynamicsItemTitle = finder.findRequiredViewAsType(source, R.id.tv_dynamics_item_title, "field 'mTvDynamicsItemTitle'", TextView.class);
    target.mTvDynamicsItemContent = finder.findRequiredViewAsType(source, R.id.tv_dynamics_item_content, "field 'mTvDynamicsItemContent'", TextView.class);
    target.mIvDynamicsItemImg1 = finder.findRequiredViewAsType(source, R.id.iv_dynamics_item_img1, "field 'mIvDynamicsItemImg1'", ImageView.class);
    target.mIvDynamicsItemImg2 = finder.findRequiredViewAsType(source, R.id.iv_dynamics_item_img2, "field 'mIvDynamicsItemImg2'", ImageView.class);
    target.mIvDynamicsItemImg3 = finder.findRequiredViewAsType(source, R.id.iv_dynamics_item_img3, "field 'mIvDynamicsItemImg3'", ImageView.class);
    target.mTvDynamicsItemDate = finder.findRequiredViewAsType(source, R.id.tv_dynamics_item_date, "field 'mTvDynamicsItemDate'", TextView.class);
    target.mTvDynamicsItemState = finder.findRequiredViewAsType(source, R.id.tv_dynamics_item_state, "field 'mTvDynamicsItemState'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvDynamicsItemTitle = null;
    target.mTvDynamicsItemContent = null;
    target.mIvDynamicsItemImg1 = null;
    target.mIvDynamicsItemImg2 = null;
    target.mIvDynamicsItemImg3 = null;
    target.mTvDynamicsItemDate = null;
    target.mTvDynamicsItemState = null;

    this.target = null;
  }
}
