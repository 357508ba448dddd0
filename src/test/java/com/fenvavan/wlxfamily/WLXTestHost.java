package com.fenvavan.wlxfamily;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import com.fenvavan.wlxfamily.ui.activity.WLXLoginActivity;

import com.fenvavan.wlxfamily.util.WLXActivityManagerUtil;
import com.fenvavan.wlxfamily.util.WLXConstant;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.test.platform.app.InstrumentationRegistry;
import butterknife.internal.DebouncingOnClickListener;
import server.WLXServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: the replacement server in this JVM on the port that the wlx.base_url setting names,
 * a fresh seed for each test, and waiting for the app's io work to be delivered on the main looper.
 */
public final class WLXTestHost {

    public static WLXServer server;

    /** The screens created since the last fresh client that the host has not destroyed. */
    private static final List<Activity> sScreens = new ArrayList<>();

    private WLXTestHost() {
    }

    /**
     * Starts the server anew from its seed, and the client afresh. The seed's days count from the
     * day the server starts and the app's from the day its process started: in a day's last minute
     * the test waits for the next day, so that both are one day for the whole test.
     */
    public static WLXServer freshServer() throws Exception {
        if (server != null) {
            server.stop();
        }
        Calendar midnight = Calendar.getInstance();
        midnight.add(Calendar.DATE, 1);
        midnight.set(midnight.get(Calendar.YEAR), midnight.get(Calendar.MONTH), midnight.get(Calendar.DATE), 0, 0, 0);
        long left = midnight.getTimeInMillis() - System.currentTimeMillis();
        if (left < 60000) {
            Thread.sleep(left + 1000);
        }
        freshClient();
        return startServer();
    }

    /** Starts the server from its seed, on the port that the wlx.base_url setting names. */
    public static WLXServer startServer() throws IOException {
        server = WLXServer.start(URI.create(WLXConstant.BASE_URL).getPort(), "stubs/server/seed.json");
        return server;
    }

    /**
     * Clears what the app keeps in statics, which outlive a test in this JVM, as a new start of its
     * process would: the session, the day it takes for today, clicks held back, screens kept for
     * logout; the screens still open are destroyed, as the end of the process ends them.
     */
    public static void freshClient() throws Exception {
        WLXConstant.USER_ID = 0;
        WLXConstant.IS_ACTIVE = 0;
        WLXConstant.cookieStore = new java.util.ArrayList<>();
        WLXConstant.TODAY_CALENDAR.setTimeInMillis(System.currentTimeMillis());
        // ButterKnife drops clicks until a looper task enables them again; a test that ended right
        // after a click left that task in the previous test's looper.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        for (Activity screen : new ArrayList<>(sScreens)) {
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen);
        }
        sScreens.clear();
        // What reaches the main thread uncaught ends the app on a phone, and fails the test here.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> {
            throw new AssertionError("the app ended", e);
        });
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity screen, Bundle state) {
                sScreens.add(screen);
            }

            public void onActivityDestroyed(Activity screen) {
                sScreens.remove(screen);
            }

            public void onActivityStarted(Activity screen) {
            }

            public void onActivityResumed(Activity screen) {
            }

            public void onActivityPaused(Activity screen) {
            }

            public void onActivityStopped(Activity screen) {
            }

            public void onActivitySaveInstanceState(Activity screen, Bundle state) {
            }
        });
        Field screens = WLXActivityManagerUtil.class.getDeclaredField("sActivities");
        screens.setAccessible(true);
        ((List<?>) screens.get(null)).clear();
    }

    /**
     * Logs in on the login screen with the code that the server sent, as a user does; returns the
     * intent of the screen that the login opens.
     */
    public static Intent signIn(final String mobile) throws Exception {
        // The login screen shows only when no one is signed in; the app keeps an active user's cookie.
        WLXConstant.IS_ACTIVE = 0;
        final WLXLoginActivity login = Robolectric.buildActivity(WLXLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(mobile);
        login.findViewById(R.id.tv_login_getcode).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return server.lastCode(mobile) != null;
            }
        });
        ((EditText) login.findViewById(R.id.et_login_code)).setText(server.lastCode(mobile));
        login.findViewById(R.id.btn_login_login).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return login.isFinishing();
            }
        });
        return shadowOf(login).getNextStartedActivity();
    }

    /** Idles the main looper until the condition holds, letting io threads work in between. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return;
            }
            assertTrue("condition not reached in time", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Runs the main looper's clock on by the given milliseconds. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }
}
