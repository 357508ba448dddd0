/*
 * Creates the ButterKnife binding for a ResultViewHolder. The binding finds the result image at
 * construction and is returned as the object that later releases it.
 */
package com.fenvavan.wlxfamily.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Gives ButterKnife the binding for a ResultViewHolder and returns its Unbinder.
 */
public final class WLXMainTimeLineListViewAdapter$ResultViewHolder_ViewBinder implements ViewBinder<WLXMainTimeLineListViewAdapter.ResultViewHolder> {
  @Override
  public Unbinder bind(Finder finder, WLXMainTimeLineListViewAdapter.ResultViewHolder target, Object source) {
    // Any failure to find the required view surfaces from this call, since the constructor does
    // the lookup.
    return new WLXMainTimeLineListViewAdapter$ResultViewHolder_ViewBinding<>(target, finder, source);
  }
}
