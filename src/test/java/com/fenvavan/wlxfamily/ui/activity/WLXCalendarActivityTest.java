/*
 * Drives a WLXCalendarActivity opened from the main screen's drawer for a seeded child. It checks
 * day counts on the week pages, the class list for each tapped day, the switch to the month view
 * and back, and that a destroyed calendar stops following taps. Days are given as offsets from
 * today. weekOf finds the week page whose arguments match the day's year, 1-based month and week
 * of month, swipes to it and lets it settle. countOn and tapDay then pick the day's view from the
 * id arrays by day of week. rows turns the class list and the no-class view into strings for
 * comparison.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.WLXTestHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import androidx.test.platform.app.InstrumentationRegistry;

import static com.fenvavan.wlxfamily.WLXTestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** On a phone 360dp wide, tall enough to lay out every row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class WLXCalendarActivityTest {

    /**
     * The ids run Sunday first so that DAY_OF_WEEK - 1 indexes them. Calendar.SUNDAY is 1, so a
     * Wednesday (4) maps to index 3.
     */
    private static final int[] DAYS = {R.id.tv_sunday, R.id.tv_monday, R.id.tv_Tuesday, R.id.tv_Wednesday,
            R.id.tv_Thursday, R.id.tv_Friday, R.id.tv_Saturday};
    /**
     * The count labels use the same Sunday-first order, indexed by DAY_OF_WEEK - 1.
     */
    private static final int[] COUNTS = {R.id.tv_classCountSunday, R.id.tv_classCountMonday, R.id.tv_classCountTuesday,
            R.id.tv_classCountWednesday, R.id.tv_classCountThursday, R.id.tv_classCountFriday, R.id.tv_classCountSaturday};

    @Before
    public void setUp() throws Exception {
        WLXTestHost.freshServer();
    }

    /** Signs in as user 1 and taps the calendar of the child (seed: 王小明) in the main drawer. */
    static WLXCalendarActivity openCalendar(String child) throws Exception {
        WLXMainActivity main = WLXScreenTestSupport.main("13800000001");
        main.findViewById(R.id.iv_main_nav).performClick();
        final ExpandableListView nav = main.findViewById(R.id.el_main_nav_child);
        // The drawer's child rows appear only after the app's data arrives, so the loop below
        // waits until at least one row exists.
        waitFor(() -> nav.getChildCount() > 0);
        // getChildAt sees only rows that have views, which is why the test runs on a tall screen.
        // Every row with the matching name has its calendar icon tapped.
        for (int i = 0; i < nav.getChildCount(); i++) {
            TextView name = (TextView) nav.getChildAt(i).findViewById(R.id.tv_child_name);
            if (name != null && name.getText().toString().equals(child)) {
                nav.getChildAt(i).findViewById(R.id.iv_calendar).performClick();
            }
        }
        // Under Robolectric, the tap only records the intent, so the calendar is built from that
        // intent here.
        Intent intent = shadowOf(main).getNextStartedActivity();
        final WLXCalendarActivity calendar = Robolectric.buildActivity(WLXCalendarActivity.class, intent).setup().get();
        // The week pager has no adapter until the screen has set one; waiting for it keeps weekOf
        // from reading a null adapter.
        waitFor(() -> ((ViewPager) calendar.findViewById(R.id.viewPager_calendarWeek)).getAdapter() != null);
        return calendar;
    }

    /**
     * Calendar.add rolls over month and year ends, so an offset of -3 early in a month lands in
     * the previous month.
     */
    static Calendar day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        return c;
    }

    /** The week page's view holding the day, after swiping the week pager to it. */
    static View weekOf(WLXCalendarActivity calendar, Calendar day) throws Exception {
        ViewPager pager = calendar.findViewById(R.id.viewPager_calendarWeek);
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Fragment page = adapter.getItem(i);
            Bundle b = page.getArguments();
            // The page arguments hold the month 1-based, while Calendar.MONTH is 0-based. For
            // example, March is MONTH 2 and is compared with 3.
            if (b.getInt("year") == day.get(Calendar.YEAR) && b.getInt("month") == day.get(Calendar.MONTH) + 1
                    && b.getInt("numOfWeek") == day.get(Calendar.WEEK_OF_MONTH)) {
                pager.setCurrentItem(i);
                // Advancing the looper clock lets the page change finish and its fragment view
                // exist before its views are looked up.
                WLXTestHost.idleFor(500);
                return page.getView();
            }
        }
        // The pager has no page for the wanted day's week.
        throw new AssertionError("no week page for " + day.getTime());
    }

    static String countOn(WLXCalendarActivity calendar, int offset) throws Exception {
        Calendar d = day(offset);
        TextView count = (TextView) weekOf(calendar, d).findViewById(COUNTS[d.get(Calendar.DAY_OF_WEEK) - 1]);
        // A hidden count label means there are no classes that day, so "" is returned instead of
        // whatever stale text the label holds.
        return count.getVisibility() == View.VISIBLE ? count.getText().toString() : "";
    }

    static void tapDay(WLXCalendarActivity calendar, int offset) throws Exception {
        Calendar d = day(offset);
        weekOf(calendar, d).findViewById(DAYS[d.get(Calendar.DAY_OF_WEEK) - 1]).performClick();
        // This lets the tap's handling run before the list is read.
        WLXTestHost.idleFor(100);
    }

    /** The class rows shown: "title time", or "empty" when the no-class view shows. */
    static List<String> rows(WLXCalendarActivity calendar) {
        List<String> rows = new ArrayList<>();
        RecyclerView list = calendar.findViewById(R.id.rv_classList);
        // "empty" is added before any class rows, so a list showing both at once would show up in
        // the comparison.
        if (calendar.findViewById(R.id.ll_todayNoClass).getVisibility() == View.VISIBLE) rows.add("empty");
        if (list.getVisibility() != View.VISIBLE) return rows;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tv_gradeName)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_classTime)).getText());
        }
        return rows;
    }

    @Test
    public void weekAndMonthViewsShowDayCountsAndEachTappedDaysClasses() throws Exception {
        WLXCalendarActivity calendar = openCalendar("王小明");
        assertEquals(Arrays.asList("少儿美术A班 16:00-17:30"), rows(calendar));
        // The seed gives today and three days ago one class each, and yesterday none.
        assertEquals("1", countOn(calendar, 0));
        assertEquals("1", countOn(calendar, -3));

        tapDay(calendar, -1);
        assertEquals(Arrays.asList("empty"), rows(calendar));
        tapDay(calendar, -3);
        assertEquals(Arrays.asList("钢琴启蒙班 18:30-19:30"), rows(calendar));
        calendar.findViewById(R.id.tv_today).performClick();
        WLXTestHost.idleFor(100);
        assertEquals(Arrays.asList("少儿美术A班 16:00-17:30"), rows(calendar));

        calendar.findViewById(R.id.tv_month).performClick();
        WLXTestHost.idleFor(500);
        assertEquals("切换月视图", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, calendar.findViewById(R.id.viewPager_calendarWeek).getVisibility());
        ViewPager month = calendar.findViewById(R.id.viewPager_calendarMonth);
        assertEquals(View.VISIBLE, month.getVisibility());
        // The current month is expected on page 1 of the month pager.
        assertEquals(1, month.getCurrentItem());
        Calendar first = day(0);
        first.set(Calendar.DATE, 1);
        View page = ((FragmentPagerAdapter) month.getAdapter()).getItem(1).getView();
        GridView grid = page.findViewById(R.id.grid_calendar);
        // The grid starts with blank cells up to the weekday of the 1st. Today's cell index is
        // (DAY_OF_WEEK of the 1st - 1) + (date - 1). For example, if the 1st is a Wednesday (4)
        // and today is the 10th, the index is 3 + 9 = 12.
        View today = grid.getChildAt(first.get(Calendar.DAY_OF_WEEK) - 1 + day(0).get(Calendar.DATE) - 1);
        assertEquals("1", ((TextView) today.findViewById(R.id.tv_classCount)).getText().toString());
        // Every row of days shows whole, those with class counts too.
        assertEquals(grid.getCount(), grid.getChildCount());
        for (int i = 0; i < grid.getChildCount(); i++) {
            assertTrue(grid.getChildAt(i).getBottom() <= grid.getHeight());
        }
        calendar.findViewById(R.id.tv_week).performClick();
        WLXTestHost.idleFor(500);
        assertEquals("切换周视图", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, calendar.findViewById(R.id.viewPager_calendarWeek).getVisibility());
        assertEquals(View.GONE, month.getVisibility());
    }

    @Test
    public void aClosedCalendarNoLongerFollowsTheTappedDays() throws Exception {
        WLXCalendarActivity closed = openCalendar("王小明");
        assertEquals(Arrays.asList("少儿美术A班 16:00-17:30"), rows(closed));
        // The first calendar is finished and destroyed, as a user closing it would do, before
        // another one is opened.
        closed.finish();
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(closed);

        // Tapping yesterday, a day with no class, on a second calendar must not reach the
        // destroyed one. Its no-class view stays GONE, as it was while it showed today's class.
        tapDay(openCalendar("王小明"), -1);
        assertEquals(View.GONE, closed.findViewById(R.id.ll_todayNoClass).getVisibility());
    }
}
