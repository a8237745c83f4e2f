package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's own backend (CommonAPI.BASE_URL, which can't be had here): a small HTTP
 * server on 127.0.0.1 with its state in memory. It answers the URLs the app calls with the reply
 * envelope the app reads, {"code", "msg", "result"}, where a code below 40000 is success, and checks
 * sign = MD5(uid + acctoken + t) on signed calls. Its "SMS" is its console: each code it sends is
 * printed, and tests read it with lastCode(mobile). Run it alone with main([port]).
 */
public class BackendServer {
    static final String OK = "10000";

    /** A refused call: its code (40000 and above) and message go back in the envelope. */
    public static class Refused extends RuntimeException {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One call: its form fields, and the signed-in user when the endpoint is signed. */
    public static class Call {
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public JSONObject user;

        public String get(String key) {
            String value = params.get(key);
            return value == null ? "" : value;
        }

        public String need(String key, String what) {
            String value = get(key);
            if (value.isEmpty()) {
                throw new Refused(40001, what + " is required");
            }
            return value;
        }
    }

    /** An endpoint gives the result of a call; a Reply also names its message. */
    public interface Endpoint {
        Object handle(Call call);
    }

    public static class Reply {
        final String msg;
        final Object result;

        public Reply(String msg, Object result) {
            this.msg = msg;
            this.result = result;
        }
    }

    private final HttpServer server;
    private final Map<String, Endpoint> routes = new HashMap<>();
    private final Map<String, String> pages = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    final Map<String, JSONObject> users = new LinkedHashMap<>();
    private final Map<String, String> uidByMobile = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    /** Uploaded files, served under files/. */
    public final Map<String, byte[]> files = new HashMap<>();
    private int nextUid = 100001;
    private final MerchantRoutes merchants;
    private final UserRoutes userCentre;
    final Ledger ledger = new Ledger();
    /** Checks trade passwords for the calls that need one. */
    SecurityRoutes tradePasswords;

    public BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        addConfig();
        addUsers();
        new ChatRoutes(this);
        new SecurityRoutes(this);
        PaymentRoutes payments = new PaymentRoutes(this);
        merchants = new MerchantRoutes(this);
        new TradeRoutes(this, ledger);
        new WalletRoutes(this, ledger);
        new C2CRoutes(this, ledger, payments);
        userCentre = new UserRoutes(this);
    }

    public BackendServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** This server's own address, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The last SMS code sent to a number, or null. */
    public synchronized String lastCode(String mobile) {
        return codes.get(mobile);
    }

    /** Money that reaches the user from outside (a deposit): the coin's available balance grows. */
    public synchronized void credit(String uid, String coin, String amount) {
        ledger.credit(uid, coin, new java.math.BigDecimal(amount));
    }

    /** The user's available and frozen amounts of a coin. */
    public synchronized JSONObject balance(String uid, String coin) {
        return ledger.balance(uid, coin);
    }

    /** The app version this server offers. */
    public synchronized void setLatestVersion(int code, String name) {
        userCentre.versionCode = code;
        userCentre.versionName = name;
    }

    /** The feedback received, oldest first. */
    public synchronized JSONArray feedbacks() {
        return userCentre.feedbacks;
    }

    /** The reviewer answers the user's merchant application. */
    public synchronized void reviewMerchant(String uid, boolean approve) {
        merchants.review(uid, approve);
    }

    /** The server bars the user from applying to become a merchant. */
    public synchronized void barMerchant(String uid) {
        merchants.barred.add(uid);
    }

    /** Takes the customer service account away (null) or sets it. */
    public synchronized void setService(JSONObject service) {
        merchants.service = service;
    }

    public synchronized JSONObject user(String uid) {
        return users.get(uid);
    }

    void route(String path, Endpoint endpoint) {
        routes.put(path, endpoint);
    }

    /** An endpoint that needs uid, t and a matching sign; call.user is then the caller. */
    void signed(String path, Endpoint endpoint) {
        routes.put(path, call -> {
            JSONObject user = users.get(call.get("uid"));
            if (user == null || !md5(call.get("uid") + user.getString("acctoken") + call.get("t")).equals(call.get("sign"))) {
                throw new Refused(40100, "Your sign-in has expired, please sign in again");
            }
            call.user = user;
            return endpoint.handle(call);
        });
    }

    void page(String key, String title) {
        pages.put(key, title);
    }

    private void addConfig() {
        route("api/config/serverList", call -> {
            JSONObject server = new JSONObject();
            server.put("main_api_url", url());
            server.put("channel_api_url", url());
            JSONArray list = new JSONArray();
            list.add(server);
            return list;
        });
        for (String key : new String[]{"report_attention", "report_group", "report_friend", "asset_help", "app_help",
                "reg_agreement", "reg_privacy", "merchant_join", "merchant_rate", "merchant_agent"}) {
            page(key, key.replace('_', ' '));
        }
        page("help", "Help centre");
        page("articles", "Articles");
        page("gateway/app/explain/type/userAgreement", "User Agreement");
        page("gateway/app/explain/type/privacy", "Privacy Policy");
        route("api/config/index", call -> {
            JSONObject result = new JSONObject();
            result.put("help_url", url() + "page/help");
            result.put("article_home", url() + "page/articles");
            result.put("img_url", url() + "files/");
            result.put("upload_url", url() + "upload/");
            result.put("notify_server", url() + "notify/");
            JSONObject links = new JSONObject();
            for (String key : pages.keySet()) {
                if (!key.contains("/")) {
                    links.put(key, url() + "page/" + key);
                }
            }
            result.put("pages", links);
            return result;
        });
    }

