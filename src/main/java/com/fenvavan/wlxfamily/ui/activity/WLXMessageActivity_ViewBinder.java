/*
 * Creates the view binding for a message activity, passing along the finder and the object whose
 * views are searched.
 */
package com.fenvavan.wlxfamily.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WLXMessageActivity_ViewBinder implements ViewBinder<WLXMessageActivity> {
  @Override public Unbinder bind(Finder finder, WLXMessageActivity target, Object source) {
    return new WLXMessageActivity_ViewBinding<>(target, finder, source);
  }
}
