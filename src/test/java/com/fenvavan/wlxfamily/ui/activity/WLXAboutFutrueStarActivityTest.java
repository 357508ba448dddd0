/*
 * Checks how WLXAboutFutrueStarActivity chooses between the about text stored in the config table
 * and the one the replacement server sends, based on change time. Each test stores one config row,
 * opens the screen and waits until a title is shown, then compares what is displayed with what is
 * stored. setUp restarts the server from its seed and resets the client's statics.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.content.Intent;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.WLXTestHost;
import com.fenvavan.wlxfamily.util.WLXGreenDaoUtil;
import com.fenvavan.wlxfamily.wlx_config;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Callable;

import static com.fenvavan.wlxfamily.ui.activity.WLXScreenTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WLXAboutFutrueStarActivityTest {

    @Before
    public void setUp() throws Exception {
        WLXTestHost.freshServer();
    }

    /** Opens the screen with one about text already stored, changed at the given time (seconds). */
    private WLXAboutFutrueStarActivity openWithStored(long changed) throws Exception {
        // The stored JSON's content holds two parts joined by "$", which the screen shows in the
        // profile view and the why view. The third argument is the version (0 here, 1 after the
        // row is replaced, as asserted below) and the fourth is the change time in seconds.
        WLXGreenDaoUtil.getConfigDao().insert(new wlx_config("about_futurestar",
                "{\"title\":\"旧的标题\",\"content\":\"旧的简介$旧的理念\"}", 0, changed));
        return open(new Intent(RuntimeEnvironment.getApplication(), WLXAboutFutrueStarActivity.class));
    }

    /** Starts the screen and waits until it shows an about text. */
    static WLXAboutFutrueStarActivity open(Intent intent) throws Exception {
        final WLXAboutFutrueStarActivity about = Robolectric.buildActivity(WLXAboutFutrueStarActivity.class, intent).setup().get();
        // The screen's text arrives from io work, so the main looper is idled until the title is
        // non-empty; only then are the assertions reliable.
        WLXTestHost.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return !text(about, R.id.tv_about_title).isEmpty();
            }
        });
        return about;
    }

    @Test
    public void newerTextReplacesTheStoredOne() throws Exception {
        // A change time of 1 second is older than the server's text, so the server's text is
        // shown. The single stored row is replaced in place, with version 1 and a newer time,
        // instead of a second row being added.
        WLXAboutFutrueStarActivity about = openWithStored(1L);

        assertEquals("关于我们", text(about, R.id.tv_about_title));
        assertTrue(text(about, R.id.tv_about_content_why).startsWith("我们相信"));
        List<wlx_config> stored = WLXGreenDaoUtil.getConfigDao().loadAll();
        assertEquals(1, stored.size());
        assertEquals(1, (int) stored.get(0).getVersion());
        assertTrue(stored.get(0).getValue().contains("关于我们"));
        assertTrue(stored.get(0).getLast_modified_date() > 1L);
    }

    @Test
    public void olderTextFromTheServerKeepsTheStoredOne() throws Exception {
        // The current time in seconds is not older than the server's text, so the stored text
        // stays on screen, split at "$", and no row is added.
        WLXAboutFutrueStarActivity about = openWithStored(System.currentTimeMillis() / 1000);

        assertEquals("旧的标题", text(about, R.id.tv_about_title));
        assertEquals("旧的简介", text(about, R.id.tv_about_content_profile));
        assertEquals("旧的理念", text(about, R.id.tv_about_content_why));
        assertEquals(1, WLXGreenDaoUtil.getConfigDao().loadAll().size());
    }
}
