/*
 * Tests the family account list reached from the main screen's drawer, built on general list
 * helpers. open taps a drawer entry and returns the started intent. shown builds a screen from
 * that intent and waits for rows or the empty view. rows and tap read or act on laid-out rows
 * through a function that turns a row view into a string. row renders a family row as four
 * space-separated parts, with "-" for any hidden text. stored queries the local friend table by
 * inviter and invited user, so the effect of each action can be checked in the database.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.WLXTestHost;
import com.fenvavan.wlxfamily.util.WLXGreenDaoUtil;
import com.fenvavan.wlxfamily.wlx_user_friend;
import com.fenvavan.wlxfamily.wlx_user_friendDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.main;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WLXFamilyAccountActivityTest {

    @Before
    public void setUp() throws Exception {
        WLXTestHost.freshServer();
    }

    /** Taps a drawer entry of the main screen; returns the intent it starts. */
    static Intent open(WLXMainActivity main, int entry) {
        main.findViewById(entry).performClick();
        // The intent is removed from Robolectric's queue when it is taken, so each tap's intent
        // can be read once.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Starts a list screen, waiting until its list or its empty view (rl_account_empty) shows. */
    static <T extends Activity> T shown(Class<T> screen, Intent intent, int list) throws Exception {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // count reads the adapter's item count, not the laid-out children, so rows count as soon
        // as data is set. Every screen passed here needs an rl_account_empty view; otherwise
        // findViewById returns null and the check throws.
        WLXTestHost.waitFor(() -> count(activity, list) > 0
                || activity.findViewById(R.id.rl_account_empty).getVisibility() == View.VISIBLE);
        return activity;
    }

    static int count(Activity screen, int list) {
        return ((RecyclerView) screen.findViewById(list)).getAdapter().getItemCount();
    }

    /** The rows a list shows, each read by the given function. */
    static List<String> rows(Activity screen, int list, Function<View, String> read) {
        RecyclerView view = screen.findViewById(list);
        // Idling 100 ms first lets pending layout run, so getChildAt sees the current rows.
        WLXTestHost.idleFor(100);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < view.getChildCount(); i++) {
            rows.add(read.apply(view.getChildAt(i)));
        }
        return rows;
    }

    /** Taps a view of a row (0: the row itself), waiting until the row reads as expected. */
    static void tap(Activity screen, int list, int row, int view, String expected, Function<View, String> read) throws Exception {
        View item = ((RecyclerView) screen.findViewById(list)).getChildAt(row);
        (view == 0 ? item : item.findViewById(view)).performClick();
        // Every poll re-reads all rows and compares only the tapped index. After a delete, that
        // index holds the next row, so expected must be that row's text.
        WLXTestHost.waitFor(() -> rows(screen, list, read).get(row).equals(expected));
    }

    static WLXFamilyAccountActivity family(Intent intent) throws Exception {
        return shown(WLXFamilyAccountActivity.class, intent, R.id.familyRecycler);
    }

    /** A row as shown: "name mobile status action", "-" for a hidden part. */
    static String row(View row) {
        return text(row, R.id.tv_family_name) + " " + text(row, R.id.tv_family_mobile) + " "
                + text(row, R.id.tv_family_status) + " " + text(row, R.id.tv_family_action);
    }

    static List<String> rows(WLXFamilyAccountActivity family) {
        return rows(family, R.id.familyRecycler, WLXFamilyAccountActivityTest::row);
    }

    static String text(View row, int id) {
        TextView view = row.findViewById(id);
        // Hidden text reads as "-". For example, a row whose status is hidden reads "name mobile -
        // action".
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "-";
    }

    /** Taps the row's action, waiting until the row reads as expected. */
    static void act(WLXFamilyAccountActivity family, int row, String expected) throws Exception {
        tap(family, R.id.familyRecycler, row, R.id.tv_family_action, expected, WLXFamilyAccountActivityTest::row);
    }

    static wlx_user_friend stored(String inviter, int invited) {
        // Matches both ends of the invitation: the inviter as a string id and the invited user as
        // an int.
        List<wlx_user_friend> rows = WLXGreenDaoUtil.getFriendDao().queryBuilder().where(wlx_user_friendDao.Properties.Family_user_id.eq(inviter),
                wlx_user_friendDao.Properties.Friend_user_id.eq(invited)).list();
        // Returns null when no such pair is stored, which the delete test relies on.
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Test
    public void listsSentAndReceivedInvitations() throws Exception {
        WLXFamilyAccountActivity family = family(open(main("13800000001"), R.id.tv_main_nav_familyAccount));

        // Sent invitations come first, then received ones. A group header shows only on the first
        // row of each group.
        assertEquals(Arrays.asList("奶奶 13800000003 - 删除", "爸爸 13800000004 未激活 删除", "小龙爸爸 13800000002 待接收 -"), rows(family));
        RecyclerView list = family.findViewById(R.id.familyRecycler);
        assertEquals("我邀请的家人", text(list.getChildAt(0), R.id.tv_family_group));
        assertEquals("-", text(list.getChildAt(1), R.id.tv_family_group));
        assertEquals("邀请我的家人", text(list.getChildAt(2), R.id.tv_family_group));
        assertEquals(View.GONE, family.findViewById(R.id.rl_account_empty).getVisibility());
        // The received invitation is stored with inviter 2, invited user 1 and status waiting.
        assertEquals("waiting", stored("2", 1).getInvite_status_code());
    }

    @Test
    public void rowActionsDeleteBlockAndUnblock() throws Exception {
        WLXFamilyAccountActivity family = family(open(main("13800000001"), R.id.tv_main_nav_familyAccount));
        // Deleting row 1 removes it, so that index then holds the received invitation, and the
        // pair 1 to 4 is gone from the table.
        act(family, 1, "小龙爸爸 13800000002 待接收 -");
        assertEquals(Arrays.asList("奶奶 13800000003 - 删除", "小龙爸爸 13800000002 待接收 -"), rows(family));
        assertNull(stored("1", 4));

        // The intent is kept so the same user's screen can be opened a second time to check what
        // the server returns.
        Intent intent = open(main("13800000003"), R.id.tv_main_nav_familyAccount);
        WLXFamilyAccountActivity grandma = family(intent);
        assertEquals(Arrays.asList("小明妈妈 13800000001 - 屏蔽"), rows(grandma));
        // Blocking stores is_authorized as 0 for the pair with inviter 1 and invited user 3;
        // unblocking stores 1 again.
        act(grandma, 0, "小明妈妈 13800000001 已屏蔽 取消屏蔽");
        assertEquals(0, (int) stored("1", 3).getIs_authorized());

        // Opened again, the server's answer agrees.
        grandma = family(intent);
        assertEquals(Arrays.asList("小明妈妈 13800000001 已屏蔽 取消屏蔽"), rows(grandma));
        act(grandma, 0, "小明妈妈 13800000001 - 屏蔽");
        assertEquals(1, (int) stored("1", 3).getIs_authorized());
    }

    @Test
    public void userWithoutFamilySeesTheEmptyView() throws Exception {
        WLXFamilyAccountActivity family = family(open(main("13800000099"), R.id.tv_main_nav_familyAccount));

        // A user with no family sees the empty view and no rows.
        assertEquals(View.VISIBLE, family.findViewById(R.id.rl_account_empty).getVisibility());
        assertTrue(rows(family).isEmpty());
    }
}
