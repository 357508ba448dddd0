/*
 * Binds the login screen's two inputs and its three clickable views (login button, get-code text,
 * about icon) into WLXLoginActivity through ButterKnife. Clicks on the three clickable views go
 * through debouncing listeners to the activity's single onClick, which receives the clicked view.
 * unbind clears all five fields, removes the three listeners it kept and forgets the target, so a
 * second call throws.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenvavan.wlxfamily.R;

public class WLXLoginActivity_ViewBinding<T extends WLXLoginActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View viewBtnLoginLogin;

  private View viewTvLoginGetcode;

  private View viewIvLoginAbout;

  public WLXLoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The two EditTexts take no clicks, so they are looked up and cast in one step and not kept
    // for unbind.
    target.mEtLoginPhone = finder.findRequiredViewAsType(source, R.id.et_login_phone, "field 'mEtLoginPhone'", EditText.class);
    target.mEtLoginCode = finder.findRequiredViewAsType(source, R.id.et_login_code, "field 'mEtLoginCode'", EditText.class);
    // The description names both the field and the method; ButterKnife puts it in its error if
    // this id is absent from the layout.
    view = finder.findRequiredView(source, R.id.btn_login_login, "field 'mBtnLoginLogin' and method 'onClick'");
    target.mBtnLoginLogin = finder.castView(view, R.id.btn_login_login, "field 'mBtnLoginLogin'", Button.class);
    viewBtnLoginLogin = view;
    // The listener captures target, so the view keeps the activity reachable until unbind removes
    // the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login_getcode, "field 'mTvLoginGetcode' and method 'onClick'");
    target.mTvLoginGetcode = finder.castView(view, R.id.tv_login_getcode, "field 'mTvLoginGetcode'", TextView.class);
    viewTvLoginGetcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_login_about, "field 'mIvLoginAbout' and method 'onClick'");
    target.mIvLoginAbout = finder.castView(view, R.id.iv_login_about, "field 'mIvLoginAbout'", ImageView.class);
    viewIvLoginAbout = view;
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
    // A null target is the only sign that unbind already ran, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtLoginPhone = null;
    target.mEtLoginCode = null;
    target.mBtnLoginLogin = null;
    target.mTvLoginGetcode = null;
    target.mIvLoginAbout = null;

    // The kept views are still needed after the target's fields are cleared, which is why they are
    // nulled only after their listeners are removed.
    viewBtnLoginLogin.setOnClickListener(null);
    viewBtnLoginLogin = null;
    viewTvLoginGetcode.setOnClickListener(null);
    viewTvLoginGetcode = null;
    viewIvLoginAbout.setOnClickListener(null);
    viewIvLoginAbout = null;

    this.target = null;
  }
}
