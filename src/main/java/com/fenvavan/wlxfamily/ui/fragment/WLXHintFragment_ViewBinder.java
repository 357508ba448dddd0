/*
 * Lets ButterKnife bind WLXHintFragment by creating its binding, which finds the views and hooks
 * the button click immediately.
 */
package com.fenvavan.wlxfamily.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WLXHintFragment_ViewBinder implements ViewBinder<WLXHintFragment> {
  @Override
  public Unbinder bind(Finder finder, WLXHintFragment target, Object source) {
    return new WLXHintFragment_ViewBinding<>(target, finder, source);
  }
}
