/*
 * ButterKnife entry for WLXLoadingFragment: bind returns a new binding that fills the fragment's
 * image field from the source view.
 */
package com.fenvavan.wlxfamily.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WLXLoadingFragment_ViewBinder implements ViewBinder<WLXLoadingFragment> {
  @Override
  public Unbinder bind(Finder finder, WLXLoadingFragment target, Object source) {
    return new WLXLoadingFragment_ViewBinding<>(target, finder, source);
  }
}
