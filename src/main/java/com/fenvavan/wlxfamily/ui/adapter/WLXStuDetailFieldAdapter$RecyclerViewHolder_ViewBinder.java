/*
 * Creates the binding for the adapter's row holder by handing target, finder and source to the
 * binding class, whose constructor does every view lookup.
 */
package com.fenvavan.wlxfamily.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WLXStuDetailFieldAdapter$RecyclerViewHolder_ViewBinder implements ViewBinder<WLXStuDetailFieldAdapter.RecyclerViewHolder> {
  @Override
  public Unbinder bind(Finder finder, WLXStuDetailFieldAdapter.RecyclerViewHolder target, Object source) {
    return new WLXStuDetailFieldAdapter$RecyclerViewHolder_ViewBinding<>(target, finder, source);
  }
}
