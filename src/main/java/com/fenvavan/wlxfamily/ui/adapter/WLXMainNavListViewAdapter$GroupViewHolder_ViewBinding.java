/*
 * Fills a group row holder's avatar, name and calendar icon fields from the row view when
 * constructed, and nulls all three in unbind.
 */
package com.fenvavan.wlxfamily.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenvavan.wlxfamily.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class WLXMainNavListViewAdapter$GroupViewHolder_ViewBinding<T extends WLXMainNavListViewAdapter.GroupViewHolder> implements Unbinder {
  protected T target;

  public WLXMainNavListViewAdapter$GroupViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails when the id is missing from source or the view has another type, and the
    // quoted field name goes into that error.
    target.ivChildAvatar = finder.findRequiredViewAsType(source, R.id.iv_child_avatar, "field 'ivChildAvatar'", CircleImageView.class);
    target.tvChildName = finder.findRequiredViewAsType(source, R.id.tv_child_name, "field 'tvChildName'", TextView.class);
    target.ivCalendar = finder.findRequiredViewAsType(source, R.id.iv_calendar, "field 'ivCalendar'", ImageView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivChildAvatar = null;
    target.tvChildName = null;
    target.ivCalendar = null;

    // Clearing target makes a second unbind throw rather than nulling the fields again.
    this.target = null;
  }
}
