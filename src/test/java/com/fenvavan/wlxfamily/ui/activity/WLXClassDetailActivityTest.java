/*
 * Checks the class rows of the calendar screen and the detail screen a row opens, using the
 * calendar helpers to sign in and to tap days counted from today. firstRow takes the first
 * laid-out row of the class list. image reports the drawable resource an image view was built
 * from, or 0 when the view is hidden, so badge checks compare resource ids. The first test walks
 * from a row to the detail screen, then to the dialer and the class content screen. It then stops
 * the server and reopens the detail with five photos stored locally. The second test checks that
 * each row's attendance badge belongs to its own class.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.WLXTestHost;
import com.fenvavan.wlxfamily.util.WLXGreenDaoUtil;
import com.fenvavan.wlxfamily.wlx_grade_notice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import static com.fenvavan.wlxfamily.WLXTestHost.waitFor;
import static com.fenvavan.wlxfamily.ui.activity.WLXCalendarActivityTest.day;
import static com.fenvavan.wlxfamily.ui.activity.WLXCalendarActivityTest.openCalendar;
import static com.fenvavan.wlxfamily.ui.activity.WLXCalendarActivityTest.tapDay;
import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WLXClassDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        WLXTestHost.freshServer();
    }

    static View firstRow(WLXCalendarActivity calendar) {
        // Only a laid-out child can be returned. On a day with no class, getChildAt gives null and
        // the caller fails on it.
        return ((RecyclerView) calendar.findViewById(R.id.rv_classList)).getChildAt(0);
    }

    /** The drawable resource an image view shows, or 0 when it is hidden. */
    static int image(View row, int id) {
        ImageView view = row.findViewById(id);
        // A hidden view short-circuits to 0 before its drawable is read. A visible one is compared
        // by the resource id its drawable was inflated from.
        return view.getVisibility() == View.VISIBLE ? shadowOf(view.getDrawable()).getCreatedFromResId() : 0;
    }

    @Test
    public void aClassRowOpensItsDetailWithTeacherAndNotice() throws Exception {
        WLXCalendarActivity calendar = openCalendar("王小明");
        // Two days back, the first row is expected to be the art class carrying the leave badge.
        tapDay(calendar, -2);
        View row = firstRow(calendar);
        assertEquals("少儿美术A班", text(row, R.id.tv_gradeName));
        assertEquals("16:00-17:30", text(row, R.id.tv_classTime));
        assertEquals(R.drawable.main_bg_level_art, image(row, R.id.iv_classType));
        assertEquals(R.drawable.askforleave, image(row, R.id.iv_state));

        row.performClick();
        // Robolectric does not launch activities on its own, so the detail screen is built from
        // the intent the row tap queued.
        final WLXClassDetailActivity detail = Robolectric.buildActivity(WLXClassDetailActivity.class,
                shadowOf(calendar).getNextStartedActivity()).setup().get();
        Calendar d = day(-2);
        // The duration line is derived from the same day. For example, if day(-2) falls on 5
        // March, MONTH is 2, because Calendar months start at 0, so the text begins "3月5 16:00".
        assertEquals((d.get(Calendar.MONTH) + 1) + "月" + d.get(Calendar.DAY_OF_MONTH) + " 16:00 - 17:30",
                text(detail, R.id.tv_classDuration));
        // Teacher and notice text arrive asynchronously, so both are awaited before the photo
        // slots are read. For this notice, slot iv_pic1 is shown and iv_pic2 is INVISIBLE.
        waitFor(() -> text(detail, R.id.tv_teacherName).equals("陈静")
                && text(detail, R.id.tv_classContent).startsWith("认识光影"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_pic1).getVisibility());
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.iv_pic2).getVisibility());

        detail.findViewById(R.id.iv_call).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        // The call icon starts a dial intent carrying a tel: URI, so the user confirms the call in
        // the dialer.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000011", dial.getDataString());

        detail.findViewById(R.id.tv_classContent).performClick();
        Intent content = shadowOf(detail).getNextStartedActivity();
        assertEquals(WLXClassContentActivity.class.getName(), content.getComponent().getClassName());
        // The notice text opens the content screen, passing the notice id and the schedule id as
        // string extras.
        assertEquals("502", content.getStringExtra("grade_notice_id"));
        assertEquals("403", content.getStringExtra("schedule_id"));

        // With five photos stored (the server out of reach), the first three fill the row.
        WLXTestHost.server.stop();
        wlx_grade_notice notice = WLXGreenDaoUtil.getGradeNoticeDao().load("502");
        String photos = "";
        // Builds a JSON string array of five quoted URLs, with a comma before every entry but the
        // first, for example "…/files/p1.jpg","…/files/p2.jpg" and so on.
        for (int i = 1; i <= 5; i++) photos += (i > 1 ? "," : "") + "\"" + WLXTestHost.server.baseUrl() + "/files/p" + i + ".jpg\"";
        notice.setExtend_info("{\"resource_url\":[" + photos + "]}");
        WLXGreenDaoUtil.getGradeNoticeDao().update(notice);
        // The same calendar row is tapped again so that a new detail screen reads the updated
        // notice.
        row.performClick();
        WLXClassDetailActivity five = Robolectric.buildActivity(WLXClassDetailActivity.class,
                shadowOf(calendar).getNextStartedActivity()).setup().get();
        waitFor(() -> text(five, R.id.tv_classContent).startsWith("认识光影"));
        // With five photos stored, each of the three slots must be visible and hold a drawable.
        for (int id : new int[]{R.id.iv_pic0, R.id.iv_pic1, R.id.iv_pic2}) {
            assertEquals(View.VISIBLE, five.findViewById(id).getVisibility());
            assertNotNull(((ImageView) five.findViewById(id)).getDrawable());
        }
    }

    @Test
    public void eachClassRowShowsTheAttendanceOfItsOwnClass() throws Exception {
        WLXCalendarActivity calendar = openCalendar("王小明");
        // Opening the calendar stores three attendance records locally.
        assertEquals(3, WLXGreenDaoUtil.getStudentStudyDao().count());
        // Today's class of the same grade has no record: no badge, though the grade has a leave.
        assertEquals(0, image(firstRow(calendar), R.id.iv_state));
        // The badge follows each row's own class. Seven days back the row has none, while twelve
        // days back the row shows the absence badge.
        tapDay(calendar, -7);
        assertEquals(0, image(firstRow(calendar), R.id.iv_state));
        tapDay(calendar, -12);
        assertEquals(R.drawable.absenteeism, image(firstRow(calendar), R.id.iv_state));
    }
}
