/*
 * Hands the personal-data activity to a new WLXPersonalDataActivity_ViewBinding, whose constructor
 * does all view lookup and click wiring.
 */
package com.fenvavan.wlxfamily.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WLXPersonalDataActivity_ViewBinder implements ViewBinder<WLXPersonalDataActivity> {
  @Override public Unbinder bind(final Finder finder, final WLXPersonalDataActivity target,
      Object source) {
    return new WLXPersonalDataActivity_ViewBinding<>(target, finder, source);
  }
}
