/*
 * Splash and guide screen tests, each starting from WLXTestHost.freshClient. launch() starts the
 * splash screen from the launcher intent and checks that the expected screen is started between
 * 999 and 1099 ms later while the splash finishes. On the guide, an upward swipe (y 800 to 200)
 * flips forward, a downward one (200 to 800) flips back, and a tap (500 to 500) on the last page
 * opens the login screen after a delay. The tests check that the login screen opens once, that a
 * later launch skips the guide, and that an active session leads to the main screen.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.WLXTestHost;
import com.fenvavan.wlxfamily.util.WLXConstant;
import com.fenvavan.wlxfamily.util.WLXSharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.fenvavan.wlxfamily.WLXTestHost.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WLXSplashActivityTest {

    @Before
    public void setUp() throws Exception {
        WLXTestHost.freshClient();
    }

    @Test
    public void firstLaunchWalksTheGuideToLoginAndTheNextLaunchSkipsIt() {
        // A fresh client is a first launch, so the splash opens the guide; the guide is then built
        // from that very intent.
        WLXGuideActivity guide = Robolectric.buildActivity(WLXGuideActivity.class, launch(WLXGuideActivity.class)).setup().get();
        ViewFlipper pages = guide.findViewById(R.id.viewFlipper);
        assertEquals("课堂动态 随时掌握", page(pages));
        swipe(guide, 800, 200);
        // The first flip is let finish before the next swipe.
        idleFor(1000);
        assertEquals("作业点评 及时送达", page(pages));
        swipe(guide, 800, 200);
        assertEquals("成长足迹 一路陪伴", page(pages));
        idleFor(900);
        // A tap just before the zoom-out starts opens the login page no second time.
        swipe(guide, 500, 500);
        // At 99 ms after the tap no screen has been started yet.
        idleFor(99);
        assertNull(shadowOf(guide).getNextStartedActivity());
        idleFor(1000);
        // Within the next 1000 ms the login screen is started and the guide finishes.
        assertEquals(WLXLoginActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
        // A further 2000 ms starts nothing more, so the tap led to one login start only.
        idleFor(2000);
        assertNull(shadowOf(guide).getNextStartedActivity());

        // The guide has recorded the first launch, so the splash now goes straight to the login
        // screen.
        launch(WLXLoginActivity.class);
    }

    @Test
    public void aLaunchWithAnActiveSessionOpensTheMainScreen() {
        // Not a first launch and a session marked active, so the splash must pick the main screen.
        WLXSharedPreferenceUtil.put(RuntimeEnvironment.getApplication(), "key_is_first_lauch", false);
        WLXConstant.IS_ACTIVE = 1;
        launch(WLXMainActivity.class);
    }

    @Test
    public void swipingDownGoesBackAndTheHintReturnsBetweenFlips() {
        // On the first page a downward swipe and then a tap leave the page unchanged. The up-glide
        // hint hides while a flip runs and shows again within 750 ms, and a downward swipe then
        // returns to the first page.
        WLXGuideActivity guide = Robolectric.buildActivity(WLXGuideActivity.class).setup().get();
        ViewFlipper pages = guide.findViewById(R.id.viewFlipper);
        TextView first = (TextView) pages.getCurrentView();
        swipe(guide, 200, 800);
        swipe(guide, 500, 500);
        assertEquals(first, pages.getCurrentView());
        swipe(guide, 800, 200);
        assertEquals(View.GONE, guide.findViewById(R.id.iv_upglide).getVisibility());
        idleFor(750);
        assertEquals(View.VISIBLE, guide.findViewById(R.id.iv_upglide).getVisibility());
        swipe(guide, 200, 800);
        assertEquals(first, pages.getCurrentView());
    }

    /** Starts the app's launcher screen as a launcher does; it opens the expected screen 1 s later and closes. */
    private static Intent launch(Class<?> expected) {
        // The start time is taken before setup, so the 999 ms are counted from before the screen
        // was built. For example, if setup moved the clock 10 ms, the looper is run 989 ms more.
        // peek leaves the intent unconsumed, and 100 ms later it must be there.
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        long start = SystemClock.uptimeMillis();
        WLXSplashActivity splash = Robolectric.buildActivity(WLXSplashActivity.class, intent).setup().get();
        idleFor(start + 999 - SystemClock.uptimeMillis());
        assertNull(shadowOf(splash).peekNextStartedActivity());
        idleFor(100);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return next;
    }

    /**
     * Assumes every page of the flipper is a TextView.
     */
    private static String page(ViewFlipper pages) {
        return ((TextView) pages.getCurrentView()).getText().toString();
    }

    /**
     * Down and up are given straight to the guide's onTouchEvent 100 ms apart in event time, at x
     * 100 and with no move events; the looper clock is not advanced.
     */
    private static void swipe(WLXGuideActivity guide, float fromY, float toY) {
        long now = SystemClock.uptimeMillis();
        guide.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        guide.onTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, toY, 0));
    }
}
