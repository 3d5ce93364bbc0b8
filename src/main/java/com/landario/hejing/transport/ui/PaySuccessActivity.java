/*
 * Shows the result screen after a payment, with wording chosen by the "type" extra: 1 means
 * prepayment and 4 means recharge, while 2 keeps the layout's own text. For type 2 it also uploads
 * the current address, built from the sticky LocationEvent, to uploadAddressUrl, and the reply
 * goes to PaySuccessNetCallback. The done button closes this screen and the payment and
 * order-detail screens through ActivityStack. For type 2 it then posts a String event on EventBus.
 */
package com.landario.hejing.transport.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landario.hejing.transport.R;
import com.landario.hejing.transport.event.LocationEvent;
import com.landario.hejing.transport.network.ApiConfig;

import core.base.application.BaseActivity;
import core.base.manager.ActivityStack;
import core.base.common.Logger;
import core.base.network.NetRequest;

import de.greenrobot.event.EventBus;

import java.util.Map;

/**
 * 支付完成
 */
public class PaySuccessActivity extends BaseActivity {


    @Bind(R.id.title_tv)
    TextView title;
    @Bind(R.id.pay_text)
    TextView payText;
    @Bind(R.id.pay_text2)
    TextView payText2;

    private String indentNo;
    private String indentId;
    private String amount;
    Activity activity;
    private int payType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        ButterKnife.bind(this);
        activity = this;
        title.setText("支付成功");
        if (getIntent() != null) {
            indentNo = getIntent().getStringExtra("indentNo");
            indentId = getIntent().getStringExtra("indentId");
            amount = getIntent().getStringExtra("amount");
            // start passes type 1 or 2 with an order number, while startRecharge passes 4 with no
            // order number. A missing extra falls back to 1.
            payType = getIntent().getIntExtra("type", 1);
            if (payType == 1) {
                payText2.setVisibility(View.VISIBLE);
                payText.setText("恭喜您已预付款成功！");
                title.setText("预付款成功");
            } else if (payType == 4) {
                payText.setText("恭喜您充值成功！");
                payText2.setVisibility(View.GONE);
            }
        }
        // This must run after payType is read, because it branches on payType.
        reportLocation();
    }

    /**
     * type == 2 时上传所在地址
     */
    private void reportLocation() {
        if (payType == 1) {
        } else if (payType == 2) {

            //地址上传
            LocationEvent locationEvent = EventBus.getDefault().getStickyEvent(LocationEvent.class);
            String address = "";
            if (locationEvent != null) {
                // The parts are joined with no separator between them.
                address = locationEvent.province + locationEvent.city + locationEvent.district + locationEvent.street;
                Logger.log("所在地址：", locationEvent.province + locationEvent.city + locationEvent.district + locationEvent.street);
            }
            uploadAddress(address);
        } else if (4 == payType) {
            //  充值
        }
    }

    private void uploadAddress(String address) {
        Map<String, String> itemInfo = ApiConfig.getBaseParams(true);
        itemInfo.put("IndentNo", indentNo);
        itemInfo.put("address", address);
        itemInfo.put("info", "已接单成功");
        // The reply goes to PaySuccessNetCallback rather than to this activity.
        NetRequest.with(this)
                .params(itemInfo)
                .request(ApiConfig.uploadAddressUrl, new PaySuccessNetCallback(this));
    }

    @OnClick({R.id.title_bar_left, R.id.pay_btn_success})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_left:
                finish();
                break;
            case R.id.pay_btn_success:

                // This button never calls finish() directly, so closing this screen depends on
                // this first call. The next three calls close the screens that led here.
                ActivityStack.getInstance().finishActivity(PaySuccessActivity.class);
                ActivityStack.getInstance().finishActivity(PayActivity.class);
                ActivityStack.getInstance().finishActivity(SendOrderDetail.class);
                ActivityStack.getInstance().finishActivity(TakeOrderDetail.class);
                if (payType == 2) {
                    // The event is a plain String, so only subscribers that take String receive
                    // it, and it is posted only for type 2.
                    EventBus.getDefault().post("已接货");
                }
                break;


        }
    }

    /**
     * No amount extra is set here, so amount is null on this path.
     */
    public static void start(Context context, String indentNo, int payType, String indentId) {
        Intent it = new Intent(context, PaySuccessActivity.class);
        it.putExtra("indentNo", indentNo);
        it.putExtra("type", payType);
        it.putExtra("indentId", indentId);
        context.startActivity(it);
    }

    /**
     * 充值成功
     */
    public static void startRecharge(Context context, String amount) {
        // Type 4 skips the address upload in reportLocation, and no order number is passed.
        Intent it = new Intent(context, PaySuccessActivity.class);
        it.putExtra("type", 4);
        it.putExtra("amount", amount);
        context.startActivity(it);
    }
}
