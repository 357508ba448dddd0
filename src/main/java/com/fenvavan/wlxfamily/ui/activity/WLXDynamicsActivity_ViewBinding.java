/*
 * Fills WLXDynamicsActivity's three view fields by id and fails if a view is missing or has the
 * wrong type; unbind sets them back to null.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.fenvavan.wlxfamily.R;

public class WLXDynamicsActivity_ViewBinding<T extends WLXDynamicsActivity> implements Unbinder {
  protected T target;

  public WLXDynamicsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRvDynamics = finder.findRequiredViewAsType(source, R.id.rv_dynamics, "field 'mRvDynamics'", RecyclerView.class);
    target.mLlDynamicsNodynamics = finder.findRequiredViewAsType(source, R.id.ll_dynamics_nodynamics, "field 'mLlDynamicsNodynamics'", LinearLayout.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.rl_modulename_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // The first unbind clears target, so a second call to unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvDynamics = null;
    target.mLlDynamicsNodynamics = null;
    target.mRefreshLayout = null;

    this.target = null;
  }
}
