// Stand-in for the app's API server (api.family-app.example), which can't be had: a small working
// replacement for local runs and tests. This file is its core: plain HTTP on 127.0.0.1, routing with
// path variables, the {Code, Msg, Data} envelope, the cookie session, form/query/multipart parsing
// and serving stored files. The endpoints live in the *Api files, the state and seed in State.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WLXServer {
    public static final String PREFIX = "/client/android/family/v1";
    static final String COOKIE = "WLXSESSION";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** An endpoint: returns the envelope's Data (may be null) or throws Fail. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A refused call: answered as {Code: code, Msg: msg, Data: null}. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** An uploaded file part. */
    static class Upload {
        final String filename;
        final byte[] bytes;

        Upload(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    /** One request: fields from query, form or multipart; files; path variables; session user. */
    static class Req {
        final Map<String, String> params = new HashMap<>();
        final Map<String, Upload> files = new HashMap<>();
        final List<String> vars = new ArrayList<>();
        Integer user;
        String token, setCookie, msg = "成功";

        String opt(String name, String def) {
            String v = params.get(name);
            return v == null ? def : v.trim();
        }

        String p(String name) {
            String v = opt(name, "");
            if (v.isEmpty()) throw new Fail(1, "缺少参数 " + name);
            return v;
        }

        int i(String name) {
            return num(p(name), name);
        }

        int var(int index) {
            return num(vars.get(index), "id");
        }

        Upload file(String name) {
            Upload u = files.get(name);
            if (u == null || u.bytes.length == 0) throw new Fail(1, "缺少文件 " + name);
            return u;
        }

        static int num(String s, String name) {
            try {
                return Integer.parseInt(s.trim());
            } catch (NumberFormatException e) {
                throw new Fail(1, "参数错误 " + name);
            }
        }
    }

    private static class Route {
        String method;
        Pattern pattern;
        boolean auth;
        Handler handler;
    }

    final State state;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    private ExecutorService pool;

    private WLXServer(State state) {
        this.state = state;
        PassportApi.register(this);
        MainApi.register(this);
        HomeworkApi.register(this);
        ClassApi.register(this);
        AccountApi.register(this);
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) with the state read from seedFile. */
    public static WLXServer start(int port, String seedFile) throws IOException {
        WLXServer s = new WLXServer(State.load(seedFile));
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "wlx-server");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::serve);
        s.http.start();
        s.state.base = "http://127.0.0.1:" + s.http.getAddress().getPort();
        return s;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** e.g. "http://127.0.0.1:18790"; routes are this + PREFIX + path, files this + "/files/...". */
    public String baseUrl() {
        return state.base;
    }

    /** The SMS code last sent to this mobile by passport/code, or null. */
    public String lastCode(String mobile) {
        synchronized (state) {
            State.SmsCode c = state.codes.get(mobile);
            return c == null ? null : c.code;
        }
    }

    /** The feedback received so far (user_id, content, category_code, device_info), oldest first. */
    public List<Map<String, Object>> feedback() {
        synchronized (state) {
            return new ArrayList<>(state.feedback);
        }
    }

    /** Usage: WLXServer [port, default 18790] [seed file, default stubs/server/seed.json] */
    public static void main(String[] args) throws IOException {
        WLXServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18790,
                args.length > 1 ? args[1] : "stubs/server/seed.json");
        System.out.println("WLX server at " + s.baseUrl() + PREFIX);
    }

    /** Adds a route; path is relative to PREFIX and may hold {name} variables anywhere. */
    void route(String method, String path, boolean auth, Handler handler) {
        Route r = new Route();
        r.method = method;
        r.pattern = Pattern.compile(Pattern.quote(PREFIX + path).replaceAll("\\{\\w+}", "\\\\E([^/]+)\\\\Q"));
        r.auth = auth;
        r.handler = handler;
        routes.add(r);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath().trim();
            if (path.startsWith("/files/") && method.equals("GET")) {
                serveFile(ex, path.substring(7));
                return;
            }
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(path);
                if (route.method.equals(method) && m.matches()) {
                    Req r = parse(ex);
                    for (int g = 1; g <= m.groupCount(); g++) r.vars.add(m.group(g));
                    answer(ex, route, r);
                    return;
                }
            }
            send(ex, 404, envelope(404, "接口不存在", null));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, envelope(500, "服务器错误", null));
        }
    }

    private void answer(HttpExchange ex, Route route, Req r) throws IOException {
        Map<String, Object> env;
        synchronized (state) {
            try {
                r.user = r.token == null ? null : state.sessions.get(r.token);
                if (route.auth && r.user == null) throw new Fail(401, "请先登录");
                Object data = route.handler.handle(r);
                env = envelope(0, r.msg, data);
            } catch (Fail f) {
                env = envelope(f.code, f.getMessage(), null);
            } catch (Exception e) {
                e.printStackTrace();
                env = envelope(500, "服务器错误", null);
            }
        }
        if (r.setCookie != null) {
            ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + r.setCookie + "; Path=/; Max-Age=2592000; HttpOnly");
        }
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " -> " + env.get("Code") + " " + env.get("Msg"));
        send(ex, 200, env);
    }

    private static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Code", code);
        m.put("Msg", msg);
        m.put("Data", data);
        return m;
    }

    private static void send(HttpExchange ex, int status, Object json) throws IOException {
        byte[] body = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] body = state.files.get(name);
        if (body == null) {
            send(ex, 404, envelope(404, "文件不存在", null));
            return;
        }
        String ext = name.substring(name.lastIndexOf('.') + 1);
        String type = ext.equals("png") ? "image/png" : ext.matches("jpe?g") ? "image/jpeg" : ext.equals("mp4") ? "video/mp4"
                : ext.equals("amr") ? "audio/amr" : ext.equals("m4a") ? "audio/mp4" : "application/octet-stream";
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        parseForm(ex.getRequestURI().getRawQuery(), r);
        String cookies = ex.getRequestHeaders().getFirst("Cookie");
        if (cookies != null) {
            for (String c : cookies.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(COOKIE)) r.token = kv[1];
            }
        }
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || body.length == 0) return r;
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (type.startsWith("multipart/") && boundary.find()) {
            parseMultipart(body, boundary.group(1), r);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), r);
        }
        return r;
    }

    private static void parseForm(String s, Req r) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            String[] kv = pair.split("=", 2);
            r.params.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
    }

    /** Parts with a filename are files; all others are fields, whatever their Content-Type. */
    private static void parseMultipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, crlf2, start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attr(head, "name"), filename = attr(head, "filename");
            if (name != null && filename != null) r.files.put(name, new Upload(filename, content));
            else if (name != null) r.params.put(name, new String(content, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
