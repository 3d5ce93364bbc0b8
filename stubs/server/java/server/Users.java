// A stand-in replacement for the app's server, used by tests and the start command: accounts, SMS codes, profile, verification, passwords, business ranges, messages, bank cards, wallet.
package server;

import com.alibaba.fastjson.JSONObject;
import com.landario.hejing.transport.network.ApiConfig;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static server.TransportServer.fail;
import static server.TransportServer.ok;

/**
 * Users and what belongs to each. A user record holds the fields of the app's UserInfo plus
 * "pwd" and "moneyPwd" (digests, never sent) and "address" (the last one the app uploaded).
 */
public class Users {
    private static final String[] TEXTS = {"name", "idCard", "licence", "insurance"};
    private static final String[] IMAGES = {"ico", "driverIco", "runIco", "operateIco"};

    /**
     * Users and all their records are held only in these in-memory collections, so anything
     * registered or changed here is lost when the process ends, unlike a real server, which keeps
     * such data in persistent storage.
     */
    public final Map<Integer, JSONObject> byId = new LinkedHashMap<>();
    /** phone -> the last SMS code sent */
    final Map<String, String> codes = new HashMap<>();
    private final Map<String, Long> codeTimes = new HashMap<>();
    /** phones whose code register step 1 checked */
    private final Set<String> checked = new HashSet<>();
    /** Records with a "userId"; lists newest first. */
    public final List<JSONObject> ranges = new ArrayList<>(), messages = new ArrayList<>(),
            cards = new ArrayList<>(), records = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private final TransportServer s;
    private int seq, ids;

    Users(TransportServer s) {
        this.s = s;
        s.on(ApiConfig.loginUrl, false, this::login);
        s.on(ApiConfig.CHECK_PHONE_URL, false, r -> byPhone(r.p("phone")) != null ? fail("该手机号已注册") : ok("该手机号未注册", null));
        s.on(ApiConfig.VERIFY_CODE_URL, false, this::sendCode);
        s.on(ApiConfig.REGISTER_URL, false, this::register);
        s.on(ApiConfig.resetPasswordUrl, false, this::resetPwd);
        s.on(ApiConfig.URL_UPDATE_PWD, true, r -> change(r, "pwd", "pwd", "newPwd"));
        s.on(ApiConfig.URL_USER_INFO, true, r -> ok(null, view(r.user)));
        s.on(ApiConfig.UPDATE_USER_INFO_URL, true, this::profile);
        s.on(ApiConfig.SAVE_USER_INFO_URL, true, this::profile);
        s.on(ApiConfig.UPLOAD_AVATAR_URL, true, r -> r.files.containsKey("ico") ? profile(r) : fail("请选择头像"));
        s.on(ApiConfig.URL_COMPLETE_INFO, true, this::complete);
        s.on(ApiConfig.URL_UPLOAD_ADDRESS, true, this::address);
        s.on(ApiConfig.UPLOAD_LOCATION, true, this::address);

        s.on(ApiConfig.BUSINESS_RANGE_LIST_URL, true, r -> ok(null, TransportServer.page(own(ranges, r), r)));
        s.on(ApiConfig.ADD_SCOPE_URL, true, this::addRange);
        s.on(ApiConfig.DELETE_SCOPE_URL, true, r -> remove(ranges, "id", r) ? ok("删除成功", null) : fail("业务范围不存在"));
        s.on(ApiConfig.MESSAGE_LIST_URL, true, r -> ok(null, TransportServer.page(own(messages, r), r)));
        s.on(ApiConfig.DELETE_MESSAGE_URL, true, r -> remove(messages, "id", r) ? ok("删除成功", null) : fail("消息不存在"));
        s.on(ApiConfig.URL_BANK_CARD_LIST, true, r -> ok(null, own(cards, r)));
        s.on(ApiConfig.ADD_BANK_CARD, true, this::addCard);
        s.on(ApiConfig.URL_DELETE_BANK_CARD, true, r -> remove(cards, "bankId", r) ? ok("删除成功", null) : fail("银行卡不存在"));

        s.on(ApiConfig.JUDGE_MONEY_PWD_URL, true, r -> ok(null, new JSONObject().fluentPut("isConfiged", r.user.containsKey("moneyPwd") ? "1" : "0")));
        s.on(ApiConfig.URL_SET_MONEY_PWD, true, this::setMoneyPwd);
        s.on(ApiConfig.URL_UPDATE_MONEY_PWD, true, r -> change(r, "moneyPwd", "moneyPwd", "newMoneyPwd"));
        s.on(ApiConfig.PAY_URL, true, this::recharge);
        s.on(ApiConfig.payRecordUrl, true, r -> ok(null, TransportServer.page(own(records, r), r)));
        s.on(ApiConfig.DRAW_MONEY_URL, true, this::withdraw);

        // Every start seeds the same two accounts with fixed phones, password digests, names,
        // checkState "2" and balances, and gives the first one a wallet password as well, so
        // logins and payments work without registering first.
        add("13800000001", TransportServer.md5("123456"), "张发货", "2", "1000.00").put("moneyPwd", TransportServer.md5("123456"));
        add("13800000002", TransportServer.md5("123456"), "李司机", "2", "500.00");
    }

