/*
 * Hands the photograph activity to a new WLXPhotographActivity_ViewBinding, which does the view
 * lookup and click wiring.
 */
package com.fenvavan.wlxfamily.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WLXPhotographActivity_ViewBinder implements ViewBinder<WLXPhotographActivity> {
  @Override public Unbinder bind(final Finder finder, final WLXPhotographActivity target,
      Object source) {
    return new WLXPhotographActivity_ViewBinding<>(target, finder, source);
  }
}
