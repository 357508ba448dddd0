/*
 * Lets ButterKnife bind WLXClassContentActivity's annotated views by handing target, finder and
 * source to a new WLXClassContentActivity_ViewBinding.
 */
package com.fenvavan.wlxfamily.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WLXClassContentActivity_ViewBinder implements ViewBinder<WLXClassContentActivity> {
  @Override
  public Unbinder bind(Finder finder, WLXClassContentActivity target, Object source) {
    return new WLXClassContentActivity_ViewBinding<>(target, finder, source);
  }
}
