/*
 * Binds the group header holder: bind creates a binding that fills the day and month text fields
 * from source and returns it as the Unbinder for them.
 */
package com.fenvavan.wlxfamily.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WLXMainTimeLineListViewAdapter$GroupViewHolder_ViewBinder implements ViewBinder<WLXMainTimeLineListViewAdapter.GroupViewHolder> {
  @Override
  public Unbinder bind(Finder finder, WLXMainTimeLineListViewAdapter.GroupViewHolder target, Object source) {
    return new WLXMainTimeLineListViewAdapter$GroupViewHolder_ViewBinding<>(target, finder, source);
  }
}
