package com.fenvavan.wlxfamily.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.WLXTestHost;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.click;
import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.text;
import static org.robolectric.Shadows.shadowOf;

/** What the tests of the child's profile, medal wall and month achievements share: the way in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public abstract class WLXStudentTestSupport {

    static ActivityController<WLXMainActivity> main;
    /** The profile that openProfile opened last. */
    static ActivityController<WLXStudentDetailsActivity> profileScreen;

    @Before
    public void setUp() throws Exception {
        WLXTestHost.freshServer();
    }

    /** Signs in and waits until the main screen shows the first child's level. */
    static WLXMainActivity signIn(String mobile, String level) throws Exception {
        main = Robolectric.buildActivity(WLXMainActivity.class, WLXTestHost.signIn(mobile)).setup();
        waitForText(main.get(), R.id.tv_main_level, level);
        return main.get();
    }

    /** Opens the profile from the main screen's header avatar. */
    static WLXStudentDetailsActivity openProfile(WLXMainActivity home) {
        click(home, R.id.circleIv_main_head);
        main.pause();
        Intent intent = shadowOf(home).getNextStartedActivity();
        while (shadowOf(home).getNextStartedActivityForResult() != null) {
            // drops the record of the starts so far: the avatar tests read only the profile's requests
        }
        profileScreen = Robolectric.buildActivity(WLXStudentDetailsActivity.class, intent).setup().visible();
        return profileScreen.get();
    }

    static void waitForText(Activity a, int id, String expected) throws Exception {
        WLXTestHost.waitFor(() -> text(a, id).equals(expected));
    }
}
