/*
 * Returns a new WLXHomeWorkReplyActivity_ViewBinding for the given target, finder and source, used
 * as its Unbinder.
 */
package com.fenvavan.wlxfamily.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WLXHomeWorkReplyActivity_ViewBinder implements ViewBinder<WLXHomeWorkReplyActivity> {
  @Override
  public Unbinder bind(Finder finder, WLXHomeWorkReplyActivity target, Object source) {
    return new WLXHomeWorkReplyActivity_ViewBinding<>(target, finder, source);
  }
}
