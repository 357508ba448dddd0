/*
 * Shows a student's class schedule as a week or month pager over the previous, current and next
 * month, with the classes of the selected day listed below. onCreate takes the student and grade
 * ids from the intent and computes a date range covering all three month grids. It then requests
 * the schedules for that range, and the reply is written to the local database. On completion or
 * error, each grade's rows are regrouped by day number into the shared
 * WLXConstant.mSchedulehashMap, and only then are the pager fragments built and today selected.
 * The day list reads that map for whichever day WLXConstant.date names, and it is refreshed
 * whenever a ShowClassEvent arrives on WLXRxBus.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily._enum.WLXCalendarMode;
import com.fenvavan.wlxfamily.base.WLXBaseActivity;
import com.fenvavan.wlxfamily.network.WLXHttpRxHelper;
import com.fenvavan.wlxfamily.network.WLXRxBus;
import com.fenvavan.wlxfamily.network.bean.WLXCalendarBean;
import com.fenvavan.wlxfamily.ui.adapter.calendar.WLXCalendarPagerAdapter;
import com.fenvavan.wlxfamily.ui.adapter.calendar.WLXClassListAdapter;
import com.fenvavan.wlxfamily.ui.event.ShowClassEvent;
import com.fenvavan.wlxfamily.ui.fragment.calendar.WLXMonthFragment;
import com.fenvavan.wlxfamily.ui.fragment.calendar.WLXWeekFragment;
import com.fenvavan.wlxfamily.util.WLXActivityManagerUtil;
import com.fenvavan.wlxfamily.util.WLXCalendarUtil;
import com.fenvavan.wlxfamily.util.WLXConstant;
import com.fenvavan.wlxfamily.util.WLXGreenDaoUtil;
import com.fenvavan.wlxfamily.util.WLXSaveSQLiteUtil;
import com.fenvavan.wlxfamily.widget.WLXCustomToast;
import com.fenvavan.wlxfamily.widget.calendar.WrapContentHeightViewPager;
import com.fenvavan.wlxfamily.wlx_schedule;
import com.fenvavan.wlxfamily.wlx_scheduleDao;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

/**
 * 课程日历类
 */
public class WLXCalendarActivity extends WLXBaseActivity {


    @BindView(R.id.tv_week)
    TextView mTvWeek;
    @BindView(R.id.tv_month)
    TextView mTvMonth;
    @BindView(R.id.tv_today)
    TextView mTvToday;
    @BindView(R.id.viewPager_calendarMonth)
    WrapContentHeightViewPager mViewPagerMonth;
    @BindView(R.id.viewPager_calendarWeek)
    WrapContentHeightViewPager mViewPagerWeek;
    @BindView(R.id.rv_classList)
    RecyclerView mRvClassList;

    @BindView(R.id.ll_todayNoClass)
    LinearLayout mLlTodayNoClass;
    private Context mContext;
    private WLXClassListAdapter mClassListAdapter;
    private String mStudentId = "";//学生id
    private String mGradeIds = "";//该学生所有的班级id
    private FragmentManager mFragmentManager = getSupportFragmentManager();
    /**
     * Selects which pager initCalendar and initViewPager work on. Starting at WEEK means the month
     * fragments are built only on the first switch to month view.
     */
    private WLXCalendarMode mCalendarMode = WLXCalendarMode.WEEK;//默认周视图
    /**
     * Both lists are built once and handed to their adapters. Week pages keep the order: last
     * month's weeks, then this month's, then next month's.
     */
    private ArrayList<Fragment> mMonthFragments = new ArrayList<>();
    private ArrayList<Fragment> mWeekFragments = new ArrayList<>();

    private WLXCalendarPagerAdapter mWeekAdapter;
    private WLXCalendarPagerAdapter mMonthAdapter;

    private final Calendar mCalendar = Calendar.getInstance();
    /**
     * computeStartAndEndDate moves both calendars and then resets them, because the fragment
     * builders later read YEAR and MONTH from these fields.
     */
    private Calendar mLastCalendar = WLXCalendarUtil.getLastMonth();//上一个月
    private Calendar mNextCalendar = WLXCalendarUtil.getNextMonth();//下一个月

