// A stand-in replacement for the app's server, used by tests and the start command: orders through their states, payments for them, tracking records, comments, car messages.
package server;

import com.alibaba.fastjson.JSONObject;
import com.landario.hejing.transport.network.ApiConfig;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static server.TransportServer.fail;
import static server.TransportServer.ok;
import static server.TransportServer.page;

/**
 * Orders move 1 posted → 2 taken (the driver's deposit paid) → 3 signed or receipt uploaded (for
 * a prepay order, once the shipper has paid it) → 4 confirmed by the shipper; 0 is cancelled. Each move adds a tracking record and a message for
 * the other party. An order record holds the fields of the app's OrderInfo plus "state",
 * "shipperId" and "records".
 */
public class Orders {
    private static final String[] FIELDS = {"start", "startAddress", "end", "endAddress", "goodsName", "goodsWeight",
            "goodsBulk", "carType", "length", "isInsurance", "sendName", "sendPhone", "reciveName", "recivePhone",
            "takeTime", "arriveTime", "note"};
    private static final String[] CAR = {"start", "end", "startTime", "carType", "length", "pass"};

    /** Orders and car messages, newest first. */
    public final List<JSONObject> list = new ArrayList<>(), carMsgs = new ArrayList<>();
    private final TransportServer s;
    private int seq, carSeq;

