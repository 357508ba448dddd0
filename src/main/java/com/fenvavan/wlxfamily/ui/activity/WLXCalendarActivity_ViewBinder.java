/*
 * Lets ButterKnife bind WLXCalendarActivity's views by creating a WLXCalendarActivity_ViewBinding
 * for the given target and source.
 */
package com.fenvavan.wlxfamily.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WLXCalendarActivity_ViewBinder implements ViewBinder<WLXCalendarActivity> {
  @Override public Unbinder bind(Finder finder, WLXCalendarActivity target, Object source) {
    return new WLXCalendarActivity_ViewBinding<>(target, finder, source);
  }
}
