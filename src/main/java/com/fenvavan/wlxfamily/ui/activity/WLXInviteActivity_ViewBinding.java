/*
 * Assigns the invite screen's four view fields from source and sends taps on the contact icon and
 * the invite button to target.onClick; unbind clears the fields, detaches both listeners and
 * rejects a second call. The two clickable views are kept here as well, so their listeners can
 * still be removed after target's fields are nulled. A missing id or a view of the wrong class
 * makes the constructor throw before the remaining fields are set.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenvavan.wlxfamily.R;

public class WLXInviteActivity_ViewBinding<T extends WLXInviteActivity> implements Unbinder {
  protected T target;

  private View ivInviteContactView;

  private View btnInviteView;

  public WLXInviteActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mEtPhone = finder.findRequiredViewAsType(source, R.id.et_invite_phone, "field 'mEtPhone'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_invite_contact, "field 'mIvContact' and method 'onClick'");
    target.mIvContact = finder.castView(view, R.id.iv_invite_contact, "field 'mIvContact'", ImageView.class);
    ivInviteContactView = view;
    // The debouncing listener lets one tap through and drops a repeat that arrives before it has
    // been handled, so a double tap opens the contacts picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtName = finder.findRequiredViewAsType(source, R.id.et_invite_name, "field 'mEtName'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_invite, "field 'mBtnInvite' and method 'onClick'");
    target.mBtnInvite = finder.castView(view, R.id.btn_invite, "field 'mBtnInvite'", Button.class);
    btnInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtPhone = null;
    target.mIvContact = null;
    target.mEtName = null;
    target.mBtnInvite = null;

    // Removing the listeners drops their captured reference to target.
    ivInviteContactView.setOnClickListener(null);
    ivInviteContactView = null;
    btnInviteView.setOnClickListener(null);
    btnInviteView = null;

    this.target = null;
  }
}
