/*
 * Tests the SMS-code login screen against a fresh test server. One test signs in through the host
 * helper and checks the started main intent and the global user id. It also checks the stored auth
 * row, whose cookie must match the live cookie store, and the stored user profile. A second test
 * checks when the get-code and login controls become clickable and how their text colours change.
 * A third sends a code that is sure to be wrong and checks that the server's message is shown, the
 * screen stays and no session is kept.
 */
package com.fenvavan.wlxfamily.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvavan.wlxfamily.R;
import com.fenvavan.wlxfamily.WLXTestHost;
import com.fenvavan.wlxfamily.util.WLXConstant;
import com.fenvavan.wlxfamily.util.WLXGreenDaoUtil;
import com.fenvavan.wlxfamily.wlx_auth;
import com.fenvavan.wlxfamily.wlx_user;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.fenvavan.wlxfamily.WLXTestHost.server;
import static com.fenvavan.wlxfamily.WLXTestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WLXLoginActivityTest {

    @Before
    public void setUp() throws Exception {
        WLXTestHost.freshServer();
    }

    @Test
    public void logInWithTheSmsCodeStoresSessionAndUserAndOpensMain() throws Exception {
        // signIn returns the intent the login screen started after a successful code login.
        Intent main = WLXTestHost.signIn("13800000001");

        assertEquals(WLXMainActivity.class.getName(), main.getComponent().getClassName());
        // The auth and user rows below are loaded by the key "1", the same id the login left in
        // WLXConstant.USER_ID.
        assertEquals(1, WLXConstant.USER_ID);
        wlx_auth auth = WLXGreenDaoUtil.getAuthDao().load("1");
        assertEquals(1, (int) auth.getIs_active());
        // The stored cookie is serialized text; the check looks for the pair "value":"<v>" with
        // the first live cookie's value, tying the persisted session to the one in memory.
        assertTrue(auth.getCookie().contains("\"value\":\"" + WLXConstant.cookieStore.get(0).value() + "\""));
        assertTrue(auth.getLast_modified_date() > 0);
        wlx_user user = WLXGreenDaoUtil.getUserDao().load("1");
        assertEquals("13800000001", user.getMobile());
        assertEquals("王丽", user.getRealname());
        assertEquals("小明妈妈", user.getNickname());
        assertEquals("女", user.getSex_code());
        // The stored avatar points at the running test server, so the expected URL is built from
        // its baseUrl and not written out.
        assertEquals(server.baseUrl() + "/files/avatar_u1.png", user.getAvatar_url());
    }

    @Test
    public void getCodeNeedsElevenDigitsAndLoginAlsoACode() {
        WLXLoginActivity login = Robolectric.buildActivity(WLXLoginActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.et_login_phone);
        TextView getCode = login.findViewById(R.id.tv_login_getcode);
        Button logIn = login.findViewById(R.id.btn_login_login);

        // Ten digits: get-code stays unclickable and white; the eleventh digit makes it clickable
        // and orange.
        phone.setText("1380000000");
        assertFalse(getCode.isClickable());
        assertEquals(Color.WHITE, getCode.getCurrentTextColor());
        phone.setText("13800000001");
        assertTrue(getCode.isClickable());
        assertEquals(login.getResources().getColor(R.color.login_getcode_organge), getCode.getCurrentTextColor());
        // With a valid phone but no code, login is still unclickable; entering the six-digit code
        // enables it with white text.
        assertFalse(logIn.isClickable());
        ((EditText) login.findViewById(R.id.et_login_code)).setText("123456");
        assertTrue(logIn.isClickable());
        assertEquals(Color.WHITE, logIn.getCurrentTextColor());
    }

    @Test
    public void aWrongCodeShowsTheServerMessageAndStays() throws Exception {
        final String mobile = "13800000002";
        WLXLoginActivity login = Robolectric.buildActivity(WLXLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(mobile);
        login.findViewById(R.id.tv_login_getcode).performClick();
        // The code request is asynchronous, so the test waits until the server has recorded a code
        // for this number.
        waitFor(() -> server.lastCode(mobile) != null);
        ((EditText) login.findViewById(R.id.et_login_code)).setText(server.lastCode(mobile).equals("000000") ? "111111" : "000000");
        login.findViewById(R.id.btn_login_login).performClick();
        // Any toast means the login answer has arrived; only then is its text asserted.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        // A refused login must leave no auth row and an empty cookie store, so no half session
        // survives.
        assertEquals(0, WLXGreenDaoUtil.getAuthDao().count());
        assertTrue(WLXConstant.cookieStore.isEmpty());
    }
}
