/*
 * Creates the binding that wires WLXStudentDetailsActivity's views and returns it as the Unbinder
 * that clears them.
 */
package com.fenvavan.wlxfamily.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WLXStudentDetailsActivity_ViewBinder implements ViewBinder<WLXStudentDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, WLXStudentDetailsActivity target, Object source) {
    return new WLXStudentDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
