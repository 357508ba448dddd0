/*
 * Finds the feedback screen's three required views in source and stores them in the activity's
 * fields. It also wires the submit button to the activity's onClick. unbind later clears the
 * fields and detaches that click listener.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.widget.WLXFlowRadioGroup;

public class WLXFeedbackActivity_ViewBinding<T extends WLXFeedbackActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the submit button itself, so unbind can remove its listener after the target's field has
   * been nulled.
   */
  private View view2131558571;

  public WLXFeedbackActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.flowRadioGroup = finder.findRequiredViewAsType(source, R.id.flowRadioGroup, "field 'flowRadioGroup'", WLXFlowRadioGroup.class);
    View view;
    // Throws if the view is absent; the message names both the field and the method that need it.
    view = finder.findRequiredView(source, R.id.btn_feedback_refer, "field 'btnFeedbackRefer' and method 'onClick'");
    target.btnFeedbackRefer = finder.castView(view, R.id.btn_feedback_refer, "field 'btnFeedbackRefer'", Button.class);
    view2131558571 = view;
    // ButterKnife's debouncing listener drops repeat clicks that land before its reset runs, so
    // one tap sends one feedback request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mEtFeedback = finder.findRequiredViewAsType(source, R.id.edittext_feedback, "field 'mEtFeedback'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.flowRadioGroup = null;
    target.btnFeedbackRefer = null;
    target.mEtFeedback = null;

    view2131558571.setOnClickListener(null);
    view2131558571 = null;

    this.target = null;
  }
}
