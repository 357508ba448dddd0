/*
 * Builds and returns a WLXMainActivity_ViewBinding for the given target, finder and source, which
 * ButterKnife uses as the Unbinder.
 */
package com.fenvavan.wlxfamily.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WLXMainActivity_ViewBinder implements ViewBinder<WLXMainActivity> {

    @Override
    public Unbinder bind(Finder finder, WLXMainActivity target, Object source) {
        return new WLXMainActivity_ViewBinding<>(target, finder, source);
    }

}