    Orders(TransportServer s) {
        this.s = s;
        s.on(ApiConfig.GET_PRESENTED_URL, true, r -> ok(null, new JSONObject().fluentPut("isPresented", "1")));
        s.on(ApiConfig.SUBMIT_URL, true, this::submit);
        s.on(ApiConfig.ORDER_LIST, true, this::orders);
        s.on(ApiConfig.ORDER_DETAIL, true, r -> byId(r) == null ? fail("订单不存在") : ok(null, view(byId(r), r.user)));
        s.on(ApiConfig.ORDER_CANCEL, true, r -> move(r, true, 1, 0, "订单已取消", "订单已被接单，不能取消"));
        s.on(ApiConfig.ORDER_CONFIRM, true, r -> move(r, true, 3, 4, "发货人已确认收货", "司机签收后才能确认收货"));
        s.on(ApiConfig.SIGN_ORDER, true, r -> move(r, false, 2, 3, "司机已签收货物", "订单当前不能签收"));
        s.on(ApiConfig.UPLOAD_RECEIPT, true, this::receipt);
        s.on(ApiConfig.SIGN_RECEIPT, true, r -> addRecord(byId(r), r));
        s.on(ApiConfig.uploadAddressUrl, true, r -> addRecord(byNo(r.p.containsKey("IndentNo") ? r.p("IndentNo") : r.p("indentNo")), r));
        s.on(ApiConfig.TRANSPORT_STATUS_URL, true, r -> byId(r) == null ? fail("订单不存在") : ok(null, page(records(byId(r)), r)));
        s.on(ApiConfig.URL_COMMENT, true, this::comment);
        s.on(ApiConfig.moneyPayUrl, true, this::payFromBalance);
        s.on(ApiConfig.offlinePayUrl, true, this::payOffline);
        s.on(ApiConfig.userChargeUrl, true, r -> charge(r, 1));
        s.on(ApiConfig.carrierChargeUrl, true, r -> charge(r, 2));

        s.on(ApiConfig.SUBMIT_CAR_MESSAGE_URL, true, this::postCarMsg);
        s.on(ApiConfig.CAR_MESSAGE_LIST_URL, true, this::market);
        s.on(ApiConfig.CAR_MSG_LIST_URL, true, r -> {
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject c : Users.own(carMsgs, r))
                mine.add(carMsg(c));
            return ok(null, page(mine, r));
        });
        s.on(ApiConfig.CAR_MESSAGE_INFO_URL, true, r -> {
            JSONObject c = Users.find(carMsgs, "id", r.i("id"));
            return c == null ? fail("车讯不存在") : ok(null, carMsg(c));
        });
        s.on(ApiConfig.DELETE_CAR_MESSAGE_URL, true, r -> carMsgs.remove(Users.find(Users.own(carMsgs, r), "id", r.i("id"))) ? ok("删除成功", null) : fail("车讯不存在"));
    }

    /** A posted order (state 1) of the shipper, from the params SUBMIT_URL takes. */
    public JSONObject create(JSONObject shipper, Map<String, String> p, List<String> goodsIco) {
        JSONObject o = new JSONObject(true);
        o.put("indentId", ++seq);
        o.put("indentNo", "HY" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", seq));
        o.put("indentTime", TransportServer.now());
        o.put("state", 1);
        o.put("shipperId", shipper.getIntValue("userId"));
        o.put("driverId", "");
        for (String k : FIELDS)
            o.put(k, p.getOrDefault(k, "").trim());
        BigDecimal fee = new BigDecimal(p.getOrDefault("fee", "0").trim());
        int payType = Integer.parseInt(p.getOrDefault("payType", "1").trim());
        o.put("fee", fee);
        o.put("payType", payType);
        o.put("beforePayFee", share(payType == 1 ? fee : BigDecimal.ZERO, "0.3"));
        o.put("hireFee", share(fee, "0.1"));
        o.put("isBeforePay", 0);
        o.put("isHireFee", 0);
        o.put("isComment", 0);
        o.put("starLevel", 0);
        o.put("goodsIco", new ArrayList<>(goodsIco));
        o.put("reciveIco", new ArrayList<String>());
        o.put("records", new ArrayList<JSONObject>());
        list.add(0, o);
        return o;
    }

    private static String share(BigDecimal fee, String rate) {
        return fee.multiply(new BigDecimal(rate)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private Object submit(TransportServer.Req r) {
        if (r.p("start").isEmpty() || r.p("end").isEmpty() || r.p("goodsName").isEmpty())
            return fail("请填写完整的发货信息");
        if (r.i("payType") < 1 || r.i("payType") > 4)
            return fail("请选择付款方式");
        if (!r.p("fee").isEmpty() && !r.p("fee").matches("\\d+(\\.\\d+)?"))
            return fail("运费不正确");
        return ok("发布成功", view(create(r.user, r.p, r.files.getOrDefault("goodsIco", new ArrayList<>())), r.user));
    }

    /**
     * indentType 1: the shipper's own orders in the state. indentType 2, the driver's view: state 1
     * the orders open to take, 2 the orders the driver took, 3 those the driver completed (3 and 4).
     */
    private Object orders(TransportServer.Req r) {
        int state = r.i("state"), uid = r.uid();
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject o : list) {
            int st = o.getIntValue("state");
            boolean mine = r.i("indentType") == 1 ? shipper(o) == uid && st == state
                    : state == 1 ? st == 1 && shipper(o) != uid
                    : driver(o) == uid && (state == 2 ? st == 2 : state == 3 && st >= 3);
            if (mine)
                found.add(view(o, r.user));
        }
        return ok(null, page(found, r));
    }

    /** The order as the app's OrderInfo reads it; contacts only for the parties and verified users. */
    private JSONObject view(JSONObject o, JSONObject viewer) {
        JSONObject v = o.clone();
        v.remove("records");
        JSONObject d = s.users.byId.get(driver(o));
        v.put("driverName", d == null ? "" : d.getString("name"));
        v.put("driverPhone", d == null ? "" : d.getString("phone"));
        boolean sees = d != null || shipper(o) == viewer.getIntValue("userId") || "2".equals(viewer.getString("checkState"));
        v.put("isUserPhoneView", sees ? 1 : 0);
        if (!sees)
            for (String k : new String[]{"sendName", "sendPhone", "reciveName", "recivePhone"})
                v.remove(k);
        return v;
    }

    private static int shipper(JSONObject o) {
        return o.getIntValue("shipperId");
    }

    private static int driver(JSONObject o) {
        return o.getString("driverId").isEmpty() ? 0 : Integer.parseInt(o.getString("driverId"));
    }

    private JSONObject byId(TransportServer.Req r) {
        return Users.find(list, "indentId", r.i("indentId"));
    }

    private JSONObject byNo(String indentNo) {
        for (JSONObject o : list)
            if (o.getString("indentNo").equals(indentNo))
                return o;
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<JSONObject> records(JSONObject o) {
        return (List<JSONObject>) o.get("records");
    }

    private static void record(JSONObject o, String address, String info) {
        JSONObject t = new JSONObject(true);
        t.put("address", address);
        t.put("info", info);
        t.put("createTime", TransportServer.now());
        records(o).add(0, t);
    }

    /** A move by one party: a tracking record at the actor's last address, a message to the other. */
    private void log(JSONObject o, JSONObject actor, String info) {
        record(o, actor.getString("address"), info);
        int other = shipper(o) == actor.getIntValue("userId") ? driver(o) : shipper(o);
        if (other > 0)
            s.users.message(other, "订单" + o.getString("indentNo") + "：" + info);
    }

    /** Moves the order from one state to the next, by its shipper or by its driver. */
    private JSONObject move(TransportServer.Req r, boolean byShipper, int from, int to, String info, String refusal) {
        JSONObject o = byId(r);
        if (o == null)
            return fail("订单不存在");
        if ((byShipper ? shipper(o) : driver(o)) != r.uid())
            return fail(byShipper ? "只有发货人可以操作此订单" : "只有接单司机可以操作此订单");
        if (o.getIntValue("state") != from)
            return fail(refusal);
        if (!byShipper && o.getIntValue("payType") == 1 && o.getIntValue("isBeforePay") != 1)
            return fail("发货方需先支付预付款才可进行送货");
        o.put("state", to);
        log(o, r.user, info);
        return ok(info, null);
    }

    private Object receipt(TransportServer.Req r) {
        if (!r.files.containsKey("reciveIco"))
            return fail("请上传回单照片");
        JSONObject res = move(r, false, 2, 3, "司机已上传回单", "订单当前不能上传回单");
        if (res.getIntValue("code") == 1)
            byId(r).put("reciveIco", r.files.get("reciveIco"));
        return res;
    }

    /** A tracking record the app sends (address, info). */
    private Object addRecord(JSONObject o, TransportServer.Req r) {
        if (o == null)
            return fail("订单不存在");
        record(o, r.p("address"), r.p("info"));
        return ok("记录已上传", null);
    }

    private Object comment(TransportServer.Req r) {
        JSONObject o = byId(r);
        int star = r.i("starLevel");
        if (o == null || shipper(o) != r.uid())
            return fail("只有发货人可以评价此订单");
        if (o.getIntValue("state") != 4 || o.getIntValue("isComment") == 1)
            return fail(o.getIntValue("isComment") == 1 ? "该订单已评价" : "订单完成后才能评价");
        if (star < 1 || star > 5)
            return fail("请选择1到5星");
        o.put("isComment", 1);
        o.put("starLevel", star);
        s.users.message(driver(o), "订单" + o.getString("indentNo") + "：发货人评价了" + star + "星");
        return ok("评价成功", null);
    }

    /** Why the user may not pay the order this way (1 the shipper's prepay, 2 the driver's deposit), or null. */
    private static String refusal(JSONObject o, int type, JSONObject u) {
        int uid = u.getIntValue("userId");
        if (o == null)
            return "订单不存在";
        if (type == 1) {
            if (shipper(o) != uid)
                return "只有发货人可以支付预付款";
            if (o.getIntValue("payType") != 1 || o.getIntValue("isBeforePay") == 1)
                return "该订单无需支付预付款";
            return o.getIntValue("state") == 2 ? null : "司机接单后才能支付预付款";
        }
        if (type != 2)
            return "支付类型不正确";
        if (o.getIntValue("state") != 1)
            return "该订单已被接单";
        if (shipper(o) == uid)
            return "不能接自己发布的订单";
        return "2".equals(u.getString("checkState")) ? null : "认证通过后才能接单";
    }

    private static BigDecimal amount(JSONObject o, int type) {
        return new BigDecimal(o.getString(type == 1 ? "beforePayFee" : "hireFee"));
    }

    /** The payment is made: the prepay marks the order paid, the deposit gives it to the driver. */
    private void paid(JSONObject o, int type, JSONObject u) {
        if (type == 1) {
            o.put("isBeforePay", 1);
            log(o, u, "发货人已支付预付款");
        } else {
            o.put("driverId", u.getString("userId"));
            o.put("isHireFee", 1);
            o.put("state", 2);
            log(o, u, "司机" + u.getString("name") + "已接单");
        }
    }

    private Object payFromBalance(TransportServer.Req r) {
        JSONObject o = byNo(r.p("indentNo"));
        String refused = refusal(o, r.i("type"), r.user);
        if (refused == null)
            refused = s.users.debit(r.user, amount(o, r.i("type")), "3");
        if (refused != null)
            return fail(refused);
        paid(o, r.i("type"), r.user);
        return ok("支付成功", null);
    }

    /** The driver pays the deposit outside the app and takes the order. */
    private Object payOffline(TransportServer.Req r) {
        JSONObject o = byNo(r.p("indentNo"));
        String refused = refusal(o, 2, r.user);
        if (refused != null)
            return fail(refused);
        paid(o, 2, r.user);
        // the deposit itself is still to be paid outside the app
        o.put("isHireFee", 0);
        return ok("接单成功，请线下支付订金", null);
    }

    private Object charge(TransportServer.Req r, int type) {
        JSONObject o = byNo(r.p("indentNo"));
        String refused = refusal(o, type, r.user);
        return refused != null ? fail(refused)
                : ok(null, s.charge(type == 1 ? "user" : "carrier", r.uid(), o.getString("indentNo"), amount(o, type), r.p("channel")));
    }

    /** A charge for the order is paid; when the order can no longer take it, the money goes to the wallet. */
    void payByCharge(String indentNo, int type, int userId, BigDecimal money) {
        JSONObject o = byNo(indentNo), u = s.users.byId.get(userId);
        if (refusal(o, type, u) == null)
            paid(o, type, u);
        else
            s.users.credit(userId, money, "2");
    }

    private Object postCarMsg(TransportServer.Req r) {
        if (!"2".equals(r.user.getString("checkState")))
            return fail("认证通过后才能发布车讯");
        JSONObject c = new JSONObject(true);
        c.put("id", ++carSeq);
        c.put("userId", r.uid());
        for (String k : CAR) {
            if (r.p(k).isEmpty() && !k.equals("pass"))
                return fail("请填写完整的车讯信息");
            c.put(k, r.p(k));
        }
        c.put("createTime", TransportServer.now());
        carMsgs.add(0, c);
        return ok("发布成功", null);
    }

    /** Everyone's car messages by the filters; contacts, position and stars only for verified users. */
    private Object market(TransportServer.Req r) {
        boolean visible = "2".equals(r.user.getString("checkState"));
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject c : carMsgs) {
            if (!RefData.matches(c, r))
                continue;
            JSONObject v = new JSONObject(true);
            for (String k : CAR)
                v.put(k, c.getString(k));
            v.put("length", RefData.number(c.getString("length")));
            v.put("carMessageVisible", visible ? 1 : 0);
            if (visible) {
                JSONObject u = s.users.byId.get(c.getIntValue("userId"));
                v.put("name", u.getString("name"));
                v.put("phone", u.getString("phone"));
                v.put("position", u.getString("address"));
                v.put("starLevel", stars(u.getIntValue("userId")));
            }
            found.add(v);
        }
        return ok(null, page(found, r));
    }

    /** The driver's average rating, 0 when unrated. */
    private double stars(int driverId) {
        int n = 0, sum = 0;
        for (JSONObject o : list)
            if (driver(o) == driverId && o.getIntValue("isComment") == 1) {
                n++;
                sum += o.getIntValue("starLevel");
            }
        return n == 0 ? 0 : (double) sum / n;
    }

    /** A car message as CarMsg reads it, with the owner's business ranges as its scope. */
    private JSONObject carMsg(JSONObject c) {
        StringBuilder scope = new StringBuilder();
        for (JSONObject g : s.users.ranges)
            if (g.getIntValue("userId") == c.getIntValue("userId"))
                scope.append(scope.length() == 0 ? "" : "、").append(g.getString("capital")).append(g.getString("city"));
        return c.clone().fluentPut("scope", scope.toString());
    }
}
