/*
 * Tests the main screen against the test server: the drawer lists children with their classes, and
 * the timeline shows entries of the chosen class. open logs in and settles. settle waits until the
 * drawer has rows and the timeline shows either the empty view or an adapter different from the
 * one before, then draws frames so animations and layout catch up. rows and texts flatten each
 * visible row into one string of its shown texts, which the tests compare with expected lists.
 * Calls made straight through WLXHttpRxHelper stand for changes from another phone; Done counts
 * their ends through a static counter reset before each test.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.SystemClock;
import android.support.v4.widget.DrawerLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.WLXTestHost;
import com.fenvavan.wlxfamily.network.WLXHttpRxHelper;
import com.fenvavan.wlxfamily.util.WLXConstant;
import com.fenvavan.wlxfamily.util.WLXGreenDaoUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Subscriber;

import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.main;
import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.text;
import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen against the replacement server; the screen is tall enough to lay out every row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class WLXMainActivityTest {

    /**
     * Set by open, and replaced by a second instance in the offline test.
     */
    private WLXMainActivity main;

    @Before
    public void setUp() throws Exception {
        WLXTestHost.freshServer();
        // The counter is static and outlives a test, so it must be zeroed or earlier calls would
        // satisfy the waits.
        Done.count = 0;
    }

    /** Logs in, starts the main screen from the login's intent, and waits until its drawer and timeline are drawn. */
    private void open(String mobile) throws Exception {
        main = main(mobile);
        // Passing null accepts whatever adapter the first load sets.
        settle(null);
    }

    /**
     * Waits until the timeline shows another answer than the one it showed before (null: none), or
     * the empty view, then runs frame after frame.
     */
    private void settle(final ExpandableListAdapter before) throws Exception {
        WLXTestHost.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // && binds tighter than ||, so a loaded timeline needs both a new adapter
                // (compared by reference) and at least one row, while the empty view alone also
                // ends the wait.
                return list(R.id.el_main_nav_child).getChildCount() > 0 && (view(R.id.ll_main_nodynamics).isShown()
                        || list(R.id.el_main_timeLine).getExpandableListAdapter() != before && list(R.id.el_main_timeLine).getChildCount() > 0);
            }
        });
        // Frames run after the data arrives, so the new rows are laid out before any assertion
        // reads them.
        frames();
    }

    /** Draws frame after frame, which runs the drawer's animation on. */
    private void frames() {
        View decor = main.getWindow().getDecorView();
        // The decor must already have a nonzero size, as createBitmap rejects a zero width or
        // height.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // Forty frames of 16 ms each give about 640 ms of looper time for the drawer to finish
        // opening or closing.
        for (int i = 0; i < 40; i++) {
            WLXTestHost.idleFor(16);
            decor.draw(canvas);
        }
    }

    /** Waits until the child's level, which comes with its own answer, shows the text; then asserts it. */
    private void assertLevel(final String level) throws Exception {
        // If the wait times out, the assertion in finally replaces the timeout with a message
        // naming the expected and the shown level.
        try {
            WLXTestHost.waitFor(() -> level.equals(text(main, R.id.tv_main_level)));
        } finally {
            assertEquals(level, text(main, R.id.tv_main_level));
        }
    }

    private View view(int id) {
        return main.findViewById(id);
    }

    private ExpandableListView list(int id) {
        return main.findViewById(id);
    }

    /** What the list shows, one string per row: the row's visible texts. */
    private List<String> rows(int listId) {
        List<String> rows = new ArrayList<>();
        ExpandableListView l = list(listId);
        // getChildCount counts only the rows laid out on screen, which is why the test window is
        // tall enough for every row.
        for (int i = 0; i < l.getChildCount(); i++) {
            rows.add(texts(l.getChildAt(i)).trim());
        }
        return rows;
    }

    private static String texts(View v) {
        // Gone or invisible views add nothing, so hidden labels never reach the row strings.
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (v instanceof TextView) {
            // Each text is followed by a space, which rows() trims off the end; a lesson row with
            // its rating button reads as the lesson text, a space, then the button text.
            return ((TextView) v).getText() + " ";
        }
        String s = "";
        // The instanceof test sits in the loop condition, so a view that is neither text nor group
        // yields "".
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            s += texts(((ViewGroup) v).getChildAt(i));
        }
        return s;
    }

    /** The row of the list whose texts start with the given text. */
    private View row(int listId, String text) {
        ExpandableListView l = list(listId);
        for (int i = 0; i < l.getChildCount(); i++) {
            // Matching is by prefix on the untrimmed texts, and the first matching row wins.
            if (texts(l.getChildAt(i)).startsWith(text)) {
                return l.getChildAt(i);
            }
        }
        // The failure message lists every row shown, so a missing row is easy to see.
        throw new AssertionError("no row " + text + " in " + rows(listId));
    }

    /** The header of the group of entries made the given number of days ago, as the timeline shows it. */
    private static String day(int daysAgo) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -daysAgo);
        // Calendar.add rolls back across month and year ends; MONTH is zero-based, hence the +1,
        // giving the day of month, a space, the month number and 月.
        return c.get(Calendar.DAY_OF_MONTH) + " " + (c.get(Calendar.MONTH) + 1) + "月";
    }

    /** Waits until the image shows a picture loaded from the server instead of its placeholder. */
    private static void assertPicture(final View image) throws Exception {
        WLXTestHost.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                Drawable d = ((ImageView) image).getDrawable();
                // A picture that came over the network fades in over the placeholder.
                if (d instanceof TransitionDrawable) {
                    // Layer 1 is the picture that arrived, layer 0 the placeholder it fades over.
                    d = ((TransitionDrawable) d).getDrawable(1);
                }
                // A placeholder comes from a resource and is not a Glide drawable, so only a
                // loaded picture passes.
                return d != null && d.getClass().getName().startsWith("com.bumptech.glide");
            }
        });
    }

    private static int background(View v) {
        // The view's background must be a plain ColorDrawable, or the cast throws.
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    private boolean drawerOpen() {
        return ((DrawerLayout) view(R.id.drawLay_main)).isDrawerOpen(view(R.id.ll_main_nav));
    }

    private void choose(String grade) throws Exception {
        // The adapter is captured before the click, so settle waits for the new class's answer and
        // not the old one.
        ExpandableListAdapter before = list(R.id.el_main_timeLine).getExpandableListAdapter();
        view(R.id.iv_main_nav).performClick();
        // The drawer opens with an animation, so frames run before checking that it is open.
        frames();
        assertTrue(drawerOpen());
        row(R.id.el_main_nav_child, grade).performClick();
        settle(before);
    }

    @Test
    public void opensWithTheChildrenAndTheirClassesTheFirstSelected() throws Exception {
        open("13800000001");

        assertEquals("138****0001", text(main, R.id.tv_main_nav_account));
        assertEquals(Arrays.asList("王小明", "少儿美术A班", "钢琴启蒙班", "王小红", "少儿芭蕾B班", "小提琴兴趣班"),
                rows(R.id.el_main_nav_child));
        // The selected class row has a dark-gray background and the others do not.
        int gray = main.getResources().getColor(android.R.color.darker_gray);
        assertEquals(gray, background(row(R.id.el_main_nav_child, "少儿美术A班")));
        assertTrue(gray != background(row(R.id.el_main_nav_child, "钢琴启蒙班")));
        // The first child and its first class become the global selection on opening.
        assertEquals("101", WLXConstant.student_id);
        assertEquals("201", WLXConstant.grade_id);
        assertLevel("美术LV3");
        // Every family account of the user is stored, not only the first.
        assertEquals(3, WLXGreenDaoUtil.getFriendDao().count());
    }

    @Test
    public void choosingAnotherChildsClassShowsThatChild() throws Exception {
        open("13800000001");

        choose("少儿芭蕾B班");

        // Picking a class must close the drawer again.
        assertFalse(drawerOpen());
        assertLevel("舞蹈LV4");
        assertEquals(R.drawable.main_bg_level_dance,
                shadowOf(((ImageView) view(R.id.iv_main_grade)).getDrawable()).getCreatedFromResId());
        assertTrue(WLXConstant.avatar_url.endsWith("/files/avatar_s102.png"));
        assertPicture(view(R.id.circleIv_main_head));
        // Only this notice's presence is checked, not the whole timeline of the class.
        assertTrue(rows(R.id.el_main_timeLine).contains("请家长为孩子准备粉色练功服和软底鞋。"));
        assertEquals(main.getResources().getColor(android.R.color.darker_gray),
                background(row(R.id.el_main_nav_child, "少儿芭蕾B班")));
    }

    @Test
    public void aNoticeWithOnePictureShowsOnlyThatPicture() throws Exception {
        open("13800000001");

        choose("少儿芭蕾B班");

        View notice = row(R.id.el_main_timeLine, "请家长为孩子准备粉色练功服和软底鞋。");
        assertPicture(notice.findViewById(R.id.iv_main_timeline_dynamic1));
        // The notice has one picture, so the second and third image views must stay hidden.
        assertFalse(notice.findViewById(R.id.iv_main_timeline_dynamic2).isShown());
        assertFalse(notice.findViewById(R.id.iv_main_timeline_dynamic3).isShown());
    }

    @Test
    public void theTimelineDrawsEachKindByDay() throws Exception {
        open("13800000001");

        // Day headers and entries alternate, newest day first; for example day 7 holds two entries
        // under one header.
        assertEquals(Arrays.asList(day(1), "下周六美术班外出写生，请家长为孩子准备画板和水彩笔。",
                day(2), "认识光影：高光、明暗交界线和投影，完成球体明暗练习。 评价", day(6), "课后作业",
                day(7), "获得1枚成长之星", "本节课学习了立方体的透视关系，同学们完成了静物素描练习。 评价",
                day(10), "月成果展"), rows(R.id.el_main_timeLine));
        View homework = row(R.id.el_main_timeLine, "课后作业");
        assertPicture(homework.findViewById(R.id.iv_main_timeline_homework));
        assertTrue(homework.findViewById(R.id.iv_main_timeline_homework_reviewed).isShown());
        assertFalse(homework.findViewById(R.id.iv_video).isShown());
        // Tapping the homework picture opens the reply screen with that homework's id as a string
        // extra.
        homework.findViewById(R.id.iv_main_timeline_homework).performClick();
        Intent reply = shadowOf(main).getNextStartedActivity();
        assertEquals(WLXHomeWorkReplyActivity.class.getName(), reply.getComponent().getClassName());
        assertEquals("601", reply.getStringExtra("homework_id"));
        View medal = row(R.id.el_main_timeLine, "获得1枚成长之星");
        // One star maps to the growth_star2 resource.
        assertEquals(R.drawable.growth_star2, shadowOf(((ImageView) medal.findViewById(R.id.iv_main_timeline_item_medal_level))
                .getDrawable()).getCreatedFromResId());
        View result = row(R.id.el_main_timeLine, "月成果展").findViewById(R.id.iv_main_timeline_item_result);
        assertPicture(result);
        result.performClick();
        Intent achievements = shadowOf(main).getNextStartedActivity();
        assertEquals(WLXMonthAchievementsActivity.class.getName(), achievements.getComponent().getClassName());
        assertEquals("本月成果展", achievements.getStringExtra("content"));
        // The monthly result passes its picture URLs inside extend_info.
        assertTrue(achievements.getStringExtra("extend_info").contains("/files/result802_1.jpg"));

        // A video homework shows its cover (.png beside the .mp4) with the play mark.
        choose("钢琴启蒙班");
        homework = row(R.id.el_main_timeLine, "课后作业");
        assertTrue(homework.findViewById(R.id.iv_video).isShown());
        assertPicture(homework.findViewById(R.id.iv_main_timeline_homework));
    }

    @Test
    public void theLinksOpenTheirScreens() throws Exception {
        open("13800000001");
        // ids[i] must open screens[i], so both arrays keep the same order and length.
        int[] ids = {R.id.iv_main_classDynamics, R.id.fab_submit_task, R.id.circleIv_main_head, R.id.tv_main_nav_account,
                R.id.iv_main_nav_message, R.id.tv_main_nav_familyAccount, R.id.tv_main_nav_feedback, R.id.tv_main_nav_setting};
        Class<?>[] screens = {WLXDynamicsActivity.class, WLXRecordVideoPhotoActivity.class, WLXStudentDetailsActivity.class,
                WLXPersonalDataActivity.class, WLXMessageActivity.class, WLXFamilyAccountActivity.class,
                WLXFeedbackActivity.class, WLXSettingActivity.class};
        for (int i = 0; i < ids.length; i++) {
            view(ids[i]).performClick();
            // ButterKnife takes one click per looper turn.
            WLXTestHost.idleFor(100);
            // getNextStartedActivity removes the intent it returns, so each step sees only its own
            // click's intent.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }

        // The calendar icon on a child's row opens that child's calendar, not the selected one's.
        row(R.id.el_main_nav_child, "王小红").findViewById(R.id.iv_calendar).performClick();

        Intent calendar = shadowOf(main).getNextStartedActivity();
        assertEquals(WLXCalendarActivity.class.getName(), calendar.getComponent().getClassName());
        assertEquals("102", calendar.getStringExtra("student_id"));
        // The child's class ids are joined by commas, in drawer order.
        assertEquals("202,205", calendar.getStringExtra("grade_ids"));
    }

    @Test
    public void aClassWithoutEntriesShowsTheEmptyView() throws Exception {
        open("13800000001");

        choose("小提琴兴趣班");

        assertTrue(view(R.id.ll_main_nodynamics).isShown());
        assertFalse(view(R.id.el_main_timeLine).isShown());
        assertLevel("音乐LV1");
    }

    @Test
    public void pullingDownShowsWhatChangedMeanwhile() throws Exception {
        open("13800000001");
        // Meanwhile, on another of the family's phones: a homework deleted, a class rated, a homework handed in.
        WLXHttpRxHelper.getInstance().deleteHomeWork("601", new Done<>());
        WLXHttpRxHelper.getInstance().classContentEvaluate("403", "well", "很好", new Done<>());
        WLXHttpRxHelper.getInstance().homeworkAddForImage("101", "201", "线条练习", "image", "0", new Done<>());
        // Done counts errors too, so this wait ends once all three calls have ended, whether or
        // not they succeeded.
        WLXTestHost.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Done.count == 3;
            }
        });

        ExpandableListAdapter before = list(R.id.el_main_timeLine).getExpandableListAdapter();
        pullDown();
        settle(before);

        // After reloading, the handed-in homework heads a new day(0) group, the deleted day-6
        // homework and its header are gone, and the rated lesson's label changes from 评价 to 已评价.
        assertEquals(Arrays.asList(day(0), "课后作业", day(1), "下周六美术班外出写生，请家长为孩子准备画板和水彩笔。",
                day(2), "认识光影：高光、明暗交界线和投影，完成球体明暗练习。 已评价",
                day(7), "获得1枚成长之星", "本节课学习了立方体的透视关系，同学们完成了静物素描练习。 评价",
                day(10), "月成果展"), rows(R.id.el_main_timeLine));
        // Six stored entries match the six non-header rows shown above.
        assertEquals(6, WLXGreenDaoUtil.getGradeTimeLineDao().count());
    }

    @Test
    public void withoutTheServerTheScreenShowsWhatIsStored() throws Exception {
        open("13800000001");
        List<String> drawer = rows(R.id.el_main_nav_child), timeline = rows(R.id.el_main_timeLine);
        // With the server stopped, a new main screen built without the login intent must show the
        // same drawer, timeline and level from local storage.
        WLXTestHost.server.stop();

        main = Robolectric.buildActivity(WLXMainActivity.class).setup().get();
        settle(null);

        assertEquals(drawer, rows(R.id.el_main_nav_child));
        assertEquals(timeline, rows(R.id.el_main_timeLine));
        assertLevel("美术LV3");
    }

    @Test
    public void aRefusedReloadShowsTheServersMessageAndKeepsTheEntries() throws Exception {
        open("13800000001");
        List<String> timeline = rows(R.id.el_main_timeLine);
        // Logging off on the server makes the next reload be refused, while the rows already shown
        // must stay.
        WLXHttpRxHelper.getInstance().logoff(new Done<>());
        WLXTestHost.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return Done.count == 1;
            }
        });

        pullDown();
        waitForToast("请先登录");

        assertEquals(timeline, rows(R.id.el_main_timeLine));
    }

    /** Drags the timeline down from its top and lets go, as a user pulls to reload. */
    private void pullDown() {
        View layout = view(R.id.rl_modulename_refresh);
        long t = SystemClock.uptimeMillis();
        // The drag starts 20 px from the top, moves down in 20 px steps from 40 to 600 (29 moves),
        // and lifts at 600, with event times growing along with y.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 20, 0));
        for (int y = 40; y <= 600; y += 20) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 100, 600, 0));
    }

    /** Counts the calls made meanwhile as they end. */
    static class Done<T> extends Subscriber<T> {
        /**
         * volatile, so the test thread sees increments made by callbacks on other threads.
         */
        static volatile int count;

        public void onCompleted() {
            // Completion and error both count as an end.
            count++;
        }

        public void onError(Throwable e) {
            count++;
        }

        public void onNext(T t) {
        }
    }
}
