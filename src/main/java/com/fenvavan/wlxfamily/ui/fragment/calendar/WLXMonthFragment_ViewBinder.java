/*
 * Passes the fragment and its source view to WLXMonthFragment_ViewBinding, whose constructor fills
 * the bound fields; the returned Unbinder clears them again.
 */
package com.fenvavan.wlxfamily.ui.fragment.calendar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WLXMonthFragment_ViewBinder implements ViewBinder<WLXMonthFragment> {
  @Override
  public Unbinder bind(Finder finder, WLXMonthFragment target, Object source) {
    return new WLXMonthFragment_ViewBinding<>(target, finder, source);
  }
}
