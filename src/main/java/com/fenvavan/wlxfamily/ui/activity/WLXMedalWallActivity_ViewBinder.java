/*
 * Creates the view binding for a medal wall activity, passing along the finder and the object
 * whose views are searched.
 */
package com.fenvavan.wlxfamily.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WLXMedalWallActivity_ViewBinder implements ViewBinder<WLXMedalWallActivity> {
  @Override public Unbinder bind(Finder finder, WLXMedalWallActivity target, Object source) {
    return new WLXMedalWallActivity_ViewBinding<>(target, finder, source);
  }
}
