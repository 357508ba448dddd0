/*
 * Lets ButterKnife bind a class-list row holder: bind hands the finder, holder and source view to
 * a new binding, which looks up the views at once.
 */
package com.fenvavan.wlxfamily.ui.adapter.calendar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WLXClassListAdapter$ItemViewHolder_ViewBinder implements ViewBinder<WLXClassListAdapter.ItemViewHolder> {
  @Override
  public Unbinder bind(Finder finder, WLXClassListAdapter.ItemViewHolder target, Object source) {
    return new WLXClassListAdapter$ItemViewHolder_ViewBinding<>(target, finder, source);
  }
}
