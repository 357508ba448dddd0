/*
 * Lets ButterKnife create the binding that fills WLXFamilyAccountActivity's view fields and invite
 * click handler from the given source.
 */
package com.fenvavan.wlxfamily.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WLXFamilyAccountActivity_ViewBinder implements ViewBinder<WLXFamilyAccountActivity> {
  @Override public Unbinder bind(Finder finder, WLXFamilyAccountActivity target, Object source) {
    return new WLXFamilyAccountActivity_ViewBinding<>(target, finder, source);
  }
}
