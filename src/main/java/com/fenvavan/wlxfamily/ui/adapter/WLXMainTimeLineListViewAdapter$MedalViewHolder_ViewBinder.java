/*
 * Creates the ButterKnife binding for a MedalViewHolder. The binding object does all view lookups
 * in its constructor and is handed back so the holder can release them later.
 */
package com.fenvavan.wlxfamily.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Gives ButterKnife the binding for a MedalViewHolder and returns its Unbinder.
 */
public final class WLXMainTimeLineListViewAdapter$MedalViewHolder_ViewBinder implements ViewBinder<WLXMainTimeLineListViewAdapter.MedalViewHolder> {
  @Override
  public Unbinder bind(Finder finder, WLXMainTimeLineListViewAdapter.MedalViewHolder target, Object source) {
    // Because the binding's constructor finds every view, a missing required view fails here,
    // during bind.
    return new WLXMainTimeLineListViewAdapter$MedalViewHolder_ViewBinding<>(target, finder, source);
  }
}
