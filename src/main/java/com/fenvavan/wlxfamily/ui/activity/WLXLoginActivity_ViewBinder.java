/*
 * Builds and returns a WLXLoginActivity_ViewBinding for the given target, finder and source, which
 * ButterKnife uses as the Unbinder.
 */
package com.fenvavan.wlxfamily.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WLXLoginActivity_ViewBinder implements ViewBinder<WLXLoginActivity> {

    @Override
    public Unbinder bind(Finder finder, WLXLoginActivity target, Object source) {
        return new WLXLoginActivity_ViewBinding<>(target, finder, source);
    }

}
