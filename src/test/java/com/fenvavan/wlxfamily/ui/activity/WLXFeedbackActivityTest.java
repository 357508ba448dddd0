/*
 * Tests the feedback screen opened from the main drawer; setUp refreshes the server and opens a
 * new screen into activity for each test. A kind is picked from a radio group, text is typed and
 * the submit button sends both, and the request the test server recorded is then checked field by
 * field. The second test checks that blank text brings up a hint dialog fragment and sends
 * nothing.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.support.v4.app.DialogFragment;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.WLXTestHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.click;
import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WLXFeedbackActivityTest {

    private WLXFeedbackActivity activity;

    @Before
    public void setUp() throws Exception {
        WLXTestHost.freshServer();
        activity = WLXPersonalDataActivityTest.openFromDrawer(R.id.tv_main_nav_feedback, WLXFeedbackActivity.class);
    }

    @Test
    public void sendsTheChosenKindAndText() throws Exception {
        RadioGroup kinds = activity.findViewById(R.id.flowRadioGroup);
        assertEquals(5, kinds.getChildCount());
        // Tapping a kind shows its name in a toast; the third choice is the one later sent as
        // category_code.
        kinds.getChildAt(2).performClick();
        assertEquals("反应迟钝", ShadowToast.getTextOfLatestToast());
        final EditText text = activity.findViewById(R.id.edittext_feedback);
        // The surrounding spaces are trimmed before sending, as the content field shows.
        text.setText("  打开日历很慢  ");

        click(activity, R.id.btn_feedback_refer);
        waitForToast("提交成功");

        // A successful send clears the field.
        assertEquals("", text.getText().toString());
        assertEquals(1, WLXTestHost.server.feedback().size());
        Map<String, Object> sent = WLXTestHost.server.feedback().get(0);
        // assertEquals compares objects here, so user_id must be recorded as the Integer 1, not as
        // a long or a double.
        assertEquals(1, sent.get("user_id"));
        assertEquals("打开日历很慢", sent.get("content"));
        assertEquals("反应迟钝", sent.get("category_code"));
        assertTrue(sent.get("device_info").toString().contains("Android"));
    }

    @Test
    public void emptyTextShowsTheHintAndSendsNothing() throws Exception {
        ((EditText) activity.findViewById(R.id.edittext_feedback)).setText("   ");
        click(activity, R.id.btn_feedback_refer);
        WLXTestHost.idleFor(500);

        // The hint is the first fragment of the support fragment manager. It is only present once
        // the idle has let its transaction run.
        DialogFragment hint = (DialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals("操作失败,反馈信息为必填内容哦!", ((TextView) hint.getView().findViewById(R.id.tv_hint_content)).getText().toString());
        Button ok = (Button) hint.getView().findViewById(R.id.btn_hint);
        assertEquals("我知道了", ok.getText().toString());
        // The button dismisses the hint, which leaves the fragment no longer added, and the server
        // has received no feedback.
        ok.performClick();
        WLXTestHost.idleFor(500);
        assertFalse(hint.isAdded());
        assertTrue(WLXTestHost.server.feedback().isEmpty());
    }
}
