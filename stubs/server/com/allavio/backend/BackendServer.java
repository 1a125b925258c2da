/* Stand-in for the app's HTTP backend (the real service cannot be had here): a small server on the
 * JDK's com.sun.net.httpserver that keeps users, SMS codes, appeals and uploaded files in memory and
 * computes every reply from the request and that state. Tests start it in-process; main runs it alone. */
package com.allavio.backend;

import com.netease.nimlib.sdk.impl.NimServerApi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Routes each request path, minus the leading slash and a trailing .do, to a handler in APIS,
 * which the static block and the other API classes' install methods fill. serve merges the query
 * with form or multipart fields, parses the JSON in mapStr into a Req (or uses the raw fields when
 * mapStr is absent), and runs the handler under LOCK, so handlers touch the static maps one at a
 * time. A plain result is wrapped as {code,info,data}, a Reply is sent as it is, a Raw skips the
 * wrapper, and a thrown Fail supplies the error reply.
 */
public class BackendServer {

    public static final int DEFAULT_PORT = 18080;
    static final String OK = "200";

    /** 接口处理：返回 data（或 Reply），失败时抛 Fail。 */
    interface Api {
        Object handle(Req r) throws Exception;
    }

    /** 一次请求：mapStr 解析出的参数，上传时还有文件。 */
    static final class Req {
        final Map<String, Object> p;
        final int port;
        String fileName;
        byte[] fileBytes;

        Req(Map<String, Object> p, int port) {
            this.p = p;
            this.port = port;
        }

        /** 数字和字符串一样取成文本；缺省为 null。 */
        String s(String key) {
            Object v = p.get(key);
            if (v == null) return null;
            return v instanceof BigDecimal ? ((BigDecimal) v).toPlainString() : v.toString();
        }

        boolean has(String key) {
            return s(key) != null;
        }

        String phone() {
            String v = s("user_phone");
            return v == null ? "" : v.trim();
        }

        /** 分页参数 page，从 0 起；缺省为 0。 */
        int page() {
            return has("page") ? new BigDecimal(s("page")).intValue() : 0;
        }
    }

    static final class Reply {
        final String code, info;
        final Object data;

        Reply(String code, String info, Object data) {
            this.code = code;
            this.info = info == null ? "" : info;
            this.data = data == null ? new LinkedHashMap<>() : data;
        }
    }

    /** 不套 {code,info,data} 的原样正文（支付下单：支付 SDK 直接读正文）。 */
    static final class Raw {
        final String body;
        final String type;

        Raw(String body) {
            this(body, "application/json; charset=utf-8");
        }

        Raw(String body, String type) {
            this.body = body;
            this.type = type;
        }
    }

    static final class Fail extends RuntimeException {
        final Reply reply;

        Fail(String code, String info, Object data) {
            super(info);
            reply = new Reply(code, info, data);
        }
    }

    static Fail fail(String info) {
        return new Fail("400", info, null);
    }

    static Reply ok(String info, Object data) {
        return new Reply(OK, info, data);
    }

    static final class User {
        final Map<String, String> f = new LinkedHashMap<>();
        String paw;
        boolean restricted;

        String id() {
            return f.get("user_id");
        }
    }

    // ---------------- 状态（整个进程共用一份） ----------------
    static final Object LOCK = new Object();
    static final SecureRandom RND = new SecureRandom();
    static final Map<String, User> USERS = new LinkedHashMap<>();      // user_id -> user
    static final Map<String, User> BY_PHONE = new HashMap<>();
    static final Map<String, User> BY_SRT = new HashMap<>();           // 发出过的所有会话令牌
    static final Map<String, String> CODES = new HashMap<>();          // phone -> 最近一次验证码
    static final List<Map<String, Object>> APPEALS = new ArrayList<>();
    static final Map<String, Api> APIS = new HashMap<>();
    static final Map<Integer, BackendServer> RUNNING = new HashMap<>();
    static int nextUserId = 10001;
    static int nextFile = 1;
    static Path uploadDir;

    /** 可修改的资料字段（update_user_info_url 只改出现的键，空串也存）。 */
    static final String[] EDITABLE = {"user_nickname", "user_img", "is_add_method_mobile", "is_add_method_id",
            "is_add_method_group", "is_add_method_qrcode", "is_add_need_verification", "is_securityverification",
            "is_privacy", "user_name", "user_idcard", "user_dynamic_img"};

