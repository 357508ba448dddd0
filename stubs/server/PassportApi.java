// Stand-in for the app's API server (api.family-app.example), for local runs and tests: SMS code,
// login (opens the cookie session) and user info.
package server;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.TreeMap;

class PassportApi {
    /** The client signs with this secret (WLXLoginActivity). */
    static final String SECRET = "SIGN_SECRET_PLACEHOLDER";
    static final long CODE_LIFE = 600;
    static final SecureRandom RANDOM = new SecureRandom();

    static void register(WLXServer s) {
        State st = s.state;

        s.route("POST", "/passport/code", false, r -> {
            String mobile = mobile(r);
            checkSign(r);
            if (!r.p("type_code").equals("login")) throw new WLXServer.Fail(1, "不支持的验证码类型");
            State.SmsCode c = new State.SmsCode();
            c.code = String.format("%06d", RANDOM.nextInt(1000000));
            c.at = State.now();
            st.codes.put(mobile, c);
            System.out.println("[SMS to " + mobile + "] 【家长端】您的登录验证码是 " + c.code + "，10分钟内有效。");
            r.msg = "验证码已发送";
            return null;
        });

        s.route("POST", "/passport/login", false, r -> {
            String mobile = mobile(r);
            checkSign(r);
            State.SmsCode c = st.codes.get(mobile);
            if (c == null || State.now() - c.at > CODE_LIFE || !c.code.equals(r.p("code"))) {
                throw new WLXServer.Fail(3, "验证码错误或已过期");
            }
            st.codes.remove(mobile);
            State.User u = st.userByMobile(mobile);
            if (u == null) {
                u = new State.User();
                u.id = st.nextId++;
                u.mobile = mobile;
                st.seed.users.add(u);
            }
            if (u.type.equals("teacher")) throw new WLXServer.Fail(403, "请使用教师端登录");
            if (!u.actived) {
                // Logging in activates the user: invitations waiting for them can now be answered.
                u.actived = true;
                for (State.Friend f : st.seed.friends) {
                    if (f.friend_user_id == u.id && f.status.equals("unactivated")) {
                        f.status = "waiting";
                        f.lmd = State.touch(f.lmd);
                    }
                }
            }
            u.lmd = State.touch(u.lmd);
            r.setCookie = new BigInteger(130, RANDOM).toString(32);
            st.sessions.put(r.setCookie, u.id);
            r.msg = "登录成功";
            return State.obj("user", st.userJson(u));
        });

        s.route("POST", "/user", true, r -> {
            State.User u = st.user(r.i("user_id"));
            if (u == null) throw new WLXServer.Fail(404, "用户不存在");
            return st.userJson(u);
        });
    }

    static String mobile(WLXServer.Req r) {
        String m = r.p("mobile");
        if (!m.matches("1\\d{10}")) throw new WLXServer.Fail(1, "手机号码格式不正确");
        return m;
    }

    /** sign = MD5 (upper-case hex) of secret + every other field as name+value, names sorted + secret. */
    static void checkSign(WLXServer.Req r) throws NoSuchAlgorithmException {
        StringBuilder b = new StringBuilder(SECRET);
        for (Map.Entry<String, String> e : new TreeMap<>(r.params).entrySet()) {
            if (!e.getKey().equals("sign")) b.append(e.getKey()).append(e.getValue());
        }
        byte[] md5 = MessageDigest.getInstance("MD5").digest(b.append(SECRET).toString().getBytes(StandardCharsets.UTF_8));
        if (!String.format("%032X", new BigInteger(1, md5)).equals(r.p("sign"))) throw new WLXServer.Fail(2, "签名错误");
    }
}
