/*
 * Looks up the hint text and button of WLXHintFragment, stores them in its fields, and routes
 * button clicks to its onClick. unbind undoes this: it nulls the fields, removes the listener and
 * drops the target.
 */
package com.fenvavan.wlxfamily.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenvavan.wlxfamily.R;

public class WLXHintFragment_ViewBinding<T extends WLXHintFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener; the fragment's own button field is already
   * nulled by then.
   */
  private View btnHintView;

  public WLXHintFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mHintContent = finder.findRequiredViewAsType(source, R.id.tv_hint_content, "field 'mHintContent'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_hint, "field 'btnHint' and method 'onClick'");
    target.btnHint = finder.castView(view, R.id.btn_hint, "field 'btnHint'", Button.class);
    btnHintView = view;
    // DebouncingOnClickListener ignores further clicks that arrive too soon after one is handled,
    // so onClick does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHintContent = null;
    target.btnHint = null;

    btnHintView.setOnClickListener(null);
    btnHintView = null;

    this.target = null;
  }
}
