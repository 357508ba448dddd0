/*
 * Opens the month achievement screen from the main timeline, then checks what it shows for a
 * picture achievement and for a video achievement. openMonthAchievements signs in the given user,
 * waits for the timeline adapter, clicks the result picture of every child row of type 3, and
 * builds the screen from the intent that was started. The picture test waits until Glide has
 * finished loading both pictures, then checks that tapping the picture area starts a viewer with
 * both picture URLs in order. The video test checks that one slot shows with the video mark, and
 * that a tap only toasts and starts nothing.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.bumptech.glide.request.Request;
import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.WLXTestHost;
import com.fenvavan.wlxfamily.ui.adapter.WLXMainTimeLineListViewAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.fenvavan.wlxfamily.WLXTestHost.server;
import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class WLXMonthAchievementsActivityTest extends WLXStudentTestSupport {

    /** Signs in and taps the picture of the first child's "result" row on the main timeline. */
    static WLXMonthAchievementsActivity openMonthAchievements(String mobile, String level) throws Exception {
        WLXMainActivity home = signIn(mobile, level);
        ExpandableListView timeline = home.findViewById(R.id.el_main_timeLine);
        // The timeline gets its adapter only after its data arrives. Without this wait the loops
        // would find no rows to click.
        WLXTestHost.waitFor(() -> timeline.getExpandableListAdapter() != null);
        WLXMainTimeLineListViewAdapter rows = (WLXMainTimeLineListViewAdapter) timeline.getExpandableListAdapter();
        for (int g = 0; g < rows.getGroupCount(); g++) {
            for (int c = 0; c < rows.getChildrenCount(g); c++) {
                // Type 3 rows are the ones whose layout holds iv_main_timeline_item_result.
                // getChildView is called with a null convertView, so a fresh row is built even for
                // rows off screen. If several type 3 rows exist, each click queues an intent, and
                // getNextStartedActivity takes the earliest one.
                if (rows.getChildType(g, c) == 3) {
                    rows.getChildView(g, c, false, null, timeline).findViewById(R.id.iv_main_timeline_item_result).performClick();
                }
            }
        }
        // visible() is added after setup so the window is shown before the picture checks.
        return Robolectric.buildActivity(WLXMonthAchievementsActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().visible().get();
    }

    @Test
    public void monthAchievementShowsItsTextAndPicturesAndOpensThemLarge() throws Exception {
        WLXMonthAchievementsActivity month = openMonthAchievements("13800000001", "美术LV3");
        View root = month.getWindow().getDecorView();
        assertEquals("月成果展", text(root, R.id.top_content));
        assertEquals("本月成果展", text(root, R.id.tv_homework_content));
        ImageView first = month.findViewById(R.id.iv_classContent_1);
        ImageView second = month.findViewById(R.id.iv_classContent_2);
        // Two pictures fill slots 1 and 2, while the third slot's row stays gone.
        assertEquals(View.VISIBLE, second.getVisibility());
        assertEquals(View.GONE, month.findViewById(R.id.ll_classContent_img3).getVisibility());
        // Glide keeps its request in the view's tag; complete means the picture came and shows.
        WLXTestHost.waitFor(() -> ((Request) first.getTag()).isComplete() && ((Request) second.getTag()).isComplete());

        month.findViewById(R.id.ll_photoView).performClick();
        Intent large = shadowOf(month).getNextStartedActivity();
        // The viewer gets both picture URLs, built on the test server's base URL and in slot
        // order, under the picturesUrl extra.
        assertEquals(Arrays.asList(server.baseUrl() + "/files/result802_1.jpg", server.baseUrl() + "/files/result802_2.jpg"),
                large.getStringArrayListExtra("picturesUrl"));
    }

    @Test
    public void videoAchievementShowsOneSlotWithTheVideoMarkAndDoesNotPlayYet() throws Exception {
        WLXMonthAchievementsActivity month = openMonthAchievements("13800000002", "跆拳道LV2");
        assertEquals("汇报表演彩排", text(month, R.id.tv_homework_content));
        // A video shows the video tab and the cover, and only the first slot; the second picture
        // stays gone.
        assertEquals(View.VISIBLE, month.findViewById(R.id.iv_video_tab).getVisibility());
        assertEquals(View.VISIBLE, month.findViewById(R.id.cover).getVisibility());
        assertEquals(View.GONE, month.findViewById(R.id.iv_classContent_2).getVisibility());

        month.findViewById(R.id.ll_photoView).performClick();
        // Tapping a video only toasts, so no activity is queued and getNextStartedActivity returns
        // null.
        assertEquals("视频播放待实现", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(month).getNextStartedActivity());
    }
}