    static {
        // No SMS leaves the process: the six-digit code is only stored as the phone's latest code
        // and printed to standard output, where callers can read it back through lastCode or
        // stub_lastCode.
        APIS.put("send_code_url", r -> {
            String phone = r.phone();
            if (phone.isEmpty()) throw fail("请输入手机号码");
            String code = String.format("%06d", RND.nextInt(1_000_000));
            CODES.put(phone, code);
            log("验证码 " + phone + " -> " + code);
            return ok("验证码已发送", null);
        });
        APIS.put("stub_lastCode", r -> {
            String code = CODES.get(r.phone());
            if (code == null) throw fail("该手机号未发送过验证码");
            return ok("成功", map("code", code));
        });
        APIS.put("get_verify_phone", r -> {
            checkCode(r);
            return ok("验证成功", null);
        });
        APIS.put("login_by_password_url", r -> {
            User u = BY_PHONE.get(r.phone());
            if (u == null || u.paw == null || !u.paw.equals(r.s("user_paw"))) throw fail("账号或密码错误");
            return ok("登录成功", publicUser(newSession(u)));
        });
        APIS.put("login_by_code_url", r -> {
            checkCode(r);
            User u = BY_PHONE.get(r.phone());
            if (u == null) throw fail("该手机号未注册");
            return ok("登录成功", publicUser(newSession(u)));
        });
        APIS.put("add_register_url", r -> {
            checkCode(r);
            if (BY_PHONE.containsKey(r.phone())) throw fail("该手机号已注册");
            String paw = r.s("user_paw");
            if (paw == null || paw.isEmpty()) throw fail("登录密码不能为空");
            User u = newUser(r.phone());
            u.paw = paw;
            return ok("注册成功", map("userInfo", publicUser(newSession(u))));
        });
        // 代替微信的登录服务（授权码换微信用户信息）：用户信息由 code 算出，同一个 code 得同一个微信用户
        APIS.put("publicLogin_updateWeiXinLogin", r -> {
            String code = r.s("code");
            if (code == null || code.isEmpty()) throw fail("微信授权码不能为空");
            return ok("成功", map("openid", "o_" + code, "unionid", "u_" + code, "nickname", "微信" + code, "headimgurl", ""));
        });
        APIS.put("publicLogin_updateWeiXinBangdin", r -> {
            String openid = r.s("user_openid");
            if ("1".equals(r.s("type"))) {  // 已登录用户在个人资料里绑定微信
                User me = auth(r);
                wxFree(me, openid);
                bindWx(me, r, openid);
                return ok("绑定成功", map("userInfo", publicUser(me)));
            }
            checkCode(r);
            User u = BY_PHONE.get(r.phone());
            wxFree(u, openid);
            if (u == null) {
                u = newUser(r.phone());
                if (r.has("user_wx_name")) u.f.put("user_nickname", r.s("user_wx_name"));
                if (r.has("user_img")) u.f.put("user_img", r.s("user_img"));
                imProfile(u);
            }
            newSession(u);
            bindWx(u, r, openid);
            return ok("绑定成功", map("userInfo", publicUser(u)));
        });
        APIS.put("get_user_url", r -> {
            User u = auth(r);
            Map<String, Object> info = publicUser(u);
            info.remove("user_im");
            info.remove("user_srt");
            Wallet.mask(u, info);
            return ok("成功", map("userInfo", info));
        });
        APIS.put("update_user_info_url", r -> {
            User u = auth(r);
            for (String k : EDITABLE) {
                if (r.has(k)) u.f.put(k, r.s(k));
            }
            imProfile(u);
            // user_location 为空串：清除位置（附近的人的「清除位置信息并退出」），别人的附近的人里不再有他，直到他再打开附近的人
            if ("".equals(r.s("user_location"))) ContactApis.LOCATED.remove(u.id());
            return ok("修改成功", null);
        });
        APIS.put("forget_password_url", r -> {
            checkCode(r);
            User u = BY_PHONE.get(r.phone());
            if (u == null) throw fail("该手机号未注册");
            String paw = r.s("user_paw");
            if (paw == null || paw.isEmpty()) throw fail("登录密码不能为空");
            u.paw = paw;
            return ok("密码修改成功", null);
        });
        APIS.put("add_user_apply_url", r -> {
            checkCode(r);
            User u = USERS.get(r.s("user_id"));
            if (u == null) throw fail("用户不存在");
            String content = r.s("appeal_content");
            if (content == null || content.trim().length() < 10) throw fail("申诉说明不能少于10个字");
            Map<String, Object> appeal = map("user_id", u.id(), "user_phone", r.phone(),
                    "appeal_content", content, "appeal_img", r.s("appeal_img"), "appeal_img2", r.s("appeal_img2"));
            APPEALS.add(appeal);
            log("申诉 " + appeal);
            return ok("申诉已提交", null);
        });
        APIS.put("otherFile_fileEntityUploadImg", r -> ok("上传成功", map("imgUrl", saveFile(r))));
        AccountApis.install();
        SettingApis.install();
        SupportApis.install();
        WalletApis.install();
        BankApis.install();
        SecurityApis.install();
        RedPacketApis.install();
        ChatApis.install();
        ContactApis.install();
        CollectionApis.install();
        ProfileApis.install();
        CircleApis.install();
        TeamApis.install();
    }