    public JSONObject byPhone(String phone) {
        for (JSONObject u : byId.values())
            if (u.getString("phone").equals(phone))
                return u;
        return null;
    }

    /** A new user with a password digest, checkState and balance. */
    JSONObject add(String phone, String pwd, String name, String checkState, String money) {
        JSONObject u = new JSONObject(true);
        u.put("userId", ++seq);
        u.put("phone", phone);
        u.put("name", name);
        for (String k : TEXTS)
            u.putIfAbsent(k, "");
        for (String k : IMAGES)
            u.put(k, "");
        u.put("checkState", checkState);
        u.put("money", money);
        u.put("score", "0");
        u.put("address", "");
        u.put("pwd", pwd);
        byId.put(seq, u);
        return u;
    }

    /** The user as the app's UserInfo reads it: no password digests. */
    static JSONObject view(JSONObject u) {
        JSONObject v = u.clone();
        v.remove("pwd");
        v.remove("moneyPwd");
        return v;
    }

    /** Writes a message to a user (newest first). */
    void message(int userId, String content) {
        JSONObject m = new JSONObject(true);
        m.put("id", ++ids);
        m.put("userId", userId);
        m.put("content", content);
        m.put("createTime", TransportServer.now());
        messages.add(0, m);
    }

    private Object login(TransportServer.Req r) {
        JSONObject u = byPhone(r.p("phone"));
        if (u == null || !u.getString("pwd").equals(r.p("pwd")))
            return fail("手机号或密码错误");
        return ok("登录成功", session(u.getString("phone")));
    }

    /** Starts a session for the user: its view with a new token (tests log in through this too). */
    public JSONObject session(String phone) {
        JSONObject u = byPhone(phone);
        String token = UUID.randomUUID().toString().replace("-", "");
        s.tokens.put(token, u.getIntValue("userId"));
        return view(u).fluentPut("token", token);
    }

    /** The SMS gateway: prints the code; one code a phone a minute. */
    private Object sendCode(TransportServer.Req r) {
        String phone = r.p("phone");
        if (!phone.matches("1\\d{10}"))
            return fail("手机号码不正确");
        long wait = 60 - (System.currentTimeMillis() - codeTimes.getOrDefault(phone, 0L)) / 1000;
        if (wait > 0)
            return TransportServer.reply(0, "验证码已发送，请稍后再试", new JSONObject().fluentPut("time", wait));
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        codeTimes.put(phone, System.currentTimeMillis());
        // No text message is sent. The code is only printed to standard output, and it also stays
        // in the codes map, where code in the same package can read it.
        System.out.println("SMS to " + phone + ": 您的验证码是" + code);
        return ok("验证码已发送", null);
    }

    /** Step 1 (phone, verifyCode) checks the code; step 2 (phone, pwd) creates the user. */
    private Object register(TransportServer.Req r) {
        String phone = r.p("phone");
        if (byPhone(phone) != null)
            return fail("该手机号已注册");
        if (r.p.containsKey("verifyCode")) {
            if (!r.p("verifyCode").equals(codes.get(phone)))
                return fail("验证码错误");
            codes.remove(phone);
            checked.add(phone);
            return ok("验证成功", null);
        }
        if (!checked.contains(phone))
            return fail("请先验证手机号码");
        if (r.p("pwd").isEmpty())
            return fail("请设置密码");
        checked.remove(phone);
        add(phone, r.p("pwd"), "", "0", "0.00");
        return ok("注册成功", null);
    }

    private Object resetPwd(TransportServer.Req r) {
        JSONObject u = byPhone(r.p("phone"));
        if (u == null)
            return fail("该手机号未注册");
        if (!r.p("verifyCode").equals(codes.get(r.p("phone"))))
            return fail("验证码错误");
        if (r.p("pwd").isEmpty())
            return fail("请设置密码");
        codes.remove(r.p("phone"));
        u.put("pwd", r.p("pwd"));
        return ok("密码已重置", null);
    }

    /** Replaces the digest under key when the old one (param oldKey) matches. */
    private Object change(TransportServer.Req r, String key, String oldKey, String newKey) {
        if (!r.p(oldKey).equals(r.user.getString(key)))
            return fail("原密码错误");
        if (r.p(newKey).isEmpty())
            return fail("请输入新密码");
        r.user.put(key, r.p(newKey));
        return ok("修改成功", null);
    }

    private Object setMoneyPwd(TransportServer.Req r) {
        if (r.user.containsKey("moneyPwd"))
            return fail("钱包密码已设置");
        if (r.p("moneyPwd").isEmpty())
            return fail("请输入钱包密码");
        r.user.put("moneyPwd", r.p("moneyPwd"));
        return ok("设置成功", null);
    }

