/*
 * Settings screen tests, each opened from the main screen's drawer through
 * WLXPersonalDataActivityTest.openFromDrawer after a fresh server. They check the version and
 * cache size shown, cache clearing and the about screen, and logout both when the server accepts
 * it and when it refuses. The accepted logout then replays an app start through the application's
 * onCreate and the splash screen to see that no session survives.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.app.AlertDialog;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.WLXTestHost;
import com.fenvavan.wlxfamily.app.WLXApplication;
import com.fenvavan.wlxfamily.util.WLXConstant;
import com.fenvavan.wlxfamily.util.WLXGreenDaoUtil;
import com.fenvavan.wlxfamily.util.WLXSharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.click;
import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.text;
import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WLXSettingActivityTest {

    /**
     * Set by open(); each test calls open() before using it.
     */
    private WLXSettingActivity activity;

    @Before
    public void setUp() throws Exception {
        WLXTestHost.freshServer();
    }

    private void open() throws Exception {
        activity = WLXPersonalDataActivityTest.openFromDrawer(R.id.tv_main_nav_setting, WLXSettingActivity.class);
    }

    @Test
    public void showsVersionAndCacheClearsTheCacheAndOpensAbout() throws Exception {
        // 2048 bytes are written before the screen opens, so its first reading shows 2048 / 1024 =
        // "2.00KB".
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.jpg");
        Files.write(cached.toPath(), new byte[2048]);
        open();
        assertEquals("1.0", text(activity, R.id.tv_setting_version));
        assertEquals("2.00KB", text(activity, R.id.tv_setting_cushion));

        click(activity, R.id.ll_setting_clear);
        AlertDialog sheet = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("清除缓存", shadowOf(sheet).getTitle().toString());
        // Item 0 of the sheet clears the cache: the file is gone and the size reads "0B".
        shadowOf(sheet).clickOnItem(0);
        assertFalse(cached.exists());
        assertEquals("0B", text(activity, R.id.tv_setting_cushion));

        click(activity, R.id.ll_setting_about_ours);
        assertEquals(WLXAboutFutrueStarActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logOutEndsTheSessionAndTheNextStartShowsTheLogin() throws Exception {
        open();
        click(activity, R.id.btn_setting_exit);
        WLXTestHost.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return activity.isFinishing();
            }
        });
        assertEquals(WLXLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(WLXPersonalDataActivityTest.main.isFinishing());
        assertEquals(0, (int) WLXGreenDaoUtil.getAuthDao().load("1").getIs_active());

        // A new start of the app, the guide already seen.
        WLXConstant.USER_ID = 0;
        // Both static session values are reset and the guide is marked as seen so the replayed
        // start depends only on what onCreate and the splash screen read back.
        WLXConstant.IS_ACTIVE = 0;
        WLXSharedPreferenceUtil.put(RuntimeEnvironment.getApplication(), "key_is_first_lauch", false);
        RuntimeEnvironment.getApplication().onCreate();
        WLXSplashActivity splash = Robolectric.buildActivity(WLXSplashActivity.class).setup().get();
        // The splash screen starts its next screen only after about a second, so the looper is run
        // 1000 ms.
        WLXTestHost.idleFor(1000);
        assertEquals(WLXLoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, WLXConstant.IS_ACTIVE);
        // The login screen opens and no active user is restored, since the stored auth row is no
        // longer active.
        assertNull(WLXApplication.mActiveUser);
    }

    @Test
    public void logOutRefusedByTheServerKeepsTheUserIn() throws Exception {
        open();
        // The server restarts, so it no longer knows the session.
        WLXTestHost.server.stop();
        WLXTestHost.startServer();
        click(activity, R.id.btn_setting_exit);
        waitForToast("请先登录");
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(1, WLXConstant.IS_ACTIVE);
        assertEquals(1, (int) WLXGreenDaoUtil.getAuthDao().load("1").getIs_active());
    }
}
