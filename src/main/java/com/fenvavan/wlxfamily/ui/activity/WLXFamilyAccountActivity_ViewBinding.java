/*
 * Fills WLXFamilyAccountActivity's three view fields by id and makes taps on the invite button
 * call its onClick through a debouncing listener; unbind clears the fields and removes that
 * listener.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenvavan.wlxfamily.R;

public class WLXFamilyAccountActivity_ViewBinding<T extends WLXFamilyAccountActivity> implements Unbinder {
  protected T target;

  private View btnInviteView;

  public WLXFamilyAccountActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.rlAccountEmpty = finder.findRequiredViewAsType(source, R.id.rl_account_empty, "field 'rlAccountEmpty'", RelativeLayout.class);
    View view;
    // One lookup serves both the field and the click handler; the description names both for the
    // error raised if the view is missing.
    view = finder.findRequiredView(source, R.id.btn_invite, "field 'btnInvite' and method 'onClick'");
    target.btnInvite = finder.castView(view, R.id.btn_invite, "field 'btnInvite'", Button.class);
    // Kept so that unbind can remove the listener once the activity's fields are cleared.
    btnInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mFamilyRecycler = finder.findRequiredViewAsType(source, R.id.familyRecycler, "field 'mFamilyRecycler'", RecyclerView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlAccountEmpty = null;
    target.btnInvite = null;
    target.mFamilyRecycler = null;

    btnInviteView.setOnClickListener(null);
    btnInviteView = null;

    this.target = null;
  }
}