    /** Takes the text fields and photos sent; keeps the rest. */
    private Object profile(TransportServer.Req r) {
        for (String k : TEXTS)
            if (r.p.containsKey(k))
                r.user.put(k, r.p(k));
        for (String k : IMAGES)
            if (r.files.containsKey(k))
                r.user.put(k, r.files.get(k).get(0));
        return ok("修改成功", view(r.user));
    }

    /** Applies for verification: every field and photo needed; the user is then under review. */
    private Object complete(TransportServer.Req r) {
        for (String k : TEXTS)
            if (r.p(k).isEmpty())
                return fail("请填写完整的个人资料");
        for (String k : IMAGES)
            if (!r.files.containsKey(k) && r.user.getString(k).isEmpty())
                return fail("请上传完整的证件照片");
        profile(r);
        r.user.put("checkState", "1");
        return ok("提交成功，请等待审核", view(r.user));
    }

    private Object address(TransportServer.Req r) {
        r.user.put("address", r.p("address"));
        return ok("位置已上传", null);
    }

    private Object addRange(TransportServer.Req r) {
        if (r.p("capital").isEmpty() || r.p("city").isEmpty())
            return fail("请选择省份和城市");
        for (JSONObject g : own(ranges, r))
            if (g.getString("capital").equals(r.p("capital")) && g.getString("city").equals(r.p("city")))
                return fail("该业务范围已存在");
        JSONObject g = new JSONObject(true);
        g.put("id", ++ids);
        g.put("userId", r.uid());
        g.put("capital", r.p("capital"));
        g.put("city", r.p("city"));
        ranges.add(0, g);
        return ok("添加成功", null);
    }

    private Object addCard(TransportServer.Req r) {
        if (r.p("name").isEmpty() || r.p("bank").isEmpty())
            return fail("请填写持卡人和银行");
        if (!r.p("cardNo").matches("\\d{16}|\\d{19}"))
            return fail("银行卡号不正确");
        JSONObject c = new JSONObject(true);
        c.put("bankId", ++ids);
        c.put("userId", r.uid());
        c.put("name", r.p("name"));
        c.put("cardNo", r.p("cardNo"));
        c.put("bank", r.p("bank"));
        c.put("reservedPhone", r.p("reservedPhone"));
        c.put("type", 0);
        cards.add(0, c);
        return ok("添加成功", null);
    }

    private Object recharge(TransportServer.Req r) {
        BigDecimal money = TransportServer.money(r.p("money"));
        if (money == null)
            return fail("充值金额不正确");
        return ok(null, s.charge("recharge", r.uid(), "CZ" + System.currentTimeMillis(), money, r.p("channel")));
    }

    private Object withdraw(TransportServer.Req r) {
        if (!r.user.containsKey("moneyPwd"))
            return fail("请先设置钱包密码");
        if (!r.p("moneyPwd").equals(r.user.getString("moneyPwd")))
            return fail("钱包密码错误");
        if (find(own(cards, r), "bankId", r.i("bankId")) == null)
            return fail("银行卡不存在");
        BigDecimal money = TransportServer.money(r.p("amount"));
        if (money == null)
            return fail("提现金额不正确");
        String refused = debit(r.user, money, "1");
        return refused != null ? fail(refused) : ok("提现申请成功", null);
    }

    /** Adds money to a wallet and records it (type "1" withdrawal, "2" top-up, "3" payment). */
    void credit(int userId, BigDecimal money, String type) {
        JSONObject u = byId.get(userId);
        u.put("money", new BigDecimal(u.getString("money")).add(money).setScale(2).toPlainString());
        record(userId, money, type);
    }

    /** Takes money from a wallet and records it; the refusal, or null when done. */
    String debit(JSONObject u, BigDecimal money, String type) {
        BigDecimal left = new BigDecimal(u.getString("money")).subtract(money);
        if (left.signum() < 0)
            return "余额不足";
        u.put("money", left.setScale(2).toPlainString());
        record(u.getIntValue("userId"), money, type);
        return null;
    }

    private void record(int userId, BigDecimal money, String type) {
        JSONObject rec = new JSONObject(true);
        rec.put("userId", userId);
        rec.put("fee", money.setScale(2).toPlainString());
        rec.put("type", type);
        rec.put("createTime", TransportServer.now());
        records.add(0, rec);
    }

    static List<JSONObject> own(List<JSONObject> all, TransportServer.Req r) {
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject o : all)
            if (o.getIntValue("userId") == r.uid())
                mine.add(o);
        return mine;
    }

    static JSONObject find(List<JSONObject> all, String key, int id) {
        for (JSONObject o : all)
            if (o.getIntValue(key) == id)
                return o;
        return null;
    }

    /** Removes the user's own record whose key equals the param of that name. */
    private static boolean remove(List<JSONObject> all, String key, TransportServer.Req r) {
        return all.remove(find(own(all, r), key, r.i(key)));
    }
}
