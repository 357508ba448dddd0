/*
 * Builds the view binding for a WLXClassDetailActivity target and returns it as the Unbinder that
 * later clears those bindings.
 */
package com.fenvavan.wlxfamily.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WLXClassDetailActivity_ViewBinder implements ViewBinder<WLXClassDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, WLXClassDetailActivity target, Object source) {
    return new WLXClassDetailActivity_ViewBinding<>(target, finder, source);
  }
}
