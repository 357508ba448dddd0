/*
 * Gives ButterKnife a binder for the group row holder: bind builds a ViewBinding that fills the
 * holder's views from source and returns it as the Unbinder that later clears them.
 */
package com.fenvavan.wlxfamily.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WLXMainNavListViewAdapter$GroupViewHolder_ViewBinder implements ViewBinder<WLXMainNavListViewAdapter.GroupViewHolder> {
  @Override public Unbinder bind(Finder finder, WLXMainNavListViewAdapter.GroupViewHolder target, Object source) {
    return new WLXMainNavListViewAdapter$GroupViewHolder_ViewBinding<>(target, finder, source);
  }
}
