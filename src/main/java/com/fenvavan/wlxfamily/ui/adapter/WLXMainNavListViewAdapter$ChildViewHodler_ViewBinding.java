/*
 * Fills a child row holder's icon and name fields from the row view when constructed, and nulls
 * them again in unbind.
 */
package com.fenvavan.wlxfamily.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenvavan.wlxfamily.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class WLXMainNavListViewAdapter$ChildViewHodler_ViewBinding<T extends WLXMainNavListViewAdapter.ChildViewHodler> implements Unbinder {
  protected T target;

  public WLXMainNavListViewAdapter$ChildViewHodler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from source or has another view type,
    // and the quoted field name goes into that error.
    target.ivChildOrderIcon = finder.findRequiredViewAsType(source, R.id.iv_child_order_icon, "field 'ivChildOrderIcon'", CircleImageView.class);
    target.tvChildOrderName = finder.findRequiredViewAsType(source, R.id.tv_child_order_name, "field 'tvChildOrderName'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivChildOrderIcon = null;
    target.tvChildOrderName = null;

    // Clearing target makes a second unbind throw instead of passing silently.
    this.target = null;
  }
}