    private void addUsers() {
        route("api/user/sendPhoneVcode", call -> sendCode(call.get("area"), call.need("mobile", "Phone number")));
        route("api/user/register", call -> {
            String mobile = call.need("username", "Phone number");
            checkCode(mobile, call.get("vcode"));
            if (uidByMobile.containsKey(mobile)) {
                throw new Refused(40002, "This number is already registered");
            }
            String uid = String.valueOf(nextUid++);
            JSONObject user = new JSONObject(true);
            user.put("uid", uid);
            user.put("mobile", mobile);
            user.put("area", call.get("area"));
            user.put("nickname", "User " + mobile.substring(Math.max(0, mobile.length() - 4)));
            user.put("avatar", "");
            user.put("user_type", "1");
            user.put("merchant_level", "0");
            user.put("add_friend_type", "1");
            for (String flag : new String[]{"is_gesture_on", "is_gesture_passwd", "is_mobile_verify", "is_name_verify", "is_trade_passwd"}) {
                user.put(flag, "0");
            }
            users.put(uid, user);
            uidByMobile.put(mobile, uid);
            passwords.put(uid, md5(call.need("passwd", "Password")));
            return signIn(user);
        });
        route("api/user/login", call -> {
            JSONObject user = users.get(uidByMobile.get(call.need("username", "Phone number")));
            if (!call.get("vcode").isEmpty()) {
                checkCode(call.get("username"), call.get("vcode"));
            } else if (user == null || !md5(call.need("passwd", "Password")).equals(passwords.get(user.getString("uid")))) {
                throw new Refused(40003, "Wrong phone number or password");
            }
            if (user == null) {
                throw new Refused(40004, "This number is not registered");
            }
            return signIn(user);
        });
        route("api/user/resetPassword", call -> {
            String mobile = call.need("username", "Phone number");
            checkCode(mobile, call.get("vcode"));
            String uid = uidByMobile.get(mobile);
            if (uid == null) {
                throw new Refused(40004, "This number is not registered");
            }
            passwords.put(uid, md5(call.need("passwd", "Password")));
            return new Reply("Your password has been changed", null);
        });
        signed("api/user/getUserInfo", call -> call.user);
        signed("api/user/logout", call -> {
            call.user.put("acctoken", UUID.randomUUID().toString());
            return new Reply("Signed out", null);
        });
        signed("api/user/upinfo", call -> {
            JSONObject data = JSON.parseObject(call.need("data", "data"));
            data.remove("uid");
            data.remove("acctoken");
            call.user.putAll(data);
            return call.user;
        });
    }

    /** Sends a new 6-digit code to the number: this server's console is its SMS. */
    Reply sendCode(String area, String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, code);
        System.out.println("[SMS] to +" + area + " " + mobile + ": your code is " + code);
        return new Reply("The code has been sent", null);
    }

    void checkCode(String mobile, String code) {
        if (code.isEmpty() || !code.equals(codes.get(mobile))) {
            throw new Refused(40005, "Wrong SMS code");
        }
        codes.remove(mobile);
    }

    private Reply signIn(JSONObject user) {
        user.put("acctoken", UUID.randomUUID().toString());
        return new Reply("Signed in", user);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/", "");
        byte[] body;
        String type = "application/json; charset=utf-8";
        if (path.startsWith("files/") && files.containsKey(path.substring(6))) {
            body = files.get(path.substring(6));
            type = "application/octet-stream";
        } else if (path.startsWith("page/") && pages.containsKey(path.substring(5)) || pages.containsKey(path)) {
            String title = pages.containsKey(path) ? pages.get(path) : pages.get(path.substring(5));
            body = ("<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>")
                    .getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else {
            JSONObject reply = new JSONObject(true);
            synchronized (this) {
                Endpoint endpoint = routes.get(path);
                try {
                    if (endpoint == null) {
                        throw new Refused(40400, "No such call: " + path);
                    }
                    Object result = endpoint.handle(readCall(exchange));
                    reply.put("code", OK);
                    reply.put("msg", result instanceof Reply ? ((Reply) result).msg : "success");
                    reply.put("result", result instanceof Reply ? ((Reply) result).result : result);
                } catch (Refused refused) {
                    reply.put("code", String.valueOf(refused.code));
                    reply.put("msg", refused.getMessage());
                }
            }
            body = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The call's form fields, from a url-encoded or a multipart body (whose files it keeps too). */
    private static Call readCall(HttpExchange exchange) throws IOException {
        Call call = new Call();
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int headerEnd = part.indexOf("\r\n\r\n");
                if (headerEnd < 0) {
                    continue;
                }
                String headers = part.substring(0, headerEnd);
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("\\bname=\"([^\"]*)\"").matcher(headers);
                if (!name.find()) {
                    continue;
                }
                byte[] value = part.substring(headerEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                if (headers.contains("filename=")) {
                    call.files.put(name.group(1), value);
                } else {
                    call.params.put(name.group(1), new String(value, StandardCharsets.UTF_8));
                }
            }
            return call;
        }
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                call.params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return call;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static String md5(String value) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        System.out.println("Backend stand-in listening at " + server.url());
    }
}
