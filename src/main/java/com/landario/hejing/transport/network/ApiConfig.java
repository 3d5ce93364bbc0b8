/*
 * Makes every endpoint URL by joining the host from getHost with a fixed path, and creates the
 * starting parameter map for requests. The URL constants are static finals fixed during class
 * initialization, so changing the "api.host" property afterwards changes getHost and getImageUrl
 * but not the constants. getBaseParams reads LoginPrefs on every call, so its entries follow the
 * current login rather than the login at class load.
 */
package com.landario.hejing.transport.network;

import com.landario.hejing.transport.picker.LoginPrefs;

import java.util.HashMap;
import java.util.Map;

/**
 * Server addresses and the params every request starts from. All URLs are built, when this class
 * loads, from one host: the system property "api.host".
 */
public class ApiConfig {

    /**
     * The server's base address, e.g. "http://127.0.0.1:8090".
     */
    public static String getHost() {
        // Read on every call, not cached. The host must not end with "/" because every path starts
        // with one: a host H gives H/api/user/login.
        return System.getProperty("api.host", "http://127.0.0.1:8090");
    }

    /**
     * Plain concatenation; no separator is added or removed.
     */
    private static String url(String path) {
        return getHost() + path;
    }

    // 用户
    public static final String loginUrl = url("/api/user/login");
    public static final String REGISTER_URL = url("/api/user/register");
    public static final String CHECK_PHONE_URL = url("/api/user/checkPhone");
    public static final String VERIFY_CODE_URL = url("/api/user/verifyCode");
    public static final String resetPasswordUrl = url("/api/user/resetPwd");
    public static final String URL_UPDATE_PWD = url("/api/user/updatePwd");
    public static final String URL_USER_INFO = url("/api/user/info");
    public static final String UPDATE_USER_INFO_URL = url("/api/user/update");
    public static final String UPLOAD_AVATAR_URL = url("/api/user/avatar");
    public static final String URL_COMPLETE_INFO = url("/api/user/complete");
    public static final String SAVE_USER_INFO_URL = url("/api/user/save");
    public static final String URL_UPLOAD_ADDRESS = url("/api/user/address");
    public static final String UPLOAD_LOCATION = url("/api/user/location");

    // 基础数据
    public static final String URL_CAR_TYPE = url("/api/data/carTypes");
    public static final String URL_CAR_LENGTH = url("/api/data/carLengths");
    public static final String URL_BANNER = url("/api/data/banners");
    public static final String CONSULT_LIST_URL = url("/api/data/prices");
    public static final String ZERO_LINE_URL = url("/api/data/lines");
    public static final String URL_CHECK_VERSION = url("/api/data/version");
    public static final String URL_ABOUT = url("/api/page/about");
    public static final String documentUrl = url("/api/page/document");

    // 订单
    public static final String SUBMIT_URL = url("/api/order/submit");
    public static final String GET_PRESENTED_URL = url("/api/order/presented");
    public static final String ORDER_LIST = url("/api/order/list");
    public static final String ORDER_DETAIL = url("/api/order/detail");
    public static final String ORDER_CANCEL = url("/api/order/cancel");
    public static final String ORDER_CONFIRM = url("/api/order/confirm");
    public static final String SIGN_ORDER = url("/api/order/sign");
    public static final String SIGN_RECEIPT = url("/api/order/receive");
    public static final String UPLOAD_RECEIPT = url("/api/order/receipt");
    public static final String URL_COMMENT = url("/api/order/comment");
    public static final String TRANSPORT_STATUS_URL = url("/api/order/status");
    public static final String uploadAddressUrl = url("/api/order/address");

    // 车讯
    public static final String SUBMIT_CAR_MESSAGE_URL = url("/api/carmsg/submit");
    public static final String CAR_MESSAGE_LIST_URL = url("/api/carmsg/list");
    public static final String CAR_MSG_LIST_URL = url("/api/carmsg/mine");
    public static final String CAR_MESSAGE_INFO_URL = url("/api/carmsg/info");
    public static final String DELETE_CAR_MESSAGE_URL = url("/api/carmsg/delete");

    // 业务范围
    public static final String BUSINESS_RANGE_LIST_URL = url("/api/scope/list");
    public static final String ADD_SCOPE_URL = url("/api/scope/add");
    public static final String DELETE_SCOPE_URL = url("/api/scope/delete");

    // 消息
    public static final String MESSAGE_LIST_URL = url("/api/message/list");
    public static final String DELETE_MESSAGE_URL = url("/api/message/delete");

    // 钱包
    public static final String moneyPayUrl = url("/api/pay/balance");
    public static final String offlinePayUrl = url("/api/pay/offline");
    public static final String userChargeUrl = url("/api/pay/userCharge");
    public static final String carrierChargeUrl = url("/api/pay/carrierCharge");
    public static final String PAY_URL = url("/api/wallet/recharge");
    public static final String payRecordUrl = url("/api/wallet/records");
    public static final String DRAW_MONEY_URL = url("/api/wallet/withdraw");
    public static final String JUDGE_MONEY_PWD_URL = url("/api/wallet/hasMoneyPwd");
    public static final String URL_SET_MONEY_PWD = url("/api/wallet/setMoneyPwd");
    public static final String URL_UPDATE_MONEY_PWD = url("/api/wallet/updateMoneyPwd");
    public static final String URL_BANK_CARD_LIST = url("/api/bank/list");
    public static final String ADD_BANK_CARD = url("/api/bank/add");
    public static final String URL_DELETE_BANK_CARD = url("/api/bank/delete");

    /**
     * A new map for one request. With login true it holds the stored "token" and "userId", so
     * two entries.
     */
    public static Map<String, String> getBaseParams(boolean login) {
        // A new map each call, so entries a caller adds for one request never leak into another.
        Map<String, String> params = new HashMap<>();
        if (login) {
            // HashMap accepts a null value, so a missing token is sent as whatever the caller does
            // with null rather than failing here.
            params.put("token", LoginPrefs.getToken());
            // String concatenation turns the id into its decimal text, e.g. 42 becomes "42".
            params.put("userId", LoginPrefs.getUserId() + "");
        }
        return params;
    }

    /**
     * A file path the server returned, e.g. "files/3.jpg", as a full URL on the same host.
     */
    public static String getImageUrl(String path) {
        // A "/" is always inserted, so a path that already starts with "/" gives a double slash,
        // and a null path becomes "/null".
        return url("/" + path);
    }
}