    // ---------------- 业务小工具 ----------------

    /** 验证码必须等于最近一次发给该手机号的码；只校验不作废。 */
    static void checkCode(Req r) {
        String phone = r.phone();
        if (phone.isEmpty()) throw fail("手机号码不能为空");
        String code = r.s("code");
        if (code == null || code.isEmpty()) throw fail("验证码不能为空");
        if (!code.trim().equals(CODES.get(phone))) throw fail("验证码错误");
    }

    /** 宽松校验：user_id 必须存在，user_srt 必须是某个用户的令牌。 */
    static User auth(Req r) {
        User u = USERS.get(r.s("user_id"));
        String srt = r.s("user_srt");
        if (u == null) throw fail("用户不存在");
        if (srt == null || !BY_SRT.containsKey(srt)) throw fail("登录已失效，请重新登录");
        return u;
    }

    /** 该微信（openid）没绑在 u 以外的账号上；u 可为 null（新用户）。 */
    static void wxFree(User u, String openid) {
        if (openid == null || openid.isEmpty()) throw fail("微信信息不完整");
        for (User o : USERS.values()) {
            if (o != u && openid.equals(o.f.get("user_openid"))) throw fail("该微信已绑定其他账号");
        }
    }

    static void bindWx(User u, Req r, String openid) {
        u.f.put("user_openid", openid);
        if (r.has("user_unionId")) u.f.put("user_unionId", r.s("user_unionId"));
        if (r.has("user_wx_name")) u.f.put("user_wx_name", r.s("user_wx_name"));
    }

