/*
 * Binds the calendar screen's views into the fields of WLXCalendarActivity through ButterKnife,
 * and sends clicks on the week, month and today tabs to the activity's onClick. The constructor
 * looks up each view in source and stores it in the target. For the three tabs it also keeps the
 * view and attaches a debouncing listener. unbind reverses this once: it clears the target's
 * fields, removes those listeners and drops the target, so a second call throws.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.widget.calendar.WrapContentHeightViewPager;

public class WLXCalendarActivity_ViewBinding<T extends WLXCalendarActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null here to detect that it has already
   * run.
   */
  protected T target;

  /**
   * The week, month and today tabs are kept so unbind can remove their listeners.
   */
  private View viewTvWeek;

  private View viewTvMonth;

  private View viewTvToday;

  public WLXCalendarActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view, which is found once as a plain View so the same object can
    // be cast into the field and also given the listener.
    View view;
    view = finder.findRequiredView(source, R.id.tv_week, "field 'mTvWeek' and method 'onClick'");
    target.mTvWeek = finder.castView(view, R.id.tv_week, "field 'mTvWeek'", TextView.class);
    viewTvWeek = view;
    // The debouncing listener ignores a click that arrives before it re-enables itself, so a quick
    // double tap does not run onClick twice. All three tabs call the same onClick, which receives
    // the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_month, "field 'mTvMonth' and method 'onClick'");
    target.mTvMonth = finder.castView(view, R.id.tv_month, "field 'mTvMonth'", TextView.class);
    viewTvMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_today, "field 'mTvToday' and method 'onClick'");
    target.mTvToday = finder.castView(view, R.id.tv_today, "field 'mTvToday'", TextView.class);
    viewTvToday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views take no clicks, so each is looked up and cast in one call and not kept for
    // unbind.
    target.mViewPagerMonth = finder.findRequiredViewAsType(source, R.id.viewPager_calendarMonth, "field 'mViewPagerMonth'", WrapContentHeightViewPager.class);
    target.mViewPagerWeek = finder.findRequiredViewAsType(source, R.id.viewPager_calendarWeek, "field 'mViewPagerWeek'", WrapContentHeightViewPager.class);
    target.mRvClassList = finder.findRequiredViewAsType(source, R.id.rv_classList, "field 'mRvClassList'", RecyclerView.class);
    target.mLlTodayNoClass = finder.findRequiredViewAsType(source, R.id.ll_todayNoClass, "field 'mLlTodayNoClass'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here instead of reaching the kept views, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvWeek = null;
    target.mTvMonth = null;
    target.mTvToday = null;
    target.mViewPagerMonth = null;
    target.mViewPagerWeek = null;
    target.mRvClassList = null;
    target.mLlTodayNoClass = null;

    // Each anonymous listener captured target, so removing it breaks the path from the view back
    // to the activity.
    viewTvWeek.setOnClickListener(null);
    viewTvWeek = null;
    viewTvMonth.setOnClickListener(null);
    viewTvMonth = null;
    viewTvToday.setOnClickListener(null);
    viewTvToday = null;

    this.target = null;
  }
}
