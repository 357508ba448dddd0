/*
 * Hands the video activity to a new WLXPlayVideoActivity_ViewBinding, which does its view lookup
 * and click wiring.
 */
package com.fenvavan.wlxfamily.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WLXPlayVideoActivity_ViewBinder implements ViewBinder<WLXPlayVideoActivity> {
  @Override public Unbinder bind(final Finder finder, final WLXPlayVideoActivity target,
      Object source) {
    return new WLXPlayVideoActivity_ViewBinding<>(target, finder, source);
  }
}
