/*
 * Gives ButterKnife a binder for the child row holder: bind builds a ViewBinding that fills the
 * holder's views from source and returns it as the Unbinder that later clears them.
 */
package com.fenvavan.wlxfamily.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WLXMainNavListViewAdapter$ChildViewHodler_ViewBinder implements ViewBinder<WLXMainNavListViewAdapter.ChildViewHodler> {
  @Override public Unbinder bind(Finder finder, WLXMainNavListViewAdapter.ChildViewHodler target, Object source) {
    return new WLXMainNavListViewAdapter$ChildViewHodler_ViewBinding<>(target, finder, source);
  }
}
