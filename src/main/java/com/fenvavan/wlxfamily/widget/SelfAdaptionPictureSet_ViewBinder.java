/*
 * Gives ButterKnife a SelfAdaptionPictureSet_ViewBinding for a target; that binding fills the
 * fields and later clears them through unbind.
 */
package com.fenvavan.wlxfamily.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelfAdaptionPictureSet_ViewBinder implements ViewBinder<SelfAdaptionPictureSet> {

  @Override
  public Unbinder bind(Finder finder, SelfAdaptionPictureSet target, Object source) {
    return new SelfAdaptionPictureSet_ViewBinding<>(target, finder, source);
  }

}
