/*
 * Binds the class-content row holder: bind builds a binding object that fills the holder's three
 * view fields from source and returns it as the Unbinder that clears them.
 */
package com.fenvavan.wlxfamily.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WLXMainTimeLineListViewAdapter$ClasscontentViewHolder_ViewBinder implements ViewBinder<WLXMainTimeLineListViewAdapter.ClasscontentViewHolder> {
  @Override
  public Unbinder bind(Finder finder, WLXMainTimeLineListViewAdapter.ClasscontentViewHolder target, Object source) {
    return new WLXMainTimeLineListViewAdapter$ClasscontentViewHolder_ViewBinding<>(target, finder, source);
  }
}
