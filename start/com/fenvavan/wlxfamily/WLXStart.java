package com.fenvavan.wlxfamily;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ViewFlipper;

import com.fenvavan.wlxfamily.ui.activity.WLXGuideActivity;
import com.fenvavan.wlxfamily.ui.activity.WLXLoginActivity;
import com.fenvavan.wlxfamily.util.WLXConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URI;

import server.WLXServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the replacement server with its seed, and the app started as a launcher starts it
 * (Robolectric creates WLXApplication, then the manifest's launcher activity is opened). It plays
 * the host and, where a screen waits for one, the user: swipes through the guide and logs in as
 * seed user 13800000001 with the code of the server's SMS. Each screen reached is printed and
 * drawn to target/screens/. Not a test: run it with
 * mvn -B test -Dtest=WLXStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WLXStart {

    private static final String MOBILE = "13800000001";

    private ActivityController<? extends Activity> current;
    private int pictures;

    @Test
    public void start() throws Exception {
        WLXServer server = WLXServer.start(URI.create(WLXConstant.BASE_URL).getPort(), "stubs/server/seed.json");
        System.out.println("server: " + server.baseUrl() + WLXServer.PREFIX);
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        Activity screen = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        screen = open(next(screen));
        if (screen instanceof WLXGuideActivity) {
            ViewFlipper pages = screen.findViewById(R.id.viewFlipper);
            while (pages.getDisplayedChild() < pages.getChildCount() - 1) {
                swipeUp(screen);
                run(1000);
                picture(screen);
            }
            screen = open(next(screen));
        }
        if (screen instanceof WLXLoginActivity) {
            ((EditText) screen.findViewById(R.id.et_login_phone)).setText(MOBILE);
            screen.findViewById(R.id.tv_login_getcode).performClick();
            WLXTestHost.waitFor(() -> server.lastCode(MOBILE) != null);
            ((EditText) screen.findViewById(R.id.et_login_code)).setText(server.lastCode(MOBILE));
            run(100);
            picture(screen);
            screen.findViewById(R.id.btn_login_login).performClick();
            screen = open(next(screen));
        }
        run(3000);
        picture(screen);
        System.out.println("last screen: " + screen.getClass().getSimpleName());
        server.stop();
    }

    /** Starts the activity that the intent names, as the system does, and draws it as it first shows. */
    private Activity open(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (current != null && current.get().isFinishing()) {
            current.pause().stop().destroy();
        } else if (current != null) {
            current.pause().stop();
        }
        System.out.println("activity: " + cls.getName());
        current = Robolectric.buildActivity(cls, intent).setup();
        run(300);
        picture(current.get());
        return current.get();
    }

    /** Runs the app on until the screen starts another one, and returns that one's intent. */
    private Intent next(Activity screen) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (shadowOf(screen).peekNextStartedActivity() == null) {
            if (System.currentTimeMillis() > end) {
                throw new IllegalStateException(screen.getClass().getSimpleName() + " opened no other screen");
            }
            run(100);
        }
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Runs the main looper's clock on, giving the io threads real time in between. */
    private static void run(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            WLXTestHost.idleFor(100);
            Thread.sleep(20);
        }
    }

    private static void swipeUp(Activity screen) {
        long now = SystemClock.uptimeMillis();
        screen.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 500, 0));
        screen.onTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    private void picture(Activity screen) throws Exception {
        View decor = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screens", String.format("%02d-%s.png", ++pictures, screen.getClass().getSimpleName()));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  picture: " + file);
    }
}
