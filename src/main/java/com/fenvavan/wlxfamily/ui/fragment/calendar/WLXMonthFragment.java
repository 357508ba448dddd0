/*
 * Shows one month as a 42-cell, Sunday-first grid, marks today and each day's class count, and
 * lets the user pick a day. onCreateView reads the year and 1-based month from the arguments set
 * by newInstance, sets mCalendar to the 1st, and stores the weekday offset of the 1st.
 * GridAdapter.getView and the click listener both use that offset to turn a cell position into a
 * day: they shift the shared mCalendar by that many days, read it, and shift it back. The picked
 * day is published through WLXConstant.date and a bus event.
 */
package com.fenvavan.wlxfamily.ui.fragment.calendar;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.network.WLXRxBus;
import com.fenvavan.wlxfamily.ui.event.ShowClassEvent;
import com.fenvavan.wlxfamily.util.WLXCalendarUtil;
import com.fenvavan.wlxfamily.util.WLXConstant;
import com.fenvavan.wlxfamily.widget.calendar.WrapContentHeightGridView;

import java.util.Calendar;

/**
 * 日历View fragment.
 */
public class WLXMonthFragment extends Fragment {
    /**
     * Year and 1-based month from the arguments; Calendar calls use mMonth-1, so month 3 becomes
     * Calendar index 2.
     */
    private int mYear;
    private int mMonth;
    /**
     * Reference date held on the 1st of the shown month; each reader offsets it and undoes the
     * offset before returning.
     */
    private Calendar mCalendar = Calendar.getInstance();
    private GridAdapter mGridAdapter;
    /**
     * Column of the 1st in a Sunday-first row, from 0 for Sunday to 6 for Saturday; cells before
     * it show days of the previous month.
     */
    private int mFirstDayPosition;
    @BindView(R.id.tv_yearMonth)
    TextView mTvYearMonth;
    @BindView(R.id.grid_calendar)
    WrapContentHeightGridView mGrid;

    /**
     * Static, so the picked cell and today's cell are shared by every instance of this class; the
     * click handler compares them by reference to choose which background to restore.
     */
    public static View mClickTvDay;
    public static View mTodayView;
    private final ShowClassEvent mShowClassEvent = new ShowClassEvent();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Bundle bundle    = getArguments();
        if (bundle != null){
            mYear  = bundle.getInt("year");
            mMonth = bundle.getInt("month");
        }

        View view = inflater.inflate(R.layout.item_calendar_month,null);
        ButterKnife.bind(this,view);

        mTvYearMonth.setText(mYear +"年"+mMonth+"月");

        // Calendar months are zero-based, hence mMonth-1; with day 1, DAY_OF_WEEK gives the
        // weekday of the 1st, Sunday being 1.
        mCalendar.set(mYear,mMonth-1,1);
        // Store day_of_week
        mFirstDayPosition = mCalendar.get(Calendar.DAY_OF_WEEK)-1;

        // A kept fragment whose view was recreated reuses its adapter on the new grid.
        if (mGridAdapter == null){
            mGridAdapter = new GridAdapter(getActivity());
        } else {
            mGridAdapter.notifyDataSetChanged();
        }
        mGrid.setAdapter(mGridAdapter);

        mGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Offset in days from the first of the month
                int pos     = position - mFirstDayPosition;
                // A month starting on Wednesday has mFirstDayPosition 3, so position 0 gives pos -3,
                // the Sunday before the 1st.
                mCalendar.add(Calendar.DAY_OF_MONTH,pos);
                // Only cells inside the shown month change the selection; leading and trailing
                // cells fall straight through to the restore below.
                if (mCalendar.get(Calendar.MONTH) == mMonth - 1){
                    // Set the background of the last click TextView
                    if (mClickTvDay != null&&mTodayView!=null&&mClickTvDay==mTodayView){
                        // The previous pick was today, so it goes back to today's ring instead of
                        // losing its mark.
                        mClickTvDay.setBackgroundResource(R.drawable.shape_yellow_ring);
                    }else if (mClickTvDay != null) {
                        mClickTvDay.setBackgroundDrawable(null);
                    }

                    // Store mClickTvDay=this
                    mClickTvDay = mGrid.getChildAt(position).findViewById(R.id.tv_day);
                    // Set the background of TextView where each click is set
                    if (mTodayView!=null&&mClickTvDay==mTodayView){
                        mClickTvDay.setBackgroundResource(R.drawable.shape_yellow_circle);
                    }else {
                        mClickTvDay.setBackgroundResource(R.drawable.shape_blue_circle);
                    }

                    // Refresh timetable
                    WLXConstant.date = mCalendar.getTimeInMillis() / (24 * 60 * 60 * 1000);
                    // WLXConstant.date is written before the shared event is sent, so the new day
                    // is already in place when the event goes out.
                    WLXRxBus.getInstance().send(mShowClassEvent);
                }

                // Restore mCalendar
                mCalendar.add(Calendar.DAY_OF_MONTH,-pos);
            }
        });
        return view;
    }

    /**
     * Month is 1-based here; the values go into the arguments Bundle, so onCreateView can read
     * them again each time the view is recreated.
     */
    public static WLXMonthFragment newInstance(int year,int month){
        WLXMonthFragment fragment = new WLXMonthFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("year",year);
        bundle.putInt("month",month);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds each day cell on demand from mFirstDayPosition and mCalendar and keeps no day data of
     * its own, so notifyDataSetChanged only redraws from those fields.
     */
    private class GridAdapter extends BaseAdapter{
        private Context mContext;

        public GridAdapter(Context context) {
            this.mContext = context;
        }

        @Override
        public int getCount() {
            // Six rows of seven always cover a month: even a 31-day month that starts on Saturday
            // ends at index 36, in the sixth row.
            return 42;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view = View.inflate(mContext,R.layout.item_calendar_day,null);

            // Example: if the 1st is a Wednesday, the offset is 3, so position 41 gives pos 38; in
            // a 31-day month that lands on the 8th of the next month, which is drawn grey.
            int pos  =  position - mFirstDayPosition;
            mCalendar.add(Calendar.DAY_OF_MONTH,pos);
            int day = mCalendar.get(Calendar.DAY_OF_MONTH);

            TextView tvDay = (TextView)view.findViewById(R.id.tv_day);
            TextView tvClassCount = (TextView)view.findViewById(R.id.tv_classCount);
            // Days outside the shown month get the grey color and are never checked for today.
            if (mCalendar.get(Calendar.MONTH) != mMonth-1){
                tvDay.setTextColor(WLXMonthFragment.this.getResources().getColor(R.color.login_bg_resend_gray));
            }else {
                tvDay.setTextColor(WLXMonthFragment.this.getResources().getColor(R.color.login_text_black));

                // Set the Today CalendarView background
                if (WLXCalendarUtil.isSameDay(mCalendar,WLXConstant.TODAY_CALENDAR)) {
                    tvDay.setBackgroundResource(R.drawable.shape_yellow_circle);
                    // Today's cell also starts as the picked one, so the first click on another
                    // day turns it back to the ring.
                    mClickTvDay = tvDay;
                    mTodayView = tvDay;
                }
            }

            // Show the class count of this day; mSchedulehashMap is keyed by day number
            long date = mCalendar.getTimeInMillis() / (24*60*60*1000);
            if (WLXConstant.mSchedulehashMap.containsKey(date)){
                tvClassCount.setText(WLXConstant.mSchedulehashMap.get(date).size()+"");
                tvClassCount.setVisibility(View.VISIBLE);
            }else {
                tvClassCount.setVisibility(View.GONE);
            }
            // Must run before returning, so the next cell and the click listener again start from
            // the 1st.
            mCalendar.add(Calendar.DAY_OF_MONTH,-pos);

            // Add"0"Prefix when number is less than 10
            if( day < 10) {
                tvDay.setText("0"+day);
            }else {
                tvDay.setText(day + "");
            }

            return view;
        }
    }

}
