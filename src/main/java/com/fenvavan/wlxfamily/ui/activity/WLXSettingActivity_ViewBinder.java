/*
 * ButterKnife entry point for WLXSettingActivity: bind builds a WLXSettingActivity_ViewBinding,
 * which does the lookups and listener setup and is returned as the Unbinder.
 */
package com.fenvavan.wlxfamily.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife框架的ViewBinder绑定类
 */

public final class WLXSettingActivity_ViewBinder implements ViewBinder<WLXSettingActivity> {
  @Override
  public Unbinder bind(Finder finder, WLXSettingActivity target, Object source) {
    return new WLXSettingActivity_ViewBinding<>(target, finder, source);
  }
}
