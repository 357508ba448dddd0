/*
 * Drives the class content screen under Robolectric against a test server that setUp refreshes
 * before each test, reaching the screen through the main screen and the class notices list.
 * openContent chains sign-in, the notices screen and a tap on a notice title. ratings turns the
 * visibility of the three rating icons into a digit string. storedScore reads back the score the
 * app wrote into the local grade notice table. report opens the overflow popup and taps its report
 * icon. The tests cover showing the notice, rating with the good, well and bad icons, the
 * bad-rating comment dialog, a repeated report and a second rating of the same class.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.WLXTestHost;
import com.fenvavan.wlxfamily.network.bean.WLXDynamicsBean;
import com.fenvavan.wlxfamily.util.WLXGreenDaoUtil;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import androidx.test.platform.app.InstrumentationRegistry;

import static com.fenvavan.wlxfamily.WLXTestHost.waitFor;
import static com.fenvavan.wlxfamily.ui.activity.WLXDynamicsActivityTest.openDynamics;
import static com.fenvavan.wlxfamily.ui.activity.WLXDynamicsActivityTest.openNotice;
import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.main;
import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.text;
import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Reached through the class notices, on a screen tall enough to lay out every notice. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class WLXClassContentActivityTest {

    /**
     * Rating icons in the order used for the digits of ratings(): very satisfied, satisfied,
     * general. The tests show these map to the score codes well, good and bad that storedScore
     * returns.
     */
    private static final int[] RATINGS = {R.id.iv_classContent_verySatatisfied, R.id.iv_classContent_satatisfied,
            R.id.iv_classContent_general};

    @Before
    public void setUp() throws Exception {
        WLXTestHost.freshServer();
    }

    /**
     * The mobile number picks the signed-in family, and the title picks the notice row. openNotice
     * fails with an AssertionError when no laid-out row carries that title.
     */
    static WLXClassContentActivity openContent(String mobile, String title) throws Exception {
        return openNotice(openDynamics(main(mobile)).get(), title);
    }

    /** The rating icons shown, in order well, good, bad, as 1 (shown) or 0. */
    static String ratings(WLXClassContentActivity content) {
        StringBuilder b = new StringBuilder();
        // Example: with only the first icon visible, the loop appends 1, 0 and 0, giving "100".
        // With all three visible, as before any rating, it gives "111".
        for (int id : RATINGS) b.append(content.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0);
        return b.toString();
    }

    static String storedScore(String noticeId) {
        // The notice must already be stored locally under this id. The score code sits inside the
        // extend_info JSON, not in a column of its own.
        String extend = WLXGreenDaoUtil.getGradeNoticeDao().load(noticeId).getExtend_info();
        return new Gson().fromJson(extend, WLXDynamicsBean.Data.GradeNoticeList.Extend.class).getScore_code();
    }

    static void report(WLXClassContentActivity content) {
        // The report icon lives in the popup's content view, so the popup must be opened first and
        // then fetched as the latest popup Robolectric recorded.
        content.findViewById(R.id.iv_classContent_more).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.iv_classContent_report).performClick();
    }

    @Test
    public void showsTheNoticeAndPhotosTakesARatingAndAReport() throws Exception {
        final WLXClassContentActivity content = openContent("13800000001", "素描：立方体透视");
        assertEquals("本节课学习了立方体的透视关系，同学们完成了静物素描练习。", text(content, R.id.tv_classContent_content));
        assertEquals("今天老师教的好不好?", text(content, R.id.tv_classContent_evaluate));
        // Before any rating, the prompt text is shown and every rating icon is offered.
        assertEquals("111", ratings(content));
        for (int id : new int[]{R.id.iv_classContent_1, R.id.iv_classContent_4, R.id.iv_classContent_5}) {
            assertEquals(View.VISIBLE, content.findViewById(id).getVisibility());
        }

        // Tapping the photo strip starts the photo viewer, passing every picture URL of the notice
        // as a list extra; there are three for this notice.
        content.findViewById(R.id.ll_photoView).performClick();
        Intent photos = shadowOf(content).getNextStartedActivity();
        assertEquals(3, photos.getStringArrayListExtra("picturesUrl").size());

        // Rating is asynchronous, so the test waits for the prompt to change to the rated wording.
        // Only then does it check that just the chosen icon remains and that the score reached the
        // local table.
        content.findViewById(R.id.iv_classContent_verySatatisfied).performClick();
        waitFor(() -> text(content, R.id.tv_classContent_evaluate).equals("评价该课程为"));
        assertEquals("100", ratings(content));
        assertEquals("well", storedScore("501"));

        // The first report shows the success toast and the second one shows the repeat toast, so
        // these two calls must run in this order.
        report(content);
        waitForToast("成功举报");
        report(content);
        waitForToast("重复举报");
    }

    @Test
    public void badIsSentWithTheCommentOnlyWhenTheDialogIsSubmitted() throws Exception {
        // Both visits go through the same notices screen. The first visit only shows that
        // cancelling the bad-rating dialog records nothing.
        WLXDynamicsActivity dynamics = openDynamics(main("13800000002")).get();
        // A first visit: bad tapped, the dialog cancelled, the screen left.
        WLXClassContentActivity left = openNotice(dynamics, "五步拳（上）");
        left.findViewById(R.id.iv_classContent_general).performClick();
        // Tapping bad opens a comment dialog instead of rating at once; idling lets the dialog
        // show before it is fetched as the latest dialog.
        WLXTestHost.idleFor(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_classContent_cancel).performClick();
        WLXTestHost.idleFor(500);
        // After cancelling, all three icons still show, so no rating was taken.
        assertEquals("111", ratings(left));
        // The first screen is finished and destroyed before the second visit, so only one content
        // screen for this notice is alive when the dialog is submitted.
        left.finish();
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(left);

        final WLXClassContentActivity content = openNotice(dynamics, "五步拳（上）");
        content.findViewById(R.id.iv_classContent_general).performClick();
        WLXTestHost.idleFor(100);
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_classContent_evaluateContent)).setText("动作太快，孩子跟不上");
        // Submitting the dialog with a comment is what sends the bad rating. Afterwards the icons
        // read "001", the stored score is bad and the dialog is closed.
        dialog.findViewById(R.id.btn_classContent_submit).performClick();
        waitFor(() -> text(content, R.id.tv_classContent_evaluate).equals("评价该课程为"));
        assertEquals("001", ratings(content));
        assertEquals("bad", storedScore("510"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aSecondRatingOfTheSameClassIsRefused() throws Exception {
        // Both screens are opened on the same notice before either rates, so the second screen
        // still offers every icon when it is tapped.
        WLXDynamicsActivity dynamics = openDynamics(main("13800000001")).get();
        final WLXClassContentActivity first = openNotice(dynamics, "素描：光影与明暗");
        final WLXClassContentActivity second = openNotice(dynamics, "素描：光影与明暗");
        // The first screen's good rating wins. The second screen's tap is refused with a toast,
        // that screen ends up showing the same good icon, and the stored score stays good.
        first.findViewById(R.id.iv_classContent_satatisfied).performClick();
        waitFor(() -> "010".equals(ratings(first)));

        second.findViewById(R.id.iv_classContent_verySatatisfied).performClick();
        waitForToast("您已评价过该课程");
        waitFor(() -> "010".equals(ratings(second)));
        assertEquals("good", storedScore("502"));
    }
}
