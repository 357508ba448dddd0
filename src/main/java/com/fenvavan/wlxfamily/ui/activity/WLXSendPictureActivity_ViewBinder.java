/*
 * ButterKnife entry point for WLXSendPictureActivity: bind hands the target, finder and source to
 * WLXSendPictureActivity_ViewBinding, whose constructor does the view lookups and returns as the
 * Unbinder.
 */
package com.fenvavan.wlxfamily.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife框架的ViewBinder绑定类
 */

public final class WLXSendPictureActivity_ViewBinder implements ViewBinder<WLXSendPictureActivity> {
  @Override
  public Unbinder bind(Finder finder, WLXSendPictureActivity target, Object source) {
    return new WLXSendPictureActivity_ViewBinding<>(target, finder, source);
  }
}
