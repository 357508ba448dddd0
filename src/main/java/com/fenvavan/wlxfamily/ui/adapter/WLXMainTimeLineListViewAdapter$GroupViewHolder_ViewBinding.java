/*
 * Binds the group header's day and month text views into the holder's fields and clears both on
 * unbind, which may run only once per binding.
 */
package com.fenvavan.wlxfamily.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenvavan.wlxfamily.R;

public class WLXMainTimeLineListViewAdapter$GroupViewHolder_ViewBinding<T extends WLXMainTimeLineListViewAdapter.GroupViewHolder> implements Unbinder {
  protected T target;

  /**
   * Both lookups are required, so a missing id or a view that is not a TextView makes this
   * constructor throw.
   */
  public WLXMainTimeLineListViewAdapter$GroupViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvMainTimelineItemGroupDay = finder.findRequiredViewAsType(source, R.id.tv_main_timeline_item_group_day, "field 'tvMainTimelineItemGroupDay'", TextView.class);
    target.tvMainTimelineItemGroupMonth = finder.findRequiredViewAsType(source, R.id.tv_main_timeline_item_group_month, "field 'tvMainTimelineItemGroupMonth'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind target is null, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMainTimelineItemGroupDay = null;
    target.tvMainTimelineItemGroupMonth = null;

    this.target = null;
  }
}
