/*
 * Passes the fragment and its source view to WLXWeekFragment_ViewBinding, which fills the bound
 * fields and wires the day clicks.
 */
package com.fenvavan.wlxfamily.ui.fragment.calendar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WLXWeekFragment_ViewBinder implements ViewBinder<WLXWeekFragment> {
  @Override
  public Unbinder bind(Finder finder, WLXWeekFragment target, Object source) {
    return new WLXWeekFragment_ViewBinding<>(target, finder, source);
  }
}
