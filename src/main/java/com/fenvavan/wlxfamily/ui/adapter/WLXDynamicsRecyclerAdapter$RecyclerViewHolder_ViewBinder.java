/*
 * Factory that ButterKnife calls to bind the adapter's row holder: bind hands target and source to
 * a new binding object, which fills the holder's view fields.
 */
package com.fenvavan.wlxfamily.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WLXDynamicsRecyclerAdapter$RecyclerViewHolder_ViewBinder implements ViewBinder<WLXDynamicsRecyclerAdapter.RecyclerViewHolder> {
  @Override
  public Unbinder bind(Finder finder, WLXDynamicsRecyclerAdapter.RecyclerViewHolder target, Object source) {
    return new WLXDynamicsRecyclerAdapter$RecyclerViewHolder_ViewBinding<>(target, finder, source);
  }
}
