/*
 * Shows an order's price and lets the user pay it in one of four ways, chosen with checkboxes that
 * the click handler keeps mutually exclusive. WeChat and Alipay go through startPay. It requests a
 * charge from an endpoint picked by payType, and the untagged response's data string is handed to
 * WXPayEntryActivity, whose result comes back in onActivityResult. Balance and offline payments
 * send requests tagged "moneyPay", and a valid response goes straight to PaySuccessActivity.
 * indentNo, indentId and payType come from the launching intent in onCreate and are reused by
 * every request and by the success screen.
 */
package com.landario.hejing.transport.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;

import core.base.application.BaseActivity;
import core.base.common.Logger;
import core.base.common.ToastUtil;
import core.base.network.NetRequest;
import core.base.network.ResponseCallback;
import com.landario.hejing.transport.R;
import com.landario.hejing.transport.network.ApiConfig;
import com.landario.hejing.transport.network.ResponseValidator;

import java.util.Map;

/**
 * 支付
 */
public class PayActivity extends BaseActivity implements ResponseCallback {

    /**
     * These fields are filled by PayActivity$$ViewBinder when ButterKnife.bind runs, and are
     * cleared again by its unbind.
     */
    @Bind(R.id.title_tv)
    TextView title;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.checkbox_pay1)
    CheckBox checkboxPay1;
    @Bind(R.id.checkbox_pay2)
    CheckBox checkboxPay2;
    @Bind(R.id.checkbox_pay3)
    CheckBox checkboxPay3;
    @Bind(R.id.checkbox_pay4)
    CheckBox checkboxPay4;
    @Bind(R.id.ll_xianxia_pay)
    ViewGroup llXianXiaPay;

    private String indentNo;
    private String amount;
    private String indentId;

    /**
     * payType is 1 or 2 in the branches below, and it chooses both the charge endpoint and the
     * balance-pay type. Any other value leaves startPay's url empty and sends balance pay with no
     * type.
     */
    private int payType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        // bind must come after setContentView so the views exist, and before title is used on the
        // next line.
        ButterKnife.bind(this);
        title.setText("确认订单");
        if (getIntent() != null) {
            indentNo = getIntent().getStringExtra("indentNo");
            indentId = getIntent().getStringExtra("indentId");
            amount = getIntent().getStringExtra("amount");
            // A missing "type" extra falls back to 1.
            payType = getIntent().getIntExtra("type", 1);
            tvPrice.setText("￥" + amount);
        }

        // Only payType 2 makes the offline-payment row visible. Nothing here hides it for other
        // types.
        if (payType == 2) {
            llXianXiaPay.setVisibility(View.VISIBLE);
        }
        Logger.log(TAG, "indentNo=" + indentNo + "  indentId=" + indentId);
    }

    @OnClick({R.id.title_bar_left, R.id.pay_btn, R.id.checkbox_pay1, R.id.checkbox_pay2, R.id.checkbox_pay3, R.id.checkbox_pay4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_left:
                finish();
                break;
            case R.id.pay_btn:
                // The checkboxes are tested in order, and the first checked one decides. If none
                // is checked, the tap sends nothing.
                if (checkboxPay1.isChecked()) {
                    //微信支付
                    startPay(indentNo, "wx");
                } else if (checkboxPay2.isChecked()) {
                    //支付宝支付
                    startPay(indentNo, "alipay");
                } else if (checkboxPay3.isChecked()) {
                    //余额支付
                    Map<String, String> p = ApiConfig.getBaseParams(true);
                    p.put("indentNo", indentNo);
                    if (payType == 1) {
                        p.put("type", "1");
                    } else if (payType == 2) {
                        p.put("type", "2");
                    }
                    // The shared "moneyPay" tag is what onResult uses to tell balance and offline
                    // results apart from charge results. Both of these therefore take the same
                    // success path.
                    NetRequest.with(this)
                            .showLoading(false)
                            .tag("moneyPay")
                            .params(p)
                            .request(ApiConfig.moneyPayUrl, this);

                } else if (checkboxPay4.isChecked()) {
                    //线下支付
                    Map<String, String> p = ApiConfig.getBaseParams(true);
                    p.put("indentNo", indentNo);
                    NetRequest.with(this)
                            .showLoading(false)
                            .tag("moneyPay")
                            .params(p)
                            .request(ApiConfig.offlinePayUrl, this);

                }
                break;
            // A tap already toggles the checkbox it lands on, so each case forces that box on and
            // the other three off. This makes them act like a radio group, and tapping the checked
            // box again keeps it checked.
            case R.id.checkbox_pay1:
                checkboxPay1.setChecked(true);
                checkboxPay2.setChecked(false);
                checkboxPay3.setChecked(false);
                checkboxPay4.setChecked(false);
                break;
            case R.id.checkbox_pay2:
                checkboxPay1.setChecked(false);
                checkboxPay2.setChecked(true);
                checkboxPay3.setChecked(false);
                checkboxPay4.setChecked(false);
                break;
            case R.id.checkbox_pay3:
                checkboxPay1.setChecked(false);
                checkboxPay2.setChecked(false);
                checkboxPay4.setChecked(false);
                checkboxPay3.setChecked(true);
                break;
            case R.id.checkbox_pay4:
                checkboxPay1.setChecked(false);
                checkboxPay2.setChecked(false);
                checkboxPay3.setChecked(false);
                checkboxPay4.setChecked(true);
                break;
        }
    }

    /**
     * 发送支付请求，拿到ping++支付页面，跳转到页面中
     *
     * @param channel wx微信  alipay支付宝
     */
    private void startPay(String indentNo, String channel) {
        // The URL stays empty when payType is neither 1 nor 2.
        String url = "";
        if (payType == 1) {
            url = ApiConfig.userChargeUrl;
        } else if (payType == 2) {
            url = ApiConfig.carrierChargeUrl;
        }
        Map<String, String> p = ApiConfig.getBaseParams(true);
        p.put("indentNo", indentNo);
        p.put("channel", channel);
        // No tag is set here, so onResult's "moneyPay" test fails and the response takes the
        // charge branch.
        NetRequest.with(this)
                .showLoading(false)
                .params(p)
                .request(url, this);
    }


    @Override
    public void onResult(boolean reqSuccess, String response, VolleyError error, String tag) {
        // Calling equals on the literal keeps this test false, not throwing, when tag is null.
        if ("moneyPay".equals(tag)) {
            // 余额支付回调
            boolean success = ResponseValidator.validateResponse(this, reqSuccess, response, error);
            if (success) {
                PaySuccessActivity.start(this, indentNo, payType, indentId);
                finish();
            }
        } else {
            //请求ping++ charge
            boolean success = ResponseValidator.validateResponse(this, reqSuccess, response, error);
            if (success) {
                // The charge is taken from the response's "data" field as a raw string and
                // forwarded without being parsed.
                final String chargeStr = JSONObject.parseObject(response).getString("data");
                Logger.log(TAG, "charge=" + chargeStr);
                Intent intent = new Intent();
                String packageName = getPackageName();
                // The payment screen is addressed by class name inside this app's own package, so
                // it must exist there under .wxapi.
                ComponentName componentName = new ComponentName(packageName,
                        packageName + ".wxapi.WXPayEntryActivity");
                intent.putExtra("com.pingplusplus.android.PaymentActivity.CHARGE", chargeStr);
                intent.setComponent(componentName);
                // Request code 1 is the only code onActivityResult handles.
                startActivityForResult(intent, 1);
            }
        }
    }

    /**
     * 处理ping++ 返回结果
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //支付页面返回处理
        if (requestCode == 1) {
            // A cancelled or otherwise non-OK result is ignored without any message.
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                String extraMsg = data.getExtras().getString("extra_msg");
                // Only the exact string "success" counts as paid. Any other value, including null,
                // shows the failure toast and keeps this screen open.
                if ("success".equals(result)) {
                    ToastUtil.show(this, "支付成功");
                    PaySuccessActivity.start(this, indentNo, payType, indentId);
                    finish();
                } else {
                    ToastUtil.show(this, "支付失败");
                }
                Logger.log(TAG, "pay-result=" + result + " errorMsg=" + errorMsg + "  extraMsg=" + extraMsg);

            }
        }
    }

    /**
     * amount is carried only so onCreate can display it. type becomes payType on the new screen.
     */
    public static void start(Context context, String indentNo, String amount, String indentId, int type) {
        Intent it = new Intent(context, PayActivity.class);
        Logger.log("jdoe", "amount=" + amount);
        it.putExtra("indentNo", indentNo);
        it.putExtra("amount", amount);
        it.putExtra("type", type);
        it.putExtra("indentId", indentId);
        context.startActivity(it);
    }
}
