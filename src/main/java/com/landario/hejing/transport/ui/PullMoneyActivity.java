/*
 * Top-up screen. It takes an amount and one of two channels, requests a charge from the server,
 * and passes the returned data to the package's ".wxapi.WXPayEntryActivity" with request code 1.
 * The pay_result extra that comes back decides between opening PaySuccessActivity and showing a
 * failure toast. The two checkboxes act as a pair: a tap on one checks it and unchecks the other.
 */
package com.landario.hejing.transport.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.landario.hejing.transport.R;
import com.landario.hejing.transport.network.ApiConfig;
import com.landario.hejing.transport.network.ResponseValidator;

import core.base.application.BaseActivity;
import core.base.common.Logger;
import core.base.common.ToastUtil;
import core.base.network.NetRequest;
import core.base.network.ResponseCallback;

import java.util.Map;

public class PullMoneyActivity extends BaseActivity implements ResponseCallback {
    @Bind(R.id.title_mid) TextView title;
    @Bind(R.id.et_chonzhi_money) EditText etChonzhiMoney;
    @Bind(R.id.pull_pay1) CheckBox pullPay1;
    @Bind(R.id.pull_pay2) CheckBox pullPay2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pullmoney);
        ButterKnife.bind(this);
        title.setText("钱包充值");
    }
    @OnClick({R.id.title_bar_left, R.id.pull_pay1, R.id.pull_pay2, R.id.tv_submit_pullmoney})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.title_bar_left:
                finish();
                break;
            // A CheckBox toggles itself before this runs. Tapping an already checked pullPay1
            // first unchecks it, and then setChecked(true) checks it again, so one box stays
            // selected.
            case R.id.pull_pay1:
                pullPay1.setChecked(true);
                pullPay2.setChecked(false);
                break;
            case R.id.pull_pay2:
                pullPay1.setChecked(false);
                pullPay2.setChecked(true);
                break;
            case R.id.tv_submit_pullmoney:
                // Only emptiness after trimming is checked. Any other text is sent as "money"
                // unchanged.
                if(TextUtils.isEmpty(etChonzhiMoney.getText().toString().trim())){
                    ToastUtil.show(this, "金额不能为空");
                    return;
                }
                Map<String, String> params = ApiConfig.getBaseParams(true);
                params.put("money", etChonzhiMoney.getText().toString().trim());
                // Only a checked pullPay1 selects "wx". Every other state, including neither box
                // checked, sends "alipay".
                if(pullPay1.isChecked()){
                    params.put("channel", "wx");
                    NetRequest.with(this).showLoading(false).params(params).request(ApiConfig.PAY_URL, this);
                }else{
                    params.put("channel", "alipay");
                    NetRequest.with(this).showLoading(false).params(params).request(ApiConfig.PAY_URL, this);
                }
                break;
        }
    }
    public static void start(Context context){
        context.startActivity(new Intent(context, PullMoneyActivity.class));
    }
    @Override
    public void onResult(boolean onSuccess, String result, VolleyError error, String tag) {
        if(ResponseValidator.validateResponse(this, onSuccess, result, error)){
            // Reads the "data" field as the charge string and hands it to the payment activity
            // under the extra key it reads.
            JSONObject jsonObject = JSONObject.parseObject(result);
            String charge = jsonObject.getString("data");
            Logger.log(TAG, "charge="+charge);
            Intent intent = new Intent();
            String packageName = getPackageName();
            // The class name is built from the running package name, so it resolves inside this
            // app whatever its package.
            ComponentName componentName = new ComponentName(packageName, packageName +".wxapi.WXPayEntryActivity");
            intent.setComponent(componentName);
            intent.putExtra("com.pingplusplus.android.PaymentActivity.CHARGE", charge);
            // Request code 1 is matched in onActivityResult. That method reacts only to this code.
            startActivityForResult(intent, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        // Only RESULT_OK with request code 1 is handled. Any other result code leaves the screen
        // unchanged with no message.
        if(requestCode == 1){
            if(resultCode == Activity.RESULT_OK){
                // pay_result decides the outcome. error_msg and extra_msg are only logged below.
                String result = data.getExtras().getString("pay_result");
                String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                String extraMsg = data.getExtras().getString("extra_msg");
                if("success".equals(result)){
                    // The amount is read again from the input field, so it shows what the field
                    // holds now, normally the value just submitted. finish() removes this screen
                    // behind the success page.
                    PaySuccessActivity.startRecharge(this, etChonzhiMoney.getText().toString().trim());
                    finish();
                }else{
                    ToastUtil.show(this, "支付失败");
                }
                Logger.log(TAG, "pay-result="+result+" errorMsg="+errorMsg+"  extraMsg="+extraMsg);
            }
        }
    }
}
