/*
 * Connects WLXWeekFragment to its inflated week layout. The constructor looks up the title, the
 * seven day views and the seven class-count views, stores them in the fragment's fields, and sends
 * clicks on the day views to the fragment's onClick. unbind reverses this: it nulls the fields,
 * takes the listeners off the saved day views and drops the fragment, and it may run only once.
 */
package com.fenvavan.wlxfamily.ui.fragment.calendar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.fenvavan.wlxfamily.R;

public class WLXWeekFragment_ViewBinding<T extends WLXWeekFragment> implements Unbinder {
  protected T target;

  /**
   * The seven day views are kept so that unbind can take their click listeners off again.
   */
  private View sundayView;
  private View mondayView;
  private View tuesdayView;
  private View wednesdayView;
  private View thursdayView;
  private View fridayView;
  private View saturdayView;

  public WLXWeekFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is missing or has another type; the quoted field
    // text goes into that error.
    target.mTvYearMonthWeek = finder.findRequiredViewAsType(source, R.id.tv_yearMonthWeek, "field 'mTvYearMonthWeek'", TextView.class);
    View view;
    // Each day view is both a bound field and a click source, so it is looked up once, cast to
    // TextView and then given a listener.
    view = finder.findRequiredView(source, R.id.tv_sunday, "field 'mTvSunday' and method 'onClick'");
    target.mTvSunday = finder.castView(view, R.id.tv_sunday, "field 'mTvSunday'", TextView.class);
    sundayView = view;
    // The listener uses the constructor's target parameter, not the field, so it keeps its
    // fragment until unbind removes it; DebouncingOnClickListener ignores repeat clicks that
    // arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvClassCountSunday = finder.findRequiredViewAsType(source, R.id.tv_classCountSunday, "field 'mTvClassCountSunday'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_monday, "field 'mTvMonday' and method 'onClick'");
    target.mTvMonday = finder.castView(view, R.id.tv_monday, "field 'mTvMonday'", TextView.class);
    mondayView = view;
    // Monday to Saturday repeat the same pattern, and every listener calls the one onClick, which
    // tells the days apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Class-count views only become fields and get no listener.
    target.mTvClassCountMonday = finder.findRequiredViewAsType(source, R.id.tv_classCountMonday, "field 'mTvClassCountMonday'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_Tuesday, "field 'mTvTuesday' and method 'onClick'");
    target.mTvTuesday = finder.castView(view, R.id.tv_Tuesday, "field 'mTvTuesday'", TextView.class);
    tuesdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvClassCountTuesday = finder.findRequiredViewAsType(source, R.id.tv_classCountTuesday, "field 'mTvClassCountTuesday'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_Wednesday, "field 'mTvWednesday' and method 'onClick'");
    target.mTvWednesday = finder.castView(view, R.id.tv_Wednesday, "field 'mTvWednesday'", TextView.class);
    wednesdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvClassCountWednesday = finder.findRequiredViewAsType(source, R.id.tv_classCountWednesday, "field 'mTvClassCountWednesday'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_Thursday, "field 'mTvThursday' and method 'onClick'");
    target.mTvThursday = finder.castView(view, R.id.tv_Thursday, "field 'mTvThursday'", TextView.class);
    thursdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvClassCountThursday = finder.findRequiredViewAsType(source, R.id.tv_classCountThursday, "field 'mTvClassCountThursday'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_Friday, "field 'mTvFriday' and method 'onClick'");
    target.mTvFriday = finder.castView(view, R.id.tv_Friday, "field 'mTvFriday'", TextView.class);
    fridayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvClassCountFriday = finder.findRequiredViewAsType(source, R.id.tv_classCountFriday, "field 'mTvClassCountFriday'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_Saturday, "field 'mTvSaturday' and method 'onClick'");
    target.mTvSaturday = finder.castView(view, R.id.tv_Saturday, "field 'mTvSaturday'", TextView.class);
    saturdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Once this line runs, all fifteen fields are set; a missing view stops the constructor
    // earlier with an exception.
    target.mTvClassCountSaturday = finder.findRequiredViewAsType(source, R.id.tv_classCountSaturday, "field 'mTvClassCountSaturday'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the views be released while the fragment itself lives on.
    target.mTvYearMonthWeek = null;
    target.mTvSunday = null;
    target.mTvClassCountSunday = null;
    target.mTvMonday = null;
    target.mTvClassCountMonday = null;
    target.mTvTuesday = null;
    target.mTvClassCountTuesday = null;
    target.mTvWednesday = null;
    target.mTvClassCountWednesday = null;
    target.mTvThursday = null;
    target.mTvClassCountThursday = null;
    target.mTvFriday = null;
    target.mTvClassCountFriday = null;
    target.mTvSaturday = null;
    target.mTvClassCountSaturday = null;

    // The listeners are removed because each one still holds the fragment through the captured
    // target.
    sundayView.setOnClickListener(null);
    sundayView = null;
    mondayView.setOnClickListener(null);
    mondayView = null;
    tuesdayView.setOnClickListener(null);
    tuesdayView = null;
    wednesdayView.setOnClickListener(null);
    wednesdayView = null;
    thursdayView.setOnClickListener(null);
    thursdayView = null;
    fridayView.setOnClickListener(null);
    fridayView = null;
    saturdayView.setOnClickListener(null);
    saturdayView = null;

    // Cleared last, so the check at the top catches any repeat call.
    this.target = null;
  }
}