    static User newUser(String phone) {
        User u = new User();
        String id = String.valueOf(nextUserId++);
        u.f.put("user_id", id);
        u.f.put("user_im", token());
        u.f.put("user_code", "xh" + id);
        u.f.put("is_updatecode", "1");
        u.f.put("user_phone", phone);
        u.f.put("user_nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        u.f.put("user_img", "");
        u.f.put("user_idcard", "");
        u.f.put("is_securityverification", "0");
        u.f.put("is_privacy", "0");
        for (String k : new String[]{"is_add_method_mobile", "is_add_method_id", "is_add_method_group", "is_add_method_qrcode"}) {
            u.f.put(k, "1");
        }
        u.f.put("is_add_need_verification", "0");
        u.f.put("user_money", "0.00");
        USERS.put(id, u);
        BY_PHONE.put(phone, u);
        imProfile(u);
        log("新用户 " + id + " " + phone);
        return u;
    }

    /** 昵称、头像写进该账号的 IM 资料，和真服务器一样让 IM 里的资料跟着用户记录走。 */
    static void imProfile(User u) {
        NimServerApi.setUserInfo(u.id(), u.f.get("user_nickname"), u.f.get("user_img"));
    }

    /** 受限账号拒绝登录（601，data 带 user_id）；否则发新的 user_srt。 */
    static User newSession(User u) {
        if (u.restricted) throw new Fail("601", "账号已被限制登录", map("user_id", u.id()));
        String srt = token();
        u.f.put("user_srt", srt);
        BY_SRT.put(srt, u);
        return u;
    }

    static Map<String, Object> publicUser(User u) {
        return new LinkedHashMap<>(u.f);
    }

    static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String saveFile(Req r) throws IOException {
        if (r.fileBytes == null) throw fail("未收到文件");
        if (uploadDir == null) uploadDir = Files.createTempDirectory("allavio-uploads-");
        String base = r.fileName == null ? "file" : r.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String name = (nextFile++) + "_" + base;
        Files.write(uploadDir.resolve(name), r.fileBytes);
        log("上传 " + name + " (" + r.fileBytes.length + " 字节)");
        return "http://127.0.0.1:" + r.port + "/files/" + name;
    }

    /** 记录时间，如 2026-12-17 08:30:00 */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static void log(String s) {
        System.out.println("[BackendServer] " + s);
    }

    // ---------------- 服务器 ----------------

    private final HttpServer server;
    private final ExecutorService pool;
    private final int port;

    private BackendServer(int port) throws IOException {
        this.port = port;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-" + port);
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::serve);
        server.createContext("/files/", this::serveFile);
        // 调度线程继承启动它的线程的 daemon 属性：在 daemon 线程里 start，测试结束后 JVM 才能退出
        Thread starter = new Thread(server::start, "backend-start-" + port);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** 在该端口启动（同一进程内对同一端口只启动一次，返回正在运行的那个）。 */
    public static synchronized BackendServer start(int port) {
        BackendServer s = RUNNING.get(port);
        if (s != null) return s;
        try {
            s = new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on " + port, e);
        }
        RUNNING.put(port, s);
        log("listening on http://127.0.0.1:" + port + "/");
        return s;
    }

    public void stop() {
        synchronized (BackendServer.class) {
            RUNNING.remove(port, this);
        }
        server.stop(0);
        pool.shutdownNow();
    }

    /** 把该手机号的账号标记为受限，之后登录回 "601"。账号不存在时返回 false。 */
    public static boolean restrictUser(String phone) {
        synchronized (LOCK) {
            User u = BY_PHONE.get(phone);
            if (u != null) u.restricted = true;
            return u != null;
        }
    }

    /** 最近一次发给该手机号的验证码（与 stub_lastCode.do 相同），没有时为 null。 */
    public static String lastCode(String phone) {
        synchronized (LOCK) {
            return CODES.get(phone);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        Thread.currentThread().join();
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String name = path.substring(1).replaceFirst("\\.do$", "");
        Api api = APIS.get(name);
        Reply reply;
        int status = 200;
        String mapStr = null;
        Raw raw = null;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, String> form = parseForm(ex.getRequestURI().getRawQuery());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Req req = new Req(new LinkedHashMap<>(), port);
            if (type.toLowerCase().startsWith("multipart/form-data")) {
                readMultipart(type, body, req);
            } else if (body.length > 0) {
                form.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
            }
            mapStr = form.get("mapStr");
            if (api == null) {
                status = 404;
                reply = new Reply("400", "未知接口：" + name, null);
            } else {
                if (mapStr != null && !mapStr.trim().isEmpty()) {
                    Object o = Json.parse(mapStr);
                    if (!(o instanceof Map)) throw fail("参数错误");
                    req.p.putAll(cast(o));
                } else {
                    req.p.putAll(form);  // 网页地址直接带的参数（如举报页）
                }
                synchronized (LOCK) {
                    Object r = api.handle(req);
                    raw = r instanceof Raw ? (Raw) r : null;
                    reply = r instanceof Reply ? (Reply) r : ok("成功", raw != null ? null : r);
                }
            }
        } catch (Fail f) {
            reply = f.reply;
        } catch (Json.Error e) {
            reply = new Reply("400", "参数错误", null);
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Reply("400", "服务器错误", null);
        }
        log(name + " " + (mapStr == null ? "" : mapStr) + " -> " + reply.code + " " + reply.info);
        StringBuilder b = new StringBuilder();
        Json.write(b, map("code", reply.code, "info", reply.info, "data", reply.data));
        send(ex, status, raw != null ? raw.type : "application/json; charset=utf-8", (raw != null ? raw.body : b.toString()).getBytes(StandardCharsets.UTF_8));
    }

    private void serveFile(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        Path file = null;
        synchronized (LOCK) {
            if (uploadDir != null && name.matches("[A-Za-z0-9._-]+") && !name.startsWith(".")) {
                file = uploadDir.resolve(name);
            }
        }
        if (file == null || !Files.isRegularFile(file)) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(name);
        send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    static Map<String, String> parseForm(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static final Pattern FILENAME = Pattern.compile("filename=\"?([^\";\r\n]+)");

    /** 宽松的 multipart 解析：取第一个带 filename 的部分为文件（app 用 "uploadName"）。 */
    static void readMultipart(String contentType, byte[] body, Req req) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        if (!bm.find()) throw fail("上传格式错误");
        String delim = "--" + bm.group(1).trim();
        String all = new String(body, StandardCharsets.ISO_8859_1);  // 单字节一一对应，可无损还原
        int pos = all.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (all.startsWith("--", start)) break;
            int next = all.indexOf(delim, start);
            if (next < 0) break;
            String part = all.substring(start, next);
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd >= 0) {
                String head = part.substring(0, headEnd);
                String content = part.substring(headEnd + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                Matcher fm = FILENAME.matcher(head);
                if (fm.find()) {
                    if (req.fileBytes == null) {
                        req.fileName = new String(fm.group(1).trim().getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                        req.fileBytes = content.getBytes(StandardCharsets.ISO_8859_1);
                    }
                }
            }
            pos = next;
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> cast(Object o) {
        return (Map<String, Object>) o;
    }

    // ---------------- 极简 JSON ----------------

    static final class Json {
        static final class Error extends RuntimeException {
            Error(String msg) {
                super(msg);
            }
        }

        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        /** 对象 -> LinkedHashMap，数组 -> ArrayList，数字 -> BigDecimal。 */
        static Object parse(String text) {
            Json j = new Json(text);
            Object v = j.value();
            j.ws();
            if (j.i != text.length()) throw new Error("trailing text at " + j.i);
            return v;
        }

        private void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private boolean eat(char c) {
            ws();
            if (i < s.length() && s.charAt(i) == c) {
                i++;
                return true;
            }
            return false;
        }

        private void expect(char c) {
            if (!eat(c)) throw new Error("expected " + c + " at " + i);
        }

        private Object value() {
            ws();
            if (i >= s.length()) throw new Error("unexpected end");
            char c = s.charAt(i);
            if (c == '{') {
                i++;
                Map<String, Object> m = new LinkedHashMap<>();
                if (eat('}')) return m;
                do {
                    ws();
                    String k = string();
                    expect(':');
                    m.put(k, value());
                } while (eat(','));
                expect('}');
                return m;
            }
            if (c == '[') {
                i++;
                List<Object> l = new ArrayList<>();
                if (eat(']')) return l;
                do {
                    l.add(value());
                } while (eat(','));
                expect(']');
                return l;
            }
            if (c == '"') return string();
            for (String lit : new String[]{"true", "false", "null"}) {
                if (s.startsWith(lit, i)) {
                    i += lit.length();
                    return lit.equals("null") ? null : Boolean.valueOf(lit);
                }
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            try {
                return new BigDecimal(s.substring(start, i));
            } catch (NumberFormatException e) {
                throw new Error("bad value at " + start);
            }
        }

        private String string() {
            if (i >= s.length() || s.charAt(i) != '"') throw new Error("expected string at " + i);
            i++;
            StringBuilder b = new StringBuilder();
            while (true) {
                if (i >= s.length()) throw new Error("unterminated string");
                char c = s.charAt(i++);
                if (c == '"') return b.toString();
                if (c != '\\') {
                    b.append(c);
                    continue;
                }
                if (i >= s.length()) throw new Error("unterminated string");
                char e = s.charAt(i++);
                switch (e) {
                    case 'b': b.append('\b'); break;
                    case 'f': b.append('\f'); break;
                    case 'n': b.append('\n'); break;
                    case 'r': b.append('\r'); break;
                    case 't': b.append('\t'); break;
                    case 'u':
                        if (i + 4 > s.length()) throw new Error("bad escape");
                        b.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                        i += 4;
                        break;
                    default: b.append(e);
                }
            }
        }

        /** 写 JSON；值为 null 的键省略（与 fastjson 一致）；非 ASCII 写成 \\uXXXX，按任何字符集读都不乱码。 */
        static void write(StringBuilder b, Object v) {
            if (v == null) {
                b.append("null");
            } else if (v instanceof Map) {
                b.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    if (e.getValue() == null) continue;
                    if (!first) b.append(',');
                    first = false;
                    quote(b, String.valueOf(e.getKey()));
                    b.append(':');
                    write(b, e.getValue());
                }
                b.append('}');
            } else if (v instanceof Collection) {
                b.append('[');
                boolean first = true;
                for (Object o : (Collection<?>) v) {
                    if (!first) b.append(',');
                    first = false;
                    write(b, o);
                }
                b.append(']');
            } else if (v instanceof BigDecimal) {
                b.append(((BigDecimal) v).toPlainString());
            } else if (v instanceof Number || v instanceof Boolean) {
                b.append(v);
            } else {
                quote(b, v.toString());
            }
        }

        private static void quote(StringBuilder b, String s) {
            b.append('"');
            for (int k = 0; k < s.length(); k++) {
                char c = s.charAt(k);
                if (c == '"' || c == '\\') b.append('\\').append(c);
                else if (c == '\n') b.append("\\n");
                else if (c == '\r') b.append("\\r");
                else if (c == '\t') b.append("\\t");
                else if (c < 0x20 || c > 0x7e) b.append(String.format("\\u%04x", (int) c));
                else b.append(c);
            }
            b.append('"');
        }
    }
}
