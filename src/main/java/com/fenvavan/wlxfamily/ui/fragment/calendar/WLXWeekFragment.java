/*
 * Shows one week row of a month, Sunday to Saturday, with today marked and each day's class count,
 * and lets the user pick a day of that month. onCreateView reads the year, the 1-based month and
 * the 1-based week number from the newInstance arguments, sets mCalendar to the 1st, and fills
 * each day column through computeDay. computeDay and computeDate both turn a column into a day
 * offset from the 1st, shift mCalendar by it, read it and shift it back. onClick restores the
 * previous pick, writes the new day to WLXConstant.date, sends the bus event and marks the new
 * pick.
 */
package com.fenvavan.wlxfamily.ui.fragment.calendar;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.network.WLXRxBus;
import com.fenvavan.wlxfamily.ui.event.ShowClassEvent;
import com.fenvavan.wlxfamily.util.WLXCalendarUtil;
import com.fenvavan.wlxfamily.util.WLXConstant;

import java.util.Calendar;

public class WLXWeekFragment extends Fragment {

    private int mYear;
    private int mMonth;
    /**
     * 1-based week row; week 1 is the row that contains the 1st of the month.
     */
    private int mNumOfWeek;
    /**
     * Calendar weekday of the 1st, from Sunday 1 to Saturday 7; it feeds the offset formula in
     * computeDay and computeDate.
     */
    private int mDayOfWeek;

    @BindView(R.id.tv_yearMonthWeek)
    TextView mTvYearMonthWeek;
    @BindView(R.id.tv_sunday)
    TextView mTvSunday;
    @BindView(R.id.tv_classCountSunday)
    TextView mTvClassCountSunday;
    @BindView(R.id.tv_monday)
    TextView mTvMonday;
    @BindView(R.id.tv_classCountMonday)
    TextView mTvClassCountMonday;
    @BindView(R.id.tv_Tuesday)
    TextView mTvTuesday;
    @BindView(R.id.tv_classCountTuesday)
    TextView mTvClassCountTuesday;
    @BindView(R.id.tv_Wednesday)
    TextView mTvWednesday;
    @BindView(R.id.tv_classCountWednesday)
    TextView mTvClassCountWednesday;
    @BindView(R.id.tv_Thursday)
    TextView mTvThursday;
    @BindView(R.id.tv_classCountThursday)
    TextView mTvClassCountThursday;
    @BindView(R.id.tv_Friday)
    TextView mTvFriday;
    @BindView(R.id.tv_classCountFriday)
    TextView mTvClassCountFriday;
    @BindView(R.id.tv_Saturday)
    TextView mTvSaturday;
    @BindView(R.id.tv_classCountSaturday)
    TextView mTvClassCountSaturday;

