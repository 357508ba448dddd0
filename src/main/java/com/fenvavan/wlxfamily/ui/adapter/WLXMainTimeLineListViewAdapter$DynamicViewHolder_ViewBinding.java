/*
 * Finds the dynamic row's text view and its three image slots in a view source, stores them in the
 * holder's fields, and clears them on unbind. The constructor binds everything at once, and unbind
 * is allowed once, after which target is null.
 */
package com.fenvavan.wlxfamily.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenvavan.wlxfamily.R;

public class WLXMainTimeLineListViewAdapter$DynamicViewHolder_ViewBinding<T extends WLXMainTimeLineListViewAdapter.DynamicViewHolder> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required, so a missing id or a view of another type makes the constructor
   * throw rather than leave a field null. The text view uses the same id as the class-content row,
   * but each holder is bound against its own inflated layout.
   */
  public WLXMainTimeLineListViewAdapter$DynamicViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvMainTimelineItemClasscontent = finder.findRequiredViewAsType(source, R.id.tv_main_timeline_item_classcontent, "field 'tvMainTimelineItemClasscontent'", TextView.class);
    target.ivMainTimelineDynamic1 = finder.findRequiredViewAsType(source, R.id.iv_main_timeline_dynamic1, "field 'ivMainTimelineDynamic1'", ImageView.class);
    target.ivMainTimelineDynamic2 = finder.findRequiredViewAsType(source, R.id.iv_main_timeline_dynamic2, "field 'ivMainTimelineDynamic2'", ImageView.class);
    target.ivMainTimelineDynamic3 = finder.findRequiredViewAsType(source, R.id.iv_main_timeline_dynamic3, "field 'ivMainTimelineDynamic3'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target shows the fields were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMainTimelineItemClasscontent = null;
    target.ivMainTimelineDynamic1 = null;
    target.ivMainTimelineDynamic2 = null;
    target.ivMainTimelineDynamic3 = null;

    this.target = null;
  }
}