    private String mStartDate = "";
    private String mEndDate = "";
    /**
     * One list instance is shared with the class list adapter; showClassList refills it in place
     * so the adapter sees the change.
     */
    private ArrayList<wlx_schedule> mSchedules = new ArrayList<>();
    /**
     * Assigned by showClassEvent during onCreate and released in onDestroy.
     */
    private Subscription mBusSubscription;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WLXActivityManagerUtil.addActivity(this);
        mContext = this;
        setContentView(R.layout.activity_calendar);
        ButterKnife.bind(this);
        mStudentId = getIntent().getStringExtra("student_id");
        // grade_ids must be present. It is split on commas into WLXConstant.gradeIds, which the
        // schedule request's completion uses to query each grade.
        mGradeIds = getIntent().getStringExtra("grade_ids");
        WLXConstant.gradeIds = mGradeIds.split(",");

        // Must run before initSchedule, which sends mStartDate and mEndDate with the request.
        computeStartAndEndDate();
        //初始化课表数据
        initSchedule();
        //接收事件后展示课程列表
        showClassEvent();

    }

    @Override
    protected void onDestroy() {
        // Stops bus events from calling showClassList once the screen is going away.
        mBusSubscription.unsubscribe();
        // The fragments keep their day views statically; dropping them lets this screen go.
        WLXMonthFragment.mClickTvDay = WLXMonthFragment.mTodayView = null;
        WLXWeekFragment.mClickTvDay = WLXWeekFragment.mTodayView = null;
        super.onDestroy();
    }


    /**
     * 接收ShowClassEvent事件后展示课程列表
     */
    private void showClassEvent() {
        // Every bus item is received, but only ShowClassEvent instances trigger a refresh; other
        // types are ignored.
        mBusSubscription = WLXRxBus.getInstance().toObserverable().subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (o instanceof ShowClassEvent) {
                    showClassList();
                }
            }
        });
    }

    /**
     * 展示当天课程列表
     */
    private void showClassList() {
        mSchedules.clear();
        // A day with no entry in the map gives null, which leaves the list empty.
        ArrayList<wlx_schedule> daySchedules = WLXConstant.mSchedulehashMap.get(WLXConstant.date);
        if (daySchedules != null) {
            mSchedules.addAll(daySchedules);
        }
        if (mSchedules != null && mSchedules.size() > 0) {
            mLlTodayNoClass.setVisibility(View.GONE);
            mRvClassList.setVisibility(View.VISIBLE);
            // The layout manager and adapter are created on the first non-empty day only. Later
            // calls just notify, since the adapter already holds mSchedules.
            if (mClassListAdapter == null) {
                mRvClassList.setLayoutManager(new LinearLayoutManager(mContext));
                mClassListAdapter = new WLXClassListAdapter(mContext, mSchedules, mStudentId);
                mRvClassList.setAdapter(mClassListAdapter);
            } else {
                mClassListAdapter.notifyDataSetChanged();
            }
        } else {
            // An empty day hides the list and shows the no-class layout, leaving any existing
            // adapter in place.
            mRvClassList.setVisibility(View.GONE);
            mLlTodayNoClass.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 计算开始和结束时间
     */
    private void computeStartAndEndDate() {
        //上个月的日历日期显示到周日，需要往回日期加一些
        mLastCalendar.set(mLastCalendar.get(Calendar.YEAR), mLastCalendar.get(Calendar.MONTH), 1);//1号
        // DAY_OF_WEEK is 1 for Sunday, so this is how far the grid's first Sunday lies before the
        // 1st. If the 1st is a Wednesday (4), it is 3.
        int daysBeforeFirst = mLastCalendar.get(Calendar.DAY_OF_WEEK) - 1;//日历中的第一天为周日
        //开始时间：上个月布局的第一天为开始时间
        mLastCalendar.add(Calendar.DATE, -daysBeforeFirst);//将时间回退到第一天
        // Calendar.MONTH is zero-based, hence the +1. Month and day are not zero-padded, so month
        // index 0 with day 5 gives "-1-5" after the year.
        mStartDate = mLastCalendar.get(Calendar.YEAR) + "-" + (mLastCalendar.get(Calendar.MONTH) + 1) + "-" + mLastCalendar.get(Calendar.DATE);
        // Stepping back can leave the calendar in an earlier month, so it is reset before the
        // fragment builders read it.
        mLastCalendar = WLXCalendarUtil.getLastMonth();

        //下个月的日历根据规定日期显示到周六，需要往后日期加一些
        mNextCalendar.set(mNextCalendar.get(Calendar.YEAR), mNextCalendar.get(Calendar.MONTH), 1);//1号
        // Counts forward to the last cell of a six-week grid that starts on the Sunday on or
        // before the 1st. With the 1st on a Wednesday (4), the grid starts 3 days earlier, and its
        // last Saturday lies 42 - 4 = 38 days after the 1st.
        int daysToGridEnd = 42 - mNextCalendar.get(Calendar.DAY_OF_WEEK);//最后到下个月
        //结束时间：下个月布局（6周）的最后一天为结束时间
        mNextCalendar.add(Calendar.DATE, daysToGridEnd);//将时间快进到最后一天
        // Uses the same unpadded year-month-day form as mStartDate.
        mEndDate = mNextCalendar.get(Calendar.YEAR) + "-" + (mNextCalendar.get(Calendar.MONTH) + 1) + "-" + mNextCalendar.get(Calendar.DATE);
        // At least 35 days were added, so the calendar always lands past the end of next month and
        // must be reset like mLastCalendar.
        mNextCalendar = WLXCalendarUtil.getNextMonth();

    }


    private void initCalendar() {
        // Only the fragments for the current mode are built; initViewPager then attaches or
        // repositions that mode's pager.
        switch (mCalendarMode) {
            case MONTH:
                //月视图
                initMonthFragment();
                break;
            case WEEK:
                //周视图
                initWeekFragment();
                break;
            default:
                break;
        }
        initViewPager();
    }


    /**
     * 周视图
     */
    private void initWeekFragment() {
        // Runs once; after the first call the list is non-empty, and the same fragments are
        // reused.
        if (mWeekFragments == null || mWeekFragments.size() == 0) {
            //上个月周数
            int weekNumOfLastMonth = WLXCalendarUtil.getWeekNumOfLastMonth();
            for (int i = 1; i <= weekNumOfLastMonth; i++) {
                // Week numbers are 1-based, and months are passed as 1 to 12.
                WLXWeekFragment fragment = WLXWeekFragment.newInstance(mLastCalendar.get(Calendar.YEAR), mLastCalendar.get(Calendar.MONTH) + 1, i);
                mWeekFragments.add(fragment);
            }
            //当前月周数
            int weekNum = mCalendar.getActualMaximum(Calendar.WEEK_OF_MONTH);
            // The current month's page count is the actual maximum WEEK_OF_MONTH of today's month.
            for (int i = 1; i <= weekNum; i++) {
                WLXWeekFragment fragment = WLXWeekFragment.newInstance(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH) + 1, i);
                mWeekFragments.add(fragment);
            }
            //下个月周数
            int weekNumOfNextMonth = WLXCalendarUtil.getWeekNumOfNextMonth();
            for (int i = 1; i <= weekNumOfNextMonth; i++) {
                WLXWeekFragment fragment = WLXWeekFragment.newInstance(mNextCalendar.get(Calendar.YEAR), mNextCalendar.get(Calendar.MONTH) + 1, i);
                mWeekFragments.add(fragment);
            }
        }
    }

    /**
     * 月视图
     */
    private void initMonthFragment() {
        // Builds exactly three pages, in the order previous, current and next month, so the
        // current month is index 1.
        if (mMonthFragments == null || mMonthFragments.size() == 0) {
            WLXMonthFragment lastMonthFragment = WLXMonthFragment.newInstance(mLastCalendar.get(Calendar.YEAR), mLastCalendar.get(Calendar.MONTH) + 1);
            mMonthFragments.add(lastMonthFragment);
            WLXMonthFragment currentMonthFragment = WLXMonthFragment.newInstance(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH) + 1);
            mMonthFragments.add(currentMonthFragment);
            WLXMonthFragment nextMonthFragment = WLXMonthFragment.newInstance(mNextCalendar.get(Calendar.YEAR), mNextCalendar.get(Calendar.MONTH) + 1);
            mMonthFragments.add(nextMonthFragment);
        }
    }


    /**
     * 日历布局初始化
     */
    private void initViewPager() {
        switch (mCalendarMode) {
            case MONTH:
                //月视图
                if (mMonthAdapter == null) {
                    // The adapter is created once per mode; later calls only reposition the
                    // existing pager.
                    mMonthAdapter = new WLXCalendarPagerAdapter(mFragmentManager, mMonthFragments);
                    mViewPagerMonth.setAdapter(mMonthAdapter);
                }
                mViewPagerMonth.setCurrentItem(1);//默认选中当前月
                // With three pages, a limit of two on each side keeps all of them alive.
                mViewPagerMonth.setOffscreenPageLimit(2);//缓存view
                //去掉之前点击日期的背景色
                if (null != WLXMonthFragment.mClickTvDay) {
                    // Clears the highlight of the previously clicked day before today is selected
                    // again.
                    WLXMonthFragment.mClickTvDay.setBackgroundDrawable(null);
                }
                //重新选中今天
                if (null != WLXMonthFragment.mTodayView) {
                    // The clicked-day reference is moved to today only when one was already set;
                    // otherwise it stays null.
                    if (null != WLXMonthFragment.mClickTvDay) {
                        WLXMonthFragment.mClickTvDay = WLXMonthFragment.mTodayView;
                    }
                    WLXMonthFragment.mTodayView.setBackgroundResource(R.drawable.shape_yellow_circle);
                }
                break;
            case WEEK:
                //周视图
                if (mWeekAdapter == null) {
                    mWeekAdapter = new WLXCalendarPagerAdapter(mFragmentManager, mWeekFragments);
                    mViewPagerWeek.setAdapter(mWeekAdapter);
                }
                // All of last month's pages come first, then this month's weeks starting from 1,
                // and both counts come from the same helper used while building. If last month has
                // 5 weeks and today is in week 2, the page is 5 + 2 - 1 = 6.
                mViewPagerWeek.setCurrentItem(WLXCalendarUtil.getWeekNumOfLastMonth() + mCalendar.get(Calendar.WEEK_OF_MONTH) - 1);//定位到当前周
                // Keeps up to 16 pages alive on each side of the current one, so swiping across
                // the three months reuses the week pages already built.
                mViewPagerWeek.setOffscreenPageLimit(16);//缓存view

                //去掉之前点击日期的背景色
                if (null != WLXWeekFragment.mClickTvDay) {
                    WLXWeekFragment.mClickTvDay.setBackgroundDrawable(null);
                }
                //重新选中今天
                if (null != WLXWeekFragment.mTodayView) {
                    if (null != WLXWeekFragment.mClickTvDay) {
                        WLXWeekFragment.mClickTvDay = WLXWeekFragment.mTodayView;
                    }
                    WLXWeekFragment.mTodayView.setBackgroundResource(R.drawable.shape_yellow_circle);
                }
                break;
            default:
                break;
        }
        // Resets the selected day to today as a day count since the epoch, dividing milliseconds
        // by 86,400,000; 172,800,000 ms gives day 2.
        WLXConstant.date = WLXConstant.TODAY_CALENDAR.getTimeInMillis() / (86400 * 1000);
        showClassList();
    }

    /**
     * 初始化课表数据
     */
    private void initSchedule() {
        // onError goes to onCompleted, so the calendar is still built from whatever the database
        // already held. After a successful reply, onNext has written the rows before onCompleted
        // reads them back.
        WLXHttpRxHelper.getInstance().schedule(mStudentId, mGradeIds, mStartDate, mEndDate, new Subscriber<WLXCalendarBean>() {
            @Override
            public void onCompleted() {
                //读取数据库就的数据 形成Map
                WLXConstant.mSchedulehashMap.clear();
                // The map is rebuilt from scratch for each grade id, with rows read in ascending
                // schedule_date order, so each day's list keeps that order within a grade.
                for (String gradeId : WLXConstant.gradeIds) {
                    List<wlx_schedule> list = WLXGreenDaoUtil.getScheduleDao().queryBuilder().where(wlx_scheduleDao.Properties.Grade_id.eq(gradeId)).orderAsc(wlx_scheduleDao.Properties.Schedule_date).list();
                    for (wlx_schedule schedule : list) {
                        // The key is schedule_date divided by 86400, so a value of 172800 maps to
                        // day 2. showClassList looks it up with WLXConstant.date, which is derived
                        // from milliseconds, so the two agree when schedule_date holds seconds.
                        long scheduleDay = schedule.getSchedule_date() / (3600 * 24);
                        if (!WLXConstant.mSchedulehashMap.containsKey(scheduleDay)) {
                            WLXConstant.mSchedulehashMap.put(scheduleDay, new ArrayList<wlx_schedule>());
                        }
                        WLXConstant.mSchedulehashMap.get(scheduleDay).add(schedule);
                    }
                }
                // The calendar is built only after the map is ready, so today's list can be shown
                // at once.
                initCalendar();

            }

            @Override
            public void onError(Throwable e) {
                onCompleted();
            }

            @Override
            public void onNext(WLXCalendarBean calendarBean) {
                // Code 0 lets the data be stored. Any other code only shows its Msg, and
                // onCompleted still builds the calendar from the stored rows.
                if (calendarBean.getCode() == 0) {

                    if (calendarBean.getData() != null) {
                        //课程列表
                        List<WLXCalendarBean.Data.ScheduleList> scheduleList = calendarBean.getData().getSchedule_list();

                        // An empty or missing list is skipped, leaving the rows already stored as
                        // they are.
                        if (scheduleList != null && scheduleList.size() > 0) {
                            WLXSaveSQLiteUtil.saveWlxSchedule(scheduleList);
                        }
                        //课堂表现
                        List<WLXCalendarBean.Data.StudentStudyList> studyList = calendarBean.getData().getStudent_study_list();
                        if (studyList != null && studyList.size() > 0) {
                            WLXSaveSQLiteUtil.saveWlxStudentStudy(studyList);
                        }

                    }
                } else {
                    WLXCustomToast.show(calendarBean.getMsg());
                }
            }
        });
    }


    /**
     * Goes through onBackPressed, which just defers to the base class.
     */
    public void backMain(View view) {
        onBackPressed();
    }

    /**
     * 手机返回键
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @OnClick({R.id.tv_week, R.id.tv_month, R.id.tv_today})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_week:
                mTvMonth.setBackgroundDrawable(null);
                mTvWeek.setBackgroundResource(R.drawable.shape_yellow_circle);
                WLXCustomToast.show("切换周视图");
                mCalendarMode = WLXCalendarMode.WEEK;
                mViewPagerMonth.setVisibility(View.GONE);
                mViewPagerWeek.setVisibility(View.VISIBLE);
                // Switching builds that mode's fragments on first use and selects today in its
                // pager.
                initCalendar();
                break;
            case R.id.tv_month:
                mTvWeek.setBackgroundDrawable(null);
                mTvMonth.setBackgroundResource(R.drawable.shape_yellow_circle);
                WLXCustomToast.show("切换月视图");
                mCalendarMode = WLXCalendarMode.MONTH;
                mViewPagerWeek.setVisibility(View.GONE);
                mViewPagerMonth.setVisibility(View.VISIBLE);
                initCalendar();
                break;
            case R.id.tv_today:
                WLXCustomToast.show("切换今天");
                // Only selects the current page and today's cell again and reloads today's list;
                // no fragments are rebuilt.
                initViewPager();
                break;
            default:
                break;
        }
    }
}
