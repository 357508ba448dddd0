/*
 * ButterKnife binder for WLXRecordVideoPhotoActivity: bind creates a
 * WLXRecordVideoPhotoActivity_ViewBinding from the target, finder and source.
 */
package com.fenvavan.wlxfamily.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WLXRecordVideoPhotoActivity_ViewBinder
  implements ViewBinder<WLXRecordVideoPhotoActivity>
{
  public Unbinder bind(Finder finder, WLXRecordVideoPhotoActivity target, Object source)
  {
    return new WLXRecordVideoPhotoActivity_ViewBinding<>(target, finder, source);
  }
}
