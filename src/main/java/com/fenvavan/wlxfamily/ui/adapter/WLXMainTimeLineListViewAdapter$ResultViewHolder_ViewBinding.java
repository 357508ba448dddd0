/*
 * Sets a ResultViewHolder's result image field from the item view on construction and nulls it in
 * unbind. The kept target allows exactly one unbind.
 */
package com.fenvavan.wlxfamily.ui.adapter;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenvavan.wlxfamily.R;

public class WLXMainTimeLineListViewAdapter$ResultViewHolder_ViewBinding<T extends WLXMainTimeLineListViewAdapter.ResultViewHolder> implements Unbinder {
  protected T target;

  public WLXMainTimeLineListViewAdapter$ResultViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // If the id is missing or not an ImageView, the field description is used in ButterKnife's
    // error.
    target.ivMainTimelineItemResult = finder.findRequiredViewAsType(source, R.id.iv_main_timeline_item_result, "field 'ivMainTimelineItemResult'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivMainTimelineItemResult = null;

    this.target = null;
  }
}
