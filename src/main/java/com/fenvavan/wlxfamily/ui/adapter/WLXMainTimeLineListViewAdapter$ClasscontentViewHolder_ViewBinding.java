/*
 * Looks up the class-content row's content text, evaluated label and evaluate button in a view
 * source and stores them in the holder's fields. The constructor does every lookup at once, and
 * unbind clears the same fields again. Unbind may run only once per binding.
 */
package com.fenvavan.wlxfamily.ui.adapter;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenvavan.wlxfamily.R;

public class WLXMainTimeLineListViewAdapter$ClasscontentViewHolder_ViewBinding<T extends WLXMainTimeLineListViewAdapter.ClasscontentViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required, so a layout without the id, or with a view of another type there,
   * makes the constructor throw instead of leaving a field null.
   */
  public WLXMainTimeLineListViewAdapter$ClasscontentViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvMainTimelineItemClasscontent = finder.findRequiredViewAsType(source, R.id.tv_main_timeline_item_classcontent, "field 'tvMainTimelineItemClasscontent'", TextView.class);
    target.tvMainTimelineItemEvaluated = finder.findRequiredViewAsType(source, R.id.tv_main_timeline_item_evaluated, "field 'tvMainTimelineItemEvaluated'", TextView.class);
    target.btnMainTimelineItemEvaluate = finder.findRequiredViewAsType(source, R.id.btn_main_timeline_item_evaluate, "field 'btnMainTimelineItemEvaluate'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means this binding was already cleared, so a second unbind throws rather than
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMainTimelineItemClasscontent = null;
    target.tvMainTimelineItemEvaluated = null;
    target.btnMainTimelineItemEvaluate = null;

    this.target = null;
  }
}