    /**
     * Kept on the 1st of the shown month between calls.
     */
    private Calendar mCalendar = Calendar.getInstance();
    /**
     * Separate calendar for building the clicked date, so onClick leaves mCalendar on the 1st.
     */
    private Calendar mCalendarToCompute = Calendar.getInstance();
    /**
     * Static, so the picked view and today's view are shared by all instances; onClick compares
     * them by reference.
     */
    public static View mClickTvDay;
    public static View mTodayView;
    private final ShowClassEvent mShowClassEvent = new ShowClassEvent();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mYear = bundle.getInt("year");
            mMonth = bundle.getInt("month");
            mNumOfWeek = bundle.getInt("numOfWeek");
        }
        View view = inflater.inflate(R.layout.item_calendar_week, null);
        ButterKnife.bind(this, view);

        mTvYearMonthWeek.setText(mYear + "年" + mMonth + "月 第" + mNumOfWeek + "周");

        // Store day_of_week
        mCalendar.set(mYear, mMonth - 1, 1);
        mDayOfWeek = mCalendar.get(Calendar.DAY_OF_WEEK);

        // Columns 0 to 6 are Sunday to Saturday; besides the text, computeDay sets each day view's
        // color, clickability and today mark, and its class-count view.
        mTvSunday.setText(computeDay(0, mTvSunday, mTvClassCountSunday));
        mTvMonday.setText(computeDay(1, mTvMonday, mTvClassCountMonday));
        mTvTuesday.setText(computeDay(2, mTvTuesday, mTvClassCountTuesday));
        mTvWednesday.setText(computeDay(3, mTvWednesday, mTvClassCountWednesday));
        mTvThursday.setText(computeDay(4, mTvThursday, mTvClassCountThursday));
        mTvFriday.setText(computeDay(5, mTvFriday, mTvClassCountFriday));
        mTvSaturday.setText(computeDay(6, mTvSaturday, mTvClassCountSaturday));
        return view;
    }

    // Creates a fragment showing the given week of the given month
    public static WLXWeekFragment newInstance(int year, int month, int numOfWeek) {
        WLXWeekFragment fragment = new WLXWeekFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("year", year);
        bundle.putInt("month", month);
        bundle.putInt("numOfWeek", numOfWeek);
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick({R.id.tv_sunday, R.id.tv_monday, R.id.tv_Tuesday, R.id.tv_Wednesday, R.id.tv_Thursday, R.id.tv_Friday, R.id.tv_Saturday})
    public void onClick(View view) {
        // Reset the background of the previously selected day
        if (mClickTvDay != null && mTodayView != null && mClickTvDay == mTodayView) {
            // The previous pick was today, so it goes back to today's ring instead of a blank
            // background.
            mClickTvDay.setBackgroundResource(R.drawable.shape_yellow_ring);
        } else if (mClickTvDay != null) {
            mClickTvDay.setBackgroundDrawable(null);
        }

        // Each case sets the new pick and writes its day to WLXConstant.date, so that value is in
        // place before the event below is sent.
        switch (view.getId()) {
            case R.id.tv_sunday:
                mClickTvDay = mTvSunday;
                // Current selection calendar
                mCalendarToCompute.set(mYear, mMonth - 1, computeDate(0));
                // computeDate returns only the day of the month; columns outside the month are
                // made unclickable in computeDay, so pairing that day with mMonth gives a day of
                // this month.
                WLXConstant.date = mCalendarToCompute.getTimeInMillis() / (24 * 60 * 60 * 1000);
                break;
            case R.id.tv_monday:
                mClickTvDay = mTvMonday;
                mCalendarToCompute.set(mYear, mMonth - 1, computeDate(1));
                WLXConstant.date = mCalendarToCompute.getTimeInMillis() / (24 * 60 * 60 * 1000);
                break;
            case R.id.tv_Tuesday:
                mClickTvDay = mTvTuesday;
                mCalendarToCompute.set(mYear, mMonth - 1, computeDate(2));
                WLXConstant.date = mCalendarToCompute.getTimeInMillis() / (24 * 60 * 60 * 1000);
                break;
            case R.id.tv_Wednesday:
                mClickTvDay = mTvWednesday;
                mCalendarToCompute.set(mYear, mMonth - 1, computeDate(3));
                WLXConstant.date = mCalendarToCompute.getTimeInMillis() / (24 * 60 * 60 * 1000);
                break;
            case R.id.tv_Thursday:
                mClickTvDay = mTvThursday;
                mCalendarToCompute.set(mYear, mMonth - 1, computeDate(4));
                WLXConstant.date = mCalendarToCompute.getTimeInMillis() / (24 * 60 * 60 * 1000);
                break;
            case R.id.tv_Friday:
                mClickTvDay = mTvFriday;
                mCalendarToCompute.set(mYear, mMonth - 1, computeDate(5));
                WLXConstant.date = mCalendarToCompute.getTimeInMillis() / (24 * 60 * 60 * 1000);
                break;
            case R.id.tv_Saturday:
                mClickTvDay = mTvSaturday;
                mCalendarToCompute.set(mYear, mMonth - 1, computeDate(6));
                WLXConstant.date = mCalendarToCompute.getTimeInMillis() / (24 * 60 * 60 * 1000);
                break;
            default:
                break;
        }
        //Refresh timetable
        WLXRxBus.getInstance().send(mShowClassEvent);

        // Display the currently selected background
        if (mTodayView != null && mClickTvDay == mTodayView) {
            mClickTvDay.setBackgroundResource(R.drawable.shape_yellow_circle);
        } else {
            // Today keeps its yellow fill when picked; any other day gets the blue fill.
            mClickTvDay.setBackgroundResource(R.drawable.shape_blue_circle);
        }
    }

    // Calculate the day corresponding to TextView from first day (Sunday)
    private int computeDate(int pos) {
        //Number of days between the textView to click and the first day
        int day = mNumOfWeek * 7 - mDayOfWeek + pos - 6;
        // Example: if the 1st is a Wednesday, mDayOfWeek is 4; week 1, column 0 gives 7-4+0-6 =
        // -3, the Sunday before the 1st, and week 2, column 0 gives 4, the 5th.
        mCalendar.add(Calendar.DAY_OF_MONTH, day);
        int date = mCalendar.get(Calendar.DAY_OF_MONTH);
        // Restore mCalendar
        mCalendar.add(Calendar.DAY_OF_MONTH, -day);
        return date;
    }

    // Shows the day in each week of this week
    private String computeDay(int pos, TextView tvDay, TextView tvClassCount) {
        // Same offset formula as computeDate; with mDayOfWeek 4, week 1 and column 3 give 0, the
        // 1st itself.
        int day = mNumOfWeek * 7 - mDayOfWeek + pos - 6;
        mCalendar.add(Calendar.DAY_OF_MONTH, day);
        int date = mCalendar.get(Calendar.DAY_OF_MONTH);
        // A column outside the month, which occurs only in the first or last week, is greyed and
        // left unclickable, so onClick never handles it.
        if (mCalendar.get(Calendar.MONTH) != mMonth - 1){
            tvDay.setTextColor(getResources().getColor(R.color.login_bg_resend_gray));
            // This runs after ButterKnife.bind, whose setOnClickListener calls make the views
            // clickable, so this later setClickable(false) is the setting that stays in force.
            tvDay.setClickable(false);
        }else {
            tvDay.setClickable(true);
            tvDay.setTextColor(getResources().getColor(R.color.login_text_black));
            if (WLXCalendarUtil.isSameDay(mCalendar,WLXConstant.TODAY_CALENDAR)) {
                tvDay.setBackgroundResource(R.drawable.shape_yellow_circle);
                // Today also starts as the picked view, so the first click on another day turns it
                // back to the ring.
                mTodayView = tvDay;
                mClickTvDay = tvDay;
            }
        }
        // Whole days since the epoch, the same kind of value onClick writes to WLXConstant.date;
        // it is the key looked up in the schedule map.
        long epochDay = mCalendar.getTimeInMillis() / (24*60*60*1000);
        if (WLXConstant.mSchedulehashMap.containsKey(epochDay)){
            // CalendarDate corresponding to ClassCount
            tvClassCount.setText(WLXConstant.mSchedulehashMap.get(epochDay).size()+"");
            tvClassCount.setVisibility(View.VISIBLE);
        }else {
            tvClassCount.setVisibility(View.GONE);
        }
        // Restore mCalendar
        mCalendar.add(Calendar.DAY_OF_MONTH, -day);
        // Pads the day to two digits, so 5 shows as 05.
        if ( date < 10){
            return "0"+date;
        }else {
            return date+"";
        }
    }
}
