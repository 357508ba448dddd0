/*
 * Lets ButterKnife bind a WLXInviteActivity by building a WLXInviteActivity_ViewBinding, whose
 * constructor performs every lookup.
 */
package com.fenvavan.wlxfamily.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WLXInviteActivity_ViewBinder implements ViewBinder<WLXInviteActivity> {
  @Override
  public Unbinder bind(final Finder finder, final WLXInviteActivity target, Object source) {
    return new WLXInviteActivity_ViewBinding<>(target, finder, source);
  }
}
