/*
 * Tests the class notices screen reached from the main screen's notice icon, and provides the
 * helpers that reach it. openDynamics builds the screen from the intent of that tap and waits
 * until loaded sees rows or the empty view. row finds a laid-out row by its title, and openNotice
 * taps that row and builds the class content screen. rows flattens each laid-out row into its
 * title, a count of visible pictures and its state text, so whole lists compare as strings. The
 * tests cover the normal list, a failed first load recovered on resume, pull to refresh, and a
 * recycled row.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.WLXTestHost;
import com.fenvavan.wlxfamily.util.WLXGreenDaoUtil;
import com.fenvavan.wlxfamily.wlx_grade_notice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import static com.fenvavan.wlxfamily.WLXTestHost.waitFor;
import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.main;
import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** On a phone 360dp wide, tall enough to lay out every row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class WLXDynamicsActivityTest {

    @Before
    public void setUp() throws Exception {
        WLXTestHost.freshServer();
    }

    /** Taps the main screen's class notices and starts the screen; waits for its first load. */
    static ActivityController<WLXDynamicsActivity> openDynamics(WLXMainActivity main) throws Exception {
        main.findViewById(R.id.iv_main_classDynamics).performClick();
        // getNextStartedActivity removes the intent from Robolectric's queue, so it must be taken
        // right after the tap and only once.
        Intent intent = shadowOf(main).getNextStartedActivity();
        final ActivityController<WLXDynamicsActivity> dynamics = Robolectric.buildActivity(WLXDynamicsActivity.class, intent).setup();
        // Returning only after the first load lets callers read rows at once. Because loaded also
        // accepts the empty view, a failed load still returns instead of timing out.
        waitFor(() -> loaded(dynamics.get()));
        return dynamics;
    }

    static boolean loaded(WLXDynamicsActivity dynamics) {
        // The screen counts as loaded as soon as either holds: at least one row is laid out, or
        // the empty view is visible.
        return ((RecyclerView) dynamics.findViewById(R.id.rv_dynamics)).getChildCount() > 0
                || dynamics.findViewById(R.id.ll_dynamics_nodynamics).getVisibility() == View.VISIBLE;
    }

    static View row(WLXDynamicsActivity dynamics, String title) {
        RecyclerView list = dynamics.findViewById(R.id.rv_dynamics);
        // Only laid-out children are searched, which is why these tests ask for a screen tall
        // enough to fit every row.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (text(row, R.id.tv_dynamics_item_title).equals(title)) return row;
        }
        // A missing title fails the test with the title in the message instead of returning null.
        throw new AssertionError("no notice " + title);
    }

    /** Taps the notice titled so and starts the class content screen it opens. */
    static WLXClassContentActivity openNotice(WLXDynamicsActivity dynamics, String title) {
        row(dynamics, title).performClick();
        Intent intent = shadowOf(dynamics).getNextStartedActivity();
        // setup runs create, start, resume and the first layout, so the returned screen can be
        // read straight away.
        return Robolectric.buildActivity(WLXClassContentActivity.class, intent).setup().get();
    }

    /** Each row: "title|pictures shown|state" (state "" unrated, "已点评", or "-" when hidden). */
    static List<String> rows(WLXDynamicsActivity dynamics) {
        List<String> rows = new ArrayList<>();
        RecyclerView list = dynamics.findViewById(R.id.rv_dynamics);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            int pictures = 0;
            // Counts the visible picture slots, from 0 to 3.
            for (int id : new int[]{R.id.iv_dynamics_item_img1, R.id.iv_dynamics_item_img2, R.id.iv_dynamics_item_img3}) {
                if (row.findViewById(id).getVisibility() == View.VISIBLE) pictures++;
            }
            View state = row.findViewById(R.id.tv_dynamics_item_state);
            rows.add(text(row, R.id.tv_dynamics_item_title) + "|" + pictures + "|"
                    + (state.getVisibility() == View.VISIBLE ? text(row, R.id.tv_dynamics_item_state) : "-"));
        }
        return rows;
    }

    @Test
    public void listsTheGradesNoticesNewestFirstEachRowAsWideAsTheList() throws Exception {
        WLXDynamicsActivity dynamics = openDynamics(main("13800000001")).get();
        // The newest notice comes first. The general notice shows no pictures and a hidden state,
        // unlike the two class notices.
        assertEquals(Arrays.asList("外出写生通知|0|-", "素描：光影与明暗|2|", "素描：立方体透视|3|"), rows(dynamics));
        RecyclerView list = dynamics.findViewById(R.id.rv_dynamics);
        // Each row is laid out at the list's full width.
        assertEquals(list.getWidth(), list.getChildAt(0).getWidth());
    }

    /** The server is back with a fresh session, as after signing in again. */
    static void backOnline() throws Exception {
        // Used after a test has stopped the server. The screen under test is then made to load
        // again by resuming or refreshing it.
        WLXTestHost.startServer();
        WLXTestHost.signIn("13800000001");
    }

    @Test
    public void aFailedFirstLoadShowsTheEmptyViewUntilAReloadFindsNotices() throws Exception {
        WLXMainActivity main = main("13800000001");
        // Stopping the server before the screen opens makes the first load fail. openDynamics
        // still returns because the empty view counts as loaded.
        WLXTestHost.server.stop();
        ActivityController<WLXDynamicsActivity> controller = openDynamics(main);
        final WLXDynamicsActivity dynamics = controller.get();
        assertEquals(View.VISIBLE, dynamics.findViewById(R.id.ll_dynamics_nodynamics).getVisibility());
        // While the screen is empty, the refresh layout is hidden and the empty view shows.
        assertEquals(View.GONE, dynamics.findViewById(R.id.rl_modulename_refresh).getVisibility());

        backOnline();
        // Pausing and resuming the screen is what brings the three notices in. The empty view then
        // hides and the refresh layout shows again.
        controller.pause().resume();
        waitFor(() -> rows(dynamics).size() == 3);
        assertEquals(View.GONE, dynamics.findViewById(R.id.ll_dynamics_nodynamics).getVisibility());
        assertEquals(View.VISIBLE, dynamics.findViewById(R.id.rl_modulename_refresh).getVisibility());
    }

    @Test
    public void pullingToReloadListsNewNoticesAndATapOpensTheTappedOne() throws Exception {
        WLXMainActivity main = main("13800000001");
        WLXTestHost.server.stop();
        // One notice stored by an earlier visit; the first load fails, so only it shows.
        WLXGreenDaoUtil.getGradeNoticeDao().insert(new wlx_grade_notice("502", 201, 11, "", 403, "认识光影",
                "schedule", "published", "{\"title\":\"素描：光影与明暗\"}", 1L, 1L));
        final WLXDynamicsActivity dynamics = openDynamics(main).get();
        assertEquals(Arrays.asList("素描：光影与明暗|0|"), rows(dynamics));

        backOnline();
        final BGARefreshLayout refresh = dynamics.findViewById(R.id.rl_modulename_refresh);
        // beginRefreshing enters REFRESHING at once. The test then waits for IDLE, which marks the
        // reload as done.
        refresh.beginRefreshing();
        assertEquals(BGARefreshLayout.RefreshStatus.REFRESHING, refresh.getCurrentRefreshStatus());
        waitFor(() -> refresh.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.IDLE);
        assertEquals(Arrays.asList("外出写生通知|0|-", "素描：光影与明暗|2|", "素描：立方体透视|3|"), rows(dynamics));
        // A notice that arrived only with the reload opens its content when tapped.
        assertEquals("本节课学习了立方体的透视关系，同学们完成了静物素描练习。",
                text(openNotice(dynamics, "素描：立方体透视"), R.id.tv_classContent_content));
    }

    @Test
    public void aRowReusedFromAClassForANoticeIsNotClickable() throws Exception {
        WLXDynamicsActivity dynamics = openDynamics(main("13800000001")).get();
        RecyclerView list = dynamics.findViewById(R.id.rv_dynamics);
        RecyclerView.Adapter adapter = list.getAdapter();
        // One view holder is bound first to the class notice at position 1 and then reused for the
        // general notice at position 0. performClick returns false only when no click listener is
        // set, so rebinding must have removed the listener.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, 1);
        assertEquals("素描：光影与明暗", text(row.itemView, R.id.tv_dynamics_item_title));
        adapter.bindViewHolder(row, 0);
        assertEquals("外出写生通知", text(row.itemView, R.id.tv_dynamics_item_title));
        assertFalse(row.itemView.performClick());
    }
}
