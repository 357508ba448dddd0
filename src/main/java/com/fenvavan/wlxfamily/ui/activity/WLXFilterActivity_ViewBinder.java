/*
 * Returns a new WLXFilterActivity_ViewBinding for the target; that binding object is the Unbinder
 * used to clear its views.
 */
package com.fenvavan.wlxfamily.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WLXFilterActivity_ViewBinder implements ViewBinder<WLXFilterActivity> {
  @Override
  public Unbinder bind(Finder finder, WLXFilterActivity target, Object source) {
    return new WLXFilterActivity_ViewBinding<>(target, finder, source);
  }
}
