/*
 * Binds the dynamic row holder: bind creates a binding that fills the holder's text and image
 * fields from source and returns it so they can be cleared later.
 */
package com.fenvavan.wlxfamily.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WLXMainTimeLineListViewAdapter$DynamicViewHolder_ViewBinder implements ViewBinder<WLXMainTimeLineListViewAdapter.DynamicViewHolder> {
  @Override
  public Unbinder bind(Finder finder, WLXMainTimeLineListViewAdapter.DynamicViewHolder target, Object source) {
    return new WLXMainTimeLineListViewAdapter$DynamicViewHolder_ViewBinding<>(target, finder, source);
  }
}
