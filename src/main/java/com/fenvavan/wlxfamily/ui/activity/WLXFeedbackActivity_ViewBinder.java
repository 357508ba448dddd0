/*
 * Returns a new WLXFeedbackActivity_ViewBinding for the target, which binds the views at once and
 * is then kept as the Unbinder.
 */
package com.fenvavan.wlxfamily.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WLXFeedbackActivity_ViewBinder implements ViewBinder<WLXFeedbackActivity> {
  @Override
  public Unbinder bind(Finder finder, WLXFeedbackActivity target, Object source) {
    return new WLXFeedbackActivity_ViewBinding<>(target, finder, source);
  }
}
