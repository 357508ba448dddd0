/*
 * Returns a new WLXGuideActivity_ViewBinding for the target as the Unbinder that later clears its
 * fields.
 */
package com.fenvavan.wlxfamily.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WLXGuideActivity_ViewBinder implements ViewBinder<WLXGuideActivity> {
  @Override
  public Unbinder bind(Finder finder, WLXGuideActivity target, Object source) {
    return new WLXGuideActivity_ViewBinding<>(target, finder, source);
  }
}
