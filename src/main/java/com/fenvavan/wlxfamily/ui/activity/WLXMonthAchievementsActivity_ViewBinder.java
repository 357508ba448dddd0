/*
 * Lets ButterKnife bind WLXMonthAchievementsActivity by returning a
 * WLXMonthAchievementsActivity_ViewBinding built from the target, finder and source.
 */
package com.fenvavan.wlxfamily.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WLXMonthAchievementsActivity_ViewBinder implements ViewBinder<WLXMonthAchievementsActivity> {
  @Override
  public Unbinder bind(Finder finder, WLXMonthAchievementsActivity target, Object source) {
    return new WLXMonthAchievementsActivity_ViewBinding<>(target, finder, source);
  }
}
