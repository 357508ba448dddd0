/*
 * Lets ButterKnife create the binding that fills WLXDynamicsActivity's view fields from the given
 * source.
 */
package com.fenvavan.wlxfamily.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WLXDynamicsActivity_ViewBinder implements ViewBinder<WLXDynamicsActivity> {
  @Override public Unbinder bind(Finder finder, WLXDynamicsActivity target, Object source) {
    return new WLXDynamicsActivity_ViewBinding<>(target, finder, source);
  }
}
