// A stand-in replacement for the app's server, used by tests and the start command: HTTP, routing, replies, tokens, files, charges.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's server in small, on 127.0.0.1: form and multipart posts in, {"code","msg","data"} out
 * (code 0 refused, 40000 token missing or unknown), state in memory. Uploaded files are served
 * back by GET at "/files/…", the path the records name ("files/…", see ApiConfig.getImageUrl).
 */
public class TransportServer {
    /** One endpoint: a reply (JSONObject) or an HTML page (String) for a request. */
    interface Api {
        Object handle(Req r) throws Exception;
    }

    /** A request: its params (query, form or multipart text), stored file parts and the token's user. */
    static class Req {
        final Map<String, String> p = new HashMap<>();
        /** part name -> stored file paths, e.g. "files/3.jpg" */
        final Map<String, List<String>> files = new HashMap<>();
        JSONObject user;
        String host;

        String p(String key) {
            String v = p.get(key);
            return v == null ? "" : v.trim();
        }

        int i(String key) {
            try {
                return Integer.parseInt(p(key));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        int uid() {
            return user.getIntValue("userId");
        }
    }

    final Map<String, Api> apis = new HashMap<>();
    final Set<String> open = new HashSet<>();
    /** How many requests have come in. */
    public int requests;
    public final Map<String, Integer> tokens = new HashMap<>();
    /** Stored files by path ("files/…"). */
    public final Map<String, byte[]> files = new HashMap<>();
    /** Charges of the payment service by id; each pending until confirmCharge. */
    public final Map<String, JSONObject> charges = new LinkedHashMap<>();
    public final Users users = new Users(this);
    public final Orders orders = new Orders(this);
    public final RefData data = new RefData(this);
    private HttpServer http;

    public TransportServer() {
        // TestPayActivity.CHARGE_URL's path: the payment service's test charge.
        apis.put("/trans/ping/getCharge.do", r -> ok(null, charge("test", 0, r.p("order_no"), new BigDecimal(r.i("amount")).movePointLeft(2), r.p("channel"))));
        open.add("/trans/ping/getCharge.do");
    }

    /** Listens on 127.0.0.1:port (0 = any free port) and returns the port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
        return port();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = new TransportServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("TransportServer on http://127.0.0.1:" + port);
    }

    /** The SMS code last sent to a phone (the SMS gateway's output), or null. */
    public synchronized String lastCode(String phone) {
        return users.codes.get(phone);
    }

    /** Staff's review decision: "2" verified, "-1" refused (or any state). */
    public synchronized void setCheckState(String phone, String state) {
        JSONObject u = users.byPhone(phone);
        u.put("checkState", state);
        users.message(u.getIntValue("userId"), "2".equals(state) ? "您的资料已审核通过" : "-1".equals(state) ? "您的资料审核未通过，请重新提交" : "您的资料审核状态已更新");
    }

    /** The id of the charge made last, or null. */
    public synchronized String lastChargeId() {
        String id = null;
        for (String k : charges.keySet())
            id = k;
        return id;
    }

    /** The payment service's webhook: the charge is paid. False when unknown or paid before. */
    public synchronized boolean confirmCharge(String chargeId) {
        // Ping++ reports a paid charge by posting a charge.succeeded event to the server's
        // webhook; here the caller invokes this method directly, with no event, signature or
        // retry.
        JSONObject c = charges.get(chargeId);
        if (c == null || c.getBooleanValue("paid"))
            return false;
        c.put("paid", true);
        c.put("time_paid", System.currentTimeMillis() / 1000);
        JSONObject m = c.getJSONObject("metadata");
        BigDecimal money = new BigDecimal(m.getString("money"));
        // Only the stub's own kinds act here: "recharge" credits the wallet, "user" and "carrier"
        // go to Orders.payByCharge as prepay (1) or deposit (2), and any other kind, such as the
        // "test" charge, is only marked paid.
        switch (m.getString("kind")) {
            case "recharge":
                users.credit(m.getIntValue("userId"), money, "2");
                break;
            case "user":
                orders.payByCharge(c.getString("order_no"), 1, m.getIntValue("userId"), money);
                break;
            case "carrier":
                orders.payByCharge(c.getString("order_no"), 2, m.getIntValue("userId"), money);
                break;
        }
        return true;
    }

    /** A charge as the payment service makes it, pending; metadata says what it pays. */
    synchronized JSONObject charge(String kind, int userId, String orderNo, BigDecimal money, String channel) {
        JSONObject c = new JSONObject(true);
        // Ping++ gives each charge a random id after "ch_"; here ids count up from "ch_1" in the
        // order charges are made, and lastChargeId takes the last key of this insertion-ordered
        // map.
        c.put("id", "ch_" + (charges.size() + 1));
        c.put("object", "charge");
        c.put("livemode", false);
        c.put("paid", false);
        c.put("channel", channel);
        c.put("order_no", orderNo);
        c.put("amount", money.movePointRight(2).intValue());
        c.put("currency", "cny");
        c.put("created", System.currentTimeMillis() / 1000);
        JSONObject m = new JSONObject(true);
        m.put("kind", kind);
        m.put("userId", userId);
        m.put("money", money.toPlainString());
        // A Ping++ charge also carries fields such as app, subject, body and the credential the
        // client SDK hands to the payment channel; this one has none of them, so it cannot start a
        // real payment.
        c.put("metadata", m);
        charges.put(c.getString("id"), c);
        return c;
    }

    /** Registers an endpoint at the path of an ApiConfig URL; token says whether it needs a login. */
    void on(String url, boolean token, Api api) {
        String path = URI.create(url).getPath();
        apis.put(path, api);
        if (!token)
            open.add(path);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] out;
        String type = "application/json;charset=UTF-8";
        int status = 200;
        try {
            synchronized (this) {
                requests++;
                Api api = apis.get(path);
                if (files.containsKey(path.substring(1))) {
                    out = files.get(path.substring(1));
                    type = path.endsWith(".apk") ? "application/vnd.android.package-archive" : path.endsWith(".png") ? "image/png" : "image/jpeg";
                } else if (api == null) {
                    status = 404;
                    out = "not found".getBytes(StandardCharsets.UTF_8);
                    type = "text/plain";
                } else {
                    Req r = read(ex);
                    Integer uid = tokens.get(r.p("token"));
                    r.user = uid == null ? null : users.byId.get(uid);
                    Object o = r.user == null && !open.contains(path) ? reply(40000, "登录已过期，请重新登录", null) : api.handle(r);
                    if (o instanceof String)
                        type = "text/html;charset=UTF-8";
                    out = (o instanceof String ? (String) o : JSON.toJSONString(o)).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            out = JSON.toJSONString(reply(-1, "服务器忙", null)).getBytes(StandardCharsets.UTF_8);
        }
        System.out.println("server: " + ex.getRequestMethod() + " " + path + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.host = ex.getRequestHeaders().getFirst("Host");
        form(ex.getRequestURI().getRawQuery(), r.p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct == null ? "" : ct);
        if (ct != null && ct.startsWith("multipart/") && b.find())
            multipart(body, b.group(1), r);
        else
            form(new String(body, StandardCharsets.UTF_8), r.p);
        return r;
    }

    private static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty())
            return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            into.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** Text parts become params; file parts are stored and listed by part name. */
    private void multipart(byte[] body, String boundary, Req r) {
        String s = new String(body, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        int at = s.indexOf(delim);
        while (at >= 0 && !s.startsWith("--", at + delim.length())) {
            int head = s.indexOf("\r\n\r\n", at);
            int next = s.indexOf("\r\n" + delim, head);
            if (head < 0 || next < 0)
                break;
            String headers = s.substring(at, head);
            String name = attr(headers, "name"), file = attr(headers, "filename");
            byte[] content = Arrays.copyOfRange(body, head + 4, next);
            if (file == null)
                r.p.put(name, new String(content, StandardCharsets.UTF_8));
            else
                r.files.computeIfAbsent(name, k -> new ArrayList<>()).add(saveFile(file, content));
            at = next + 2;
        }
    }

    private static String attr(String headers, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    /** Stores a file and returns its path, e.g. "files/3.jpg". */
    String saveFile(String name, byte[] content) {
        Matcher ext = Pattern.compile("\\.[A-Za-z0-9]{1,5}$").matcher(name);
        String path = "files/" + (files.size() + 1) + (ext.find() ? ext.group() : "");
        files.put(path, content);
        return path;
    }

    static JSONObject reply(int code, String msg, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("msg", msg);
        if (data != null)
            o.put("data", data);
        return o;
    }

    static JSONObject ok(String msg, Object data) {
        return reply(1, msg == null ? "成功" : msg, data);
    }

    static JSONObject fail(String msg) {
        return reply(0, msg, null);
    }

    /** The page pageNo (from 1) of pageSize items; everything when no pageSize is sent. */
    static List<JSONObject> page(List<JSONObject> all, Req r) {
        long size = r.i("pageSize") > 0 ? r.i("pageSize") : Integer.MAX_VALUE;
        int from = (int) Math.min(all.size(), (Math.max(1, r.i("pageNo")) - 1) * size);
        return new ArrayList<>(all.subList(from, (int) Math.min(all.size(), from + size)));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A positive amount of money, or null. */
    static BigDecimal money(String s) {
        try {
            BigDecimal m = new BigDecimal(s).setScale(2, RoundingMode.HALF_UP);
            return m.signum() > 0 ? m : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The digest the app sends for a password (CryptoUtil.encrypt): MD5, lower-case hex. */
    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)))
                sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
