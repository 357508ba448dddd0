/*
 * Fills a MedalViewHolder's medal-level image and medal-count text fields from the item view when
 * constructed, and sets both back to null in unbind. The stored target reference is what limits
 * unbind to a single successful call.
 */
package com.fenvavan.wlxfamily.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenvavan.wlxfamily.R;

public class WLXMainTimeLineListViewAdapter$MedalViewHolder_ViewBinding<T extends WLXMainTimeLineListViewAdapter.MedalViewHolder> implements Unbinder {
  protected T target;

  public WLXMainTimeLineListViewAdapter$MedalViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field description is only used in ButterKnife's error when the id is absent or
    // the view is not an ImageView.
    target.ivMainTimelineItemMedalLevel = finder.findRequiredViewAsType(source, R.id.iv_main_timeline_item_medal_level, "field 'ivMainTimelineItemMedalLevel'", ImageView.class);
    target.tvMainTimelineItemMedalCount = finder.findRequiredViewAsType(source, R.id.tv_main_timeline_item_medal_count, "field 'tvMainTimelineItemMedalCount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivMainTimelineItemMedalLevel = null;
    target.tvMainTimelineItemMedalCount = null;

    // Clearing target marks this binding as spent.
    this.target = null;
  }
}
