/*
 * Binds the homework row holder: bind creates a binding that fills the holder's three image fields
 * from source and returns it so they can be cleared.
 */
package com.fenvavan.wlxfamily.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WLXMainTimeLineListViewAdapter$HomeworkViewHolder_ViewBinder implements ViewBinder<WLXMainTimeLineListViewAdapter.HomeworkViewHolder> {
  @Override
  public Unbinder bind(Finder finder, WLXMainTimeLineListViewAdapter.HomeworkViewHolder target, Object source) {
    return new WLXMainTimeLineListViewAdapter$HomeworkViewHolder_ViewBinding<>(target, finder, source);
  }
}
