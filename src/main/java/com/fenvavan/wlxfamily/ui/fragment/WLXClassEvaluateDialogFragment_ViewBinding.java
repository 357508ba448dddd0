/*
 * Binds WLXClassEvaluateDialogFragment's evaluation text box and its submit and cancel buttons.
 * Clicks on both buttons go to the fragment's single onClick, which tells them apart by the view
 * it receives. unbind reverses this: it nulls the fragment's fields, removes both listeners and
 * drops the target, after which another unbind throws.
 */
package com.fenvavan.wlxfamily.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenvavan.wlxfamily.R;

public class WLXClassEvaluateDialogFragment_ViewBinding<T extends WLXClassEvaluateDialogFragment> implements Unbinder {
  protected T target;

  /**
   * Both buttons are kept so unbind can remove their listeners.
   */
  private View viewBtnClassContentSubmit;

  private View viewBtnClassContentCancel;

  public WLXClassEvaluateDialogFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // One local holds each button's view in turn: the raw view keeps the listener, while castView
    // supplies the typed field.
    View view;
    target.mEtClassContentEvaluateContent = finder.findRequiredViewAsType(source, R.id.et_classContent_evaluateContent, "field 'mEtClassContentEvaluateContent'", EditText.class);
    // The description names both the field and the method, so an error for a missing button
    // reports both bindings.
    view = finder.findRequiredView(source, R.id.btn_classContent_submit, "field 'mBtnClassContentSubmit' and method 'onClick'");
    target.mBtnClassContentSubmit = finder.castView(view, R.id.btn_classContent_submit, "field 'mBtnClassContentSubmit'", Button.class);
    viewBtnClassContentSubmit = view;
    // DebouncingOnClickListener ignores a further click until its re-enable has been posted to the
    // main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_classContent_cancel, "field 'mBtnClassContentCancel' and method 'onClick'");
    target.mBtnClassContentCancel = finder.castView(view, R.id.btn_classContent_cancel, "field 'mBtnClassContentCancel'", Button.class);
    viewBtnClassContentCancel = view;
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

    target.mEtClassContentEvaluateContent = null;
    target.mBtnClassContentSubmit = null;
    target.mBtnClassContentCancel = null;

    // The anonymous listeners hold the target, so clearing them here stops the buttons from
    // keeping the fragment reachable.
    viewBtnClassContentSubmit.setOnClickListener(null);
    viewBtnClassContentSubmit = null;
    viewBtnClassContentCancel.setOnClickListener(null);
    viewBtnClassContentCancel = null;

    // With target null, a repeated unbind fails at the check above instead of touching the already
    // nulled button views.
    this.target = null;
  }
}
