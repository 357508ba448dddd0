/*
 * Lets ButterKnife bind WLXAboutFutrueStarActivity by creating its ViewBinding for the given
 * target and view source.
 */
package com.fenvavan.wlxfamily.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WLXAboutFutrueStarActivity_ViewBinder implements ViewBinder<WLXAboutFutrueStarActivity> {
  @Override public Unbinder bind(Finder finder, WLXAboutFutrueStarActivity target, Object source) {
    return new WLXAboutFutrueStarActivity_ViewBinding<>(target, finder, source);
  }
}
