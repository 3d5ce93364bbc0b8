/*
 * Shows a payment test screen whose pay buttons request a charge from the server and hand it to
 * the payment screen. A click first checks the typed amount. It then posts a fixed order number,
 * amount and channel through createCharge, and onResult receives the reply. On a valid reply,
 * onResult launches the in-package WXPayEntryActivity with the charge's data field under request
 * code 1. onActivityResult later turns what comes back into a dialog.
 */
package com.landario.hejing.transport.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.landario.hejing.transport.R;
import com.landario.hejing.transport.network.ApiConfig;
import com.landario.hejing.transport.network.ResponseValidator;

import core.base.common.Logger;
import core.base.network.NetRequest;
import core.base.network.ResponseCallback;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Map;

public class TestPayActivity extends Activity implements View.OnClickListener, ResponseCallback {
    private Button wxButton;
    private Button alipayButton;
    private Button unionpayButton;
    private Button refundButton;
    private Button queryButton;

    String lastAmount = "";
    EditText amountInput;

    /**
     * Every createCharge call posts to this address on the ApiConfig host.
     */
    private static String DEFAULT_CHARGE_URL = ApiConfig.getHost() + "/trans" + "/ping" + "/getCharge.do";
    /**
     * Built once, when the class is first initialized, so a host that ApiConfig returns
     * differently later is not picked up.
     */
    public final static String CHARGE_URL = DEFAULT_CHARGE_URL;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        amountInput = (EditText) findViewById(R.id.amount_input);
        wxButton = (Button) findViewById(R.id.btn_wx_pay);
        alipayButton = (Button) findViewById(R.id.btn_alipay_pay);
        unionpayButton = (Button) findViewById(R.id.btn_unionpay_pay);
        refundButton = (Button) findViewById(R.id.btn_unionpay_refund);
        queryButton = (Button) findViewById(R.id.btn_unionpay_query);
        wxButton.setOnClickListener(this);
        alipayButton.setOnClickListener(this);
        unionpayButton.setOnClickListener(this);
        refundButton.setOnClickListener(this);
        queryButton.setOnClickListener(this);
        // A static flag, so it stays on for every payment screen the process opens after this one
        // is created.
        com.pingplusplus.android.PaymentActivity.DEBUG = true;
        amountInput.addTextChangedListener(new AmountTextWatcher(this));
    }

    @Override
    public void onClick(View v) {

        String amountStr = amountInput.getText().toString();
        if (amountStr.equals("")) {
            return;
        }
        // Builds a regex character class of the CHINA-locale currency symbol, comma, space, any
        // whitespace and dot, so input such as "¥1,234.50" strips to "123450".
        String currencySymbol = String.format("[%s, \\s.]", NumberFormat.getCurrencyInstance(Locale.CHINA).getCurrency().getSymbol(Locale.CHINA));

        String inputText = amountStr.toString();
        // If nothing remains after stripping, or the digits exceed int range, the amount is
        // rejected and the click does nothing.
        String amount = inputText.replaceAll(currencySymbol, "");
        // Parsed only to reject malformed amounts; the charges below use a fixed amount
        try {
            // BigDecimal accepts exponent forms that Integer does not: "1e5" becomes "1E+5" and is
            // rejected here.
            Integer.valueOf(new BigDecimal(amount).toString());
        } catch (NumberFormatException e) {
            return;
        }

        // Each pay button sends its own hard-coded order number with amount 1 and its channel
        // code. The refund and query ids pass validation and then do nothing.
        if (v.getId() == R.id.btn_unionpay_pay) {
            createCharge("1234554646",1,"upacp");
        } else if (v.getId() == R.id.btn_alipay_pay) {
            createCharge("12345543525",1,"alipay");
        } else if (v.getId() == R.id.btn_wx_pay) {
            createCharge("12345543253",1,"wx");
        } else if (v.getId() == R.id.btn_unionpay_refund) {
        } else if (v.getId() == R.id.btn_unionpay_query) {
        }
    }
    /**
     * Adds order_no, amount as a decimal string and channel to the base parameters. It posts to
     * CHARGE_URL without a loading indicator, and this activity's onResult takes the reply with no
     * tag set.
     */
    private void createCharge(String orderNumber , int amount,String channel){

        Map<String ,String> params=ApiConfig.getBaseParams(true);
        params.put("order_no",orderNumber);
        params.put("amount",""+amount);
        params.put("channel",channel);
        NetRequest.with(this).showLoading(false).params(params).request(CHARGE_URL, this);
    }

    @Override
    public void onResult(boolean beInTime, String response, VolleyError error,String tag) {
        if (ResponseValidator.validateResponse(this,beInTime,response,error)){
            // The charge is passed on as the raw JSON text of the reply's data field, not as a
            // parsed object.
            String jsonStr = JSONObject.parseObject(response).getString("data");
            Logger.log("devuser", "" + jsonStr);
            Intent intent = new Intent();
            String packageName = getPackageName();
            // The target class name is formed from the running package name, so it resolves only
            // if that package declares a wxapi.WXPayEntryActivity.
            ComponentName componentName = new ComponentName(packageName,packageName + ".wxapi.WXPayEntryActivity");
            intent.setComponent(componentName);
            intent.putExtra("com.pingplusplus.android.PaymentActivity.CHARGE", jsonStr);

            // Request code 1 is the only code onActivityResult acts on.
            startActivityForResult(intent, 1);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        wxButton.setOnClickListener(this);
        alipayButton.setOnClickListener(this);
        unionpayButton.setOnClickListener(this);
        refundButton.setOnClickListener(this);

        //支付页面返回处理
        if (requestCode == 1) {
            // Only RESULT_OK is handled, and it reads pay_result, error_msg and extra_msg from the
            // returned extras. Any other result code shows nothing.
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                String extraMsg = data.getExtras().getString("extra_msg"); // 附加信息
                showPayResult(result, errorMsg, extraMsg);
            }
        }
    }

    /**
     * Appends each non-empty message on its own line: result "fail" with errorMsg "" and extraMsg
     * "x" gives "fail\nx".
     */
    public void showPayResult(String result, String errorMsg, String extraMsg) {
        String msg = result;
        if (errorMsg != null && errorMsg.length() != 0) msg += "\n" + errorMsg;
        if (extraMsg != null && extraMsg.length() != 0) msg += "\n" + extraMsg;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg);
        builder.setTitle("提示");
        builder.setPositiveButton("OK", null);
        builder.create().show();
    }
}
