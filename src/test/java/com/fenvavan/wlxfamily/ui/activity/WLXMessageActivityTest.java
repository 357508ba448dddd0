/*
 * Exercises the message screen against a fresh server in each test: reading a message, agreeing to
 * or refusing a family account invitation, an invited member's drawer filling with the family's
 * children after agreeing, and the empty view giving way once a message arrives. row reduces each
 * list row to one string, so a whole list can be compared with a single assertEquals. tap clicks
 * and then waits until the row reads as expected. Several tests then open the family account
 * screens of both users to see both sides of one invitation, reusing the helpers of the family
 * account test.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.WLXTestHost;
import com.fenvavan.wlxfamily.util.WLXConstant;
import com.fenvavan.wlxfamily.util.WLXGreenDaoUtil;
import com.fenvavan.wlxfamily.wlx_student_order_detail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import static com.fenvavan.wlxfamily.ui.activity.WLXFamilyAccountActivityTest.family;
import static com.fenvavan.wlxfamily.ui.activity.WLXFamilyAccountActivityTest.open;
import static com.fenvavan.wlxfamily.ui.activity.WLXFamilyAccountActivityTest.shown;
import static com.fenvavan.wlxfamily.ui.activity.WLXFamilyAccountActivityTest.stored;
import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.main;
import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WLXMessageActivityTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so no test starts with messages that an earlier test already read
        // or answered.
        WLXTestHost.freshServer();
    }

    static WLXMessageActivity messages(Intent intent) throws Exception {
        // The message list id is handed to the shared helper that builds the screen from the
        // intent the main screen started.
        return shown(WLXMessageActivity.class, intent, R.id.rc_message);
    }

    /** A row as shown: title, then "未读" if marked unread and "同意/拒绝" if the answer buttons show. */
    static String row(View row) {
        // The suffixes follow only visibility. After an answer hides the buttons, the invitation
        // reads "家庭账号邀请 未读" and no longer "家庭账号邀请 未读 同意/拒绝", which is how tap can tell that a
        // click took effect.
        return ((TextView) row.findViewById(R.id.tv_message_title)).getText()
                + (row.findViewById(R.id.v_message_unread).getVisibility() == View.VISIBLE ? " 未读" : "")
                + (row.findViewById(R.id.ll_message_request).getVisibility() == View.VISIBLE ? " 同意/拒绝" : "");
    }

    static List<String> rows(WLXMessageActivity messages) {
        // Each row is read through row, giving the string list that the tests compare with
        // Arrays.asList.
        return WLXFamilyAccountActivityTest.rows(messages, R.id.rc_message, WLXMessageActivityTest::row);
    }

    /** Taps a view of a row (0: the row itself), waiting until the row reads as expected. */
    static void tap(WLXMessageActivity messages, int row, int view, String expected) throws Exception {
        WLXFamilyAccountActivityTest.tap(messages, R.id.rc_message, row, view, expected, WLXMessageActivityTest::row);
    }

    @Test
    public void messagesAreReadAndFriendRequestsAccepted() throws Exception {
        WLXMainActivity main = main("13800000001");
        WLXMessageActivity messages = messages(open(main, R.id.iv_main_nav_message));
        assertEquals(Arrays.asList("上课提醒 未读", "家庭账号邀请 未读 同意/拒绝", "欢迎使用家长端"), rows(messages));

        // Tapping the row itself removes its unread mark, and the stored message 953 then has its
        // read flag set to 1.
        tap(messages, 0, 0, "上课提醒");
        assertEquals(1, (int) WLXGreenDaoUtil.getMessageDao().load("953").getIs_read());
        // Agreeing hides the buttons but leaves the unread mark, so the expected text keeps " 未读".
        // The stored status of message 952 becomes "accepted".
        tap(messages, 1, R.id.btn_message_agree, "家庭账号邀请 未读");
        assertEquals("accepted", WLXGreenDaoUtil.getMessageDao().load("952").getStatus_code());

        // The invitation is accepted for both: shown without a state, and the invitee may now block it.
        assertEquals(Arrays.asList("奶奶 13800000003 - 删除", "爸爸 13800000004 未激活 删除", "小龙爸爸 13800000002 - 屏蔽"),
                WLXFamilyAccountActivityTest.rows(family(open(main, R.id.tv_main_nav_familyAccount))));
        // From the other side, 13800000002 sees 13800000001 listed as 朋友 with no state shown, and
        // the stored invitation record also reads accepted.
        assertEquals(Arrays.asList("朋友 13800000001 - 删除"), WLXFamilyAccountActivityTest.rows(family(open(main("13800000002"), R.id.tv_main_nav_familyAccount))));
        assertEquals("accepted", stored("2", 1).getInvite_status_code());
    }

    @Test
    public void anInvitedMemberAcceptsFromTheEmptyMainScreenAndThenSeesTheFamilysChildren() throws Exception {
        // 13800000004 is the member that 13800000001's list shows as 爸爸 未激活; before agreeing,
        // their drawer has no children.
        WLXMainActivity main = main("13800000004");
        // The account label hides the middle four digits of the phone number.
        assertEquals("138****0004", text(main, R.id.tv_main_nav_account));
        assertEquals(0, drawer(main).getGroupCount());
        WLXMessageActivity messages = messages(open(main, R.id.iv_main_nav_message));
        assertEquals(Arrays.asList("家庭账号邀请 未读 同意/拒绝"), rows(messages));
        tap(messages, 0, R.id.btn_message_agree, "家庭账号邀请 未读");

        // A new start of the app.
        WLXMainActivity again = Robolectric.buildActivity(WLXMainActivity.class).setup().get();
        // drawer returns null until the main screen attaches an adapter, so the test waits for one
        // before counting groups.
        WLXTestHost.waitFor(() -> drawer(again) != null);
        assertEquals(2, drawer(again).getGroupCount());
        // After agreeing, the drawer has two groups, the first child is 少儿美术A班, and the static
        // WLXConstant.student_id holds "101".
        assertEquals("少儿美术A班", ((wlx_student_order_detail) drawer(again).getChild(0, 0)).getGrade_title());
        assertEquals("101", WLXConstant.student_id);
    }

    private static ExpandableListAdapter drawer(WLXMainActivity main) {
        // getExpandableListAdapter returns null while no adapter is set. The callers above rely on
        // this.
        return ((ExpandableListView) main.findViewById(R.id.el_main_nav_child)).getExpandableListAdapter();
    }

    @Test
    public void refusedRequestShowsRejectedToTheInviter() throws Exception {
        WLXMessageActivity messages = messages(open(main("13800000001"), R.id.iv_main_nav_message));
        // Refusing, like agreeing, hides the buttons and leaves the row unread.
        tap(messages, 1, R.id.btn_message_reject, "家庭账号邀请 未读");
        assertEquals("rejected", WLXGreenDaoUtil.getMessageDao().load("952").getStatus_code());

        // The inviter then sees the refusal as 拒绝 in the state column.
        assertEquals(Arrays.asList("朋友 13800000001 拒绝 删除"), WLXFamilyAccountActivityTest.rows(family(open(main("13800000002"), R.id.tv_main_nav_familyAccount))));
    }

    @Test
    public void userWithoutMessagesSeesTheEmptyViewUntilOneComes() throws Exception {
        // The controller is kept so that the same screen can later be paused and resumed in place.
        ActivityController<WLXMessageActivity> screen = Robolectric.buildActivity(WLXMessageActivity.class,
                open(main("13800000099"), R.id.iv_main_nav_message)).setup();
        WLXMessageActivity messages = screen.get();
        // 13800000099 has no messages, so the test waits for the empty view before checking that
        // the list is empty.
        WLXTestHost.waitFor(() -> messages.findViewById(R.id.rl_account_empty).getVisibility() == View.VISIBLE);
        assertTrue(rows(messages).isEmpty());

        // Meanwhile 13800000001 invites this user; then the screen comes to the front again.
        WLXInviteActivity invite = WLXInviteActivityTest.invite(WLXInviteActivityTest.familyScreen("13800000001").get());
        ((EditText) invite.findViewById(R.id.et_invite_phone)).setText("13800000099");
        ((EditText) invite.findViewById(R.id.et_invite_name)).setText("舅舅");
        WLXScreenTestSupport.click(invite, R.id.btn_invite);
        // The invite screen finishes once the invitation has been sent, so waiting for isFinishing
        // orders the send before the recheck.
        WLXTestHost.waitFor(invite::isFinishing);
        // The invite was made as 13800000001, so 13800000099 is signed in again before the message
        // screen reloads.
        WLXTestHost.signIn("13800000099");
        // Pausing and resuming stands for the screen returning to the front. The new row appears
        // only if the list refreshes on resume.
        screen.pause().resume();
        WLXTestHost.waitFor(() -> rows(messages).size() == 1);
        assertEquals(View.GONE, messages.findViewById(R.id.rl_account_empty).getVisibility());
    }
}
