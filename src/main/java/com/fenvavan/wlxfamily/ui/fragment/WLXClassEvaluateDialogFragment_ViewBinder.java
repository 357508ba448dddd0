/*
 * Binder ButterKnife uses for the evaluation dialog: bind builds its binding from the given finder
 * and source and returns it for unbinding.
 */
package com.fenvavan.wlxfamily.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WLXClassEvaluateDialogFragment_ViewBinder implements ViewBinder<WLXClassEvaluateDialogFragment> {
  @Override
  public Unbinder bind(Finder finder, WLXClassEvaluateDialogFragment target, Object source) {
    return new WLXClassEvaluateDialogFragment_ViewBinding<>(target, finder, source);
  }
}
