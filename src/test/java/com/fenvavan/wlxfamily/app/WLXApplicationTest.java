/*
 * Checks that WLXApplication.onCreate restores the signed-in state from the stored auth and user
 * rows. With an active auth row, it sets the user id, the active flag, the cookie store and the
 * active user. With only an inactive row, it leaves those statics as they were reset.
 * WLXTestHost.freshClient runs before each test so that statics set by earlier tests in the same
 * JVM do not leak in.
 */
package com.fenvavan.wlxfamily.app;

import com.fenvavan.wlxfamily.WLXTestHost;
import com.fenvavan.wlxfamily.util.WLXConstant;
import com.fenvavan.wlxfamily.util.WLXGreenDaoUtil;
import com.fenvavan.wlxfamily.wlx_auth;
import com.fenvavan.wlxfamily.wlx_user;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WLXApplicationTest {

    @Before
    public void setUp() throws Exception {
        WLXTestHost.freshClient();
    }

    @Test
    public void startRestoresTheActiveSession() {
        WLXApplication app = (WLXApplication) RuntimeEnvironment.getApplication();
        assertSame(app, WLXApplication.myApplication);
        // This is the serialized cookie list stored in the auth row. The test only checks that its
        // value "abc" comes back as the first entry of WLXConstant.cookieStore.
        String cookies = "[{\"name\":\"WLXSESSION\",\"value\":\"abc\",\"expiresAt\":253402300799999,"
                + "\"domain\":\"127.0.0.1\",\"path\":\"/\",\"secure\":false,\"httpOnly\":true,"
                + "\"persistent\":false,\"hostOnly\":true}]";
        // User 7's row has an empty cookie list and 0 in its fourth field, where user 42's row has
        // 1; the restored session must be user 42's.
        WLXGreenDaoUtil.getAuthDao().insert(new wlx_auth("7", "[]", 1, 0, 1L));
        WLXGreenDaoUtil.getAuthDao().insert(new wlx_auth("42", cookies, 1, 1, 1L));
        WLXGreenDaoUtil.getUserDao().insert(new wlx_user("42", "13800000042", "nick", "real", 0L,
                "", "", 1, 0, "male", "family", 1L));

        // Robolectric already ran onCreate before these rows existed, so it is called again here
        // to read them.
        app.onCreate();

        assertEquals(42, WLXConstant.USER_ID);
        assertEquals(1, WLXConstant.IS_ACTIVE);
        assertEquals("abc", WLXConstant.cookieStore.get(0).value());
        assertEquals("13800000042", WLXApplication.mActiveUser.getMobile());
    }

    @Test
    public void startWithoutActiveSessionKeepsTheValues() {
        // Only the row with 0 in its fourth field is stored, so nothing should be restored and the
        // reset values must remain.
        WLXGreenDaoUtil.getAuthDao().insert(new wlx_auth("7", "[]", 1, 0, 1L));

        RuntimeEnvironment.getApplication().onCreate();

        assertEquals(0, WLXConstant.USER_ID);
        assertEquals(0, WLXConstant.IS_ACTIVE);
        assertTrue(WLXConstant.cookieStore.isEmpty());
        assertNull(WLXApplication.mActiveUser);
    }
}
