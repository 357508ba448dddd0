package com.fenvavan.wlxfamily.network;

import com.fenvavan.wlxfamily.WLXTestHost;
import com.fenvavan.wlxfamily.network.bean.WLXGetCodeBean;
import com.fenvavan.wlxfamily.network.bean.WLXLoginBean;
import com.fenvavan.wlxfamily.util.WLXConstant;
import com.fenvavan.wlxfamily.util.WLXDateUtil;
import com.fenvavan.wlxfamily.util.WLXGreenDaoUtil;
import com.fenvavan.wlxfamily.util.WLXMD5Util;
import com.fenvavan.wlxfamily.util.WLXSaveSQLiteUtil;
import com.fenvavan.wlxfamily.wlx_auth;
import com.fenvavan.wlxfamily.wlx_user;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Subscriber;

import static com.fenvavan.wlxfamily.WLXTestHost.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WLXHttpRxHelperTest {

    private static final String MOBILE = "13800000001";

    @Before
    public void setUp() throws Exception {
        WLXTestHost.freshServer();
    }

    @Test
    public void codeAndLoginThroughTheHelperAreStoredAsSessionAndUser() throws Exception {
        assertEquals(0, getCode(MOBILE, WLXDateUtil.getCurrentTime(), null).getCode());
        WLXLoginBean bean = login(server.lastCode(MOBILE));
        assertEquals(0, bean.getCode());

        WLXConstant.USER_ID = bean.getData().getUser().getId();
        WLXSaveSQLiteUtil.saveWlxAuth(WLXConstant.USER_ID, WLXConstant.cookieStore, 1, 1,
                WLXDateUtil.getStringToDate(bean.getData().getUser().getProfile().getLast_modified_date()));
        WLXSaveSQLiteUtil.saveWlxUser(bean);

        wlx_auth auth = WLXGreenDaoUtil.getAuthDao().load("1");
        assertEquals(1, (int) auth.getIs_active());
        assertTrue(auth.getCookie().contains("WLXSESSION"));
        assertTrue(auth.getLast_modified_date() > 0);
        wlx_user user = WLXGreenDaoUtil.getUserDao().load("1");
        assertEquals("王丽", user.getRealname());
        assertEquals("女", user.getSex_code());
        assertEquals(server.baseUrl() + "/files/avatar_u1.png", user.getAvatar_url());
    }

    @Test
    public void aWrongCodeAnswersANonZeroCodeWithItsMsg() throws Exception {
        getCode(MOBILE, WLXDateUtil.getCurrentTime(), null);
        WLXLoginBean bean = login(server.lastCode(MOBILE).equals("000000") ? "111111" : "000000");

        assertEquals(3, bean.getCode());
        assertEquals("验证码错误或已过期", bean.getMsg());
        assertNull(bean.getData());
        assertTrue(WLXConstant.cookieStore.isEmpty());
    }

    @Test
    public void theServerRefusesARequestSignedOverOtherValues() throws Exception {
        WLXGetCodeBean bean = getCode(MOBILE, "1500000000", sign("mobile" + MOBILE + "timestamp1500000001type_codelogin"));

        assertEquals(2, bean.getCode());
        assertEquals("签名错误", bean.getMsg());
        assertNull(server.lastCode(MOBILE));
    }

    /** passport/code for the mobile, signed as the login screen signs unless a sign is given. */
    private static WLXGetCodeBean getCode(String mobile, String timestamp, String sign) throws Exception {
        Result<WLXGetCodeBean> result = new Result<>();
        WLXHttpRxHelper.getInstance().getCode(mobile, "login", timestamp,
                sign != null ? sign : sign("mobile" + mobile + "timestamp" + timestamp + "type_codelogin"), result);
        return result.await();
    }

    private static WLXLoginBean login(String code) throws Exception {
        String timestamp = WLXDateUtil.getCurrentTime();
        Result<WLXLoginBean> result = new Result<>();
        WLXHttpRxHelper.getInstance().login(code, MOBILE, timestamp,
                sign("code" + code + "mobile" + MOBILE + "timestamp" + timestamp), result);
        return result.await();
    }

    private static String sign(String fields) {
        return WLXMD5Util.parseStrToMd5U32("SIGN_SECRET_PLACEHOLDER" + fields + "SIGN_SECRET_PLACEHOLDER");
    }

    /** Takes the one answer of a call, delivered on the main looper. */
    private static class Result<T> extends Subscriber<T> {
        private T value;
        private Throwable error;

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            error = e;
        }

        @Override
        public void onNext(T t) {
            value = t;
        }

        T await() throws Exception {
            WLXTestHost.waitFor(() -> value != null || error != null);
            if (error != null) {
                throw new AssertionError(error);
            }
            return value;
        }
    }
}
