/*
 * Fills WLXMonthFragment's title and grid fields from the inflated view, and unbind clears them
 * again. findRequiredViewAsType throws when a view is missing or has another type, and the quoted
 * field text is used in that error.
 */
package com.fenvavan.wlxfamily.ui.fragment.calendar;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.widget.calendar.WrapContentHeightGridView;

public class WLXMonthFragment_ViewBinding<T extends WLXMonthFragment> implements Unbinder {
  protected T target;

  public WLXMonthFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvYearMonth = finder.findRequiredViewAsType(source, R.id.tv_yearMonth, "field 'mTvYearMonth'", TextView.class);
    target.mGrid = finder.findRequiredViewAsType(source, R.id.grid_calendar, "field 'mGrid'", WrapContentHeightGridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvYearMonth = null;
    target.mGrid = null;

    this.target = null;
  }
}
