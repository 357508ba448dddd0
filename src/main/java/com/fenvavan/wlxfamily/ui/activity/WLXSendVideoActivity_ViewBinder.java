/*
 * ButterKnife entry point for WLXSendVideoActivity: bind builds a
 * WLXSendVideoActivity_ViewBinding, which does the lookups and is returned as the Unbinder.
 */
package com.fenvavan.wlxfamily.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife框架的ViewBinder绑定类
 */

public final class WLXSendVideoActivity_ViewBinder implements ViewBinder<WLXSendVideoActivity> {
  @Override
  public Unbinder bind(Finder finder, WLXSendVideoActivity target, Object source) {
    return new WLXSendVideoActivity_ViewBinding<>(target, finder, source);
  }
}
