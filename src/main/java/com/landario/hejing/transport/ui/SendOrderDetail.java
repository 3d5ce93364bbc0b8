/*
 * Shows one shipment order to its sender and offers the action that fits the order's state.
 * onCreate reads the status and order id from the launching intent, sets the title-bar and
 * action-button text for that status, prepares two three-column image grids and sends the detail
 * request. Every network call reports back through onResult, which branches on the request tag:
 * the detail reply fills the views through fillOrderInfo, while cancel and confirm replies show
 * the server message and close the screen. The action button opens the comment screen, the pay
 * screen or a confirmation dialog depending on status, and that dialog's buttons come back through
 * onClick to send the cancel or confirm request.
 */
package com.landario.hejing.transport.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.landario.hejing.transport.R;
import com.landario.hejing.transport.adapter.SendDetailImageAdapter;
import com.landario.hejing.transport.callback.BankDialogController;
import com.landario.hejing.transport.event.OrderInfo;
import com.landario.hejing.transport.network.ApiConfig;
import com.landario.hejing.transport.network.ResponseValidator;

import core.base.application.BaseActivity;
import core.base.common.Logger;
import core.base.common.ToastUtil;
import core.base.dialog.DialogUtil;
import core.base.network.NetRequest;
import core.base.network.ResponseCallback;
import core.base.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 发货人订单详情
 */
public class SendOrderDetail extends BaseActivity
        implements View.OnClickListener, ResponseCallback {

    @Bind(R.id.title_tv)
    TextView title;//title
    @Bind(R.id.title_bar_right)
    TextView title_right;//title right
    @Bind(R.id.recycleview_send)
    RecyclerView recycleviewSend;//send order images
    @Bind(R.id.btn_order)
    Button btnOrder;//order action button
    @Bind(R.id.layout_comment)
    LinearLayout layout_comment;//stars & grade
    @Bind(R.id.start_address_detail)
    TextView startAddressDetail;//start address
    @Bind(R.id.end_address_detail)
    TextView endAddressDetail;//end address
    @Bind(R.id.indentNo)
    TextView indentNo;//order no
    @Bind(R.id.indentTime)
    TextView indentTime;//order time
    @Bind(R.id.pay_type)
    TextView payType;//pay type
    @Bind(R.id.goodsName)
    TextView goodsName;//goods name
    @Bind(R.id.goodsWeight)
    TextView goodsWeight;//goods weight
    @Bind(R.id.goodsBulk)
    TextView goodsBulk;//goods bulk
    @Bind(R.id.carInformation)
    TextView carInformation;//car information
    @Bind(R.id.fee_detail)
    TextView feeDetail;//fee detail
    @Bind(R.id.beforePayFee)
    TextView beforePayFee;//before pay fee
    @Bind(R.id.taker_layout)
    LinearLayout takerLayout;
    @Bind(R.id.sendName)
    TextView sendName;//send name
    @Bind(R.id.sendPhone)
    TextView sendPhone;//send phone
    @Bind(R.id.reciveName)
    TextView reciveName;//recive name
    @Bind(R.id.recivePhone)
    TextView recivePhone;//recive phone
    @Bind(R.id.takeTime)
    TextView takeTime;//take time
    @Bind(R.id.arriveTime)
    TextView arriveTime;//arrive time
    @Bind(R.id.note)
    TextView note;//note
    @Bind(R.id.recycleviewImage)
    RecyclerView recycleviewImage;//recycle view
    @Bind(R.id.return_text)
    TextView return_text;
    @Bind(R.id.pay_type_tv)
    TextView payTypeTv;
    @Bind(R.id.driverName)
    TextView driverName;
    @Bind(R.id.driverPhone)
    TextView driverPhone;
    @Bind(R.id.ll_driver_info)
    LinearLayout llDriverInfo;

    /**
     * Read once in onCreate and never updated. It chooses the button text, the button action and
     * which parts of fillOrderInfo apply. A value outside 1 to 4, including the default 0 when the
     * extra is absent, leaves the layout's button text and makes a button click do nothing.
     */
    private int status;//订单状态
    private String indentId;//订单ID

    /**
     * Filled from the detail reply and handed to sendImageAdapter.
     */
    private ArrayList<String> goodsImages = new ArrayList<>();
    private SendDetailImageAdapter sendImageAdapter;
    /**
     * Pixel width of one of three grid columns, also used as the height of each grid.
     */
    private int imageSize;
    private SendDetailImageAdapter receiveImageAdapter;

    private BankDialogController actionHelper;
    private String feeText;
    /**
     * Null until the detail reply arrives. The pay action checks it, so a pay tap before then does
     * nothing.
     */
    private OrderInfo.DataEntity orderData;
    /**
     * Taken from the detail reply and passed to the logistics screen; before the reply it is still
     * null.
     */
    private String driverId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_order_detail);
        ButterKnife.bind(this);
        title.setText("订单详情");

        if (getIntent() != null) {
            status = getIntent().getIntExtra("status", 0);//1：待接单/2：已接单/3：进行中/4：已签收
            indentId = getIntent().getStringExtra("id");//指定id，取消、确认签收和加载订单详情使用
            Logger.log("indentId == ", indentId);
        }

        // The texts set here for status 2 and 4 can change later: fillOrderInfo may replace the
        // button text and disable the button once the reply shows the payment or comment state.
        if (status == 2) {//已接单
            title_right.setText("查看物流");
            title_right.setVisibility(View.VISIBLE);
            btnOrder.setText("立即支付");
        } else if (status == 1) {//待接单
            btnOrder.setText("取消订单");
        } else if (status == 3) {//进行中
            title_right.setText("查看物流");
            title_right.setVisibility(View.VISIBLE);
            btnOrder.setText("确认收货");
        } else if (status == 4) {//已签收
            title_right.setText("查看物流");
            title_right.setVisibility(View.VISIBLE);
            layout_comment.setVisibility(View.VISIBLE);
            btnOrder.setText("去评价");
        }

        // The activity is passed as both arguments. Its onClick handles the ids cancel_btn,
        // confirm_btn and replace_btn, which are the dialog's buttons.
        actionHelper = new BankDialogController(this, this);

        sendImageAdapter = new SendDetailImageAdapter(this);
        // Example: a 1080 px wide screen at density 3 gives dp2px(20) = 60, so (1080 - 60) / 3 =
        // 340 px per cell. Integer division drops any remainder.
        imageSize = (ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 20.0F)) / 3;
        // The grid height is set to one cell's width, so one row of three fits the visible area.
        // The same size is reused for the receipt grid below.
        recycleviewSend.getLayoutParams().height = imageSize;
        recycleviewSend.setLayoutManager(new GridLayoutManager(this, 3));
        recycleviewSend.setAdapter(sendImageAdapter);

        receiveImageAdapter = new SendDetailImageAdapter(this);
        recycleviewImage.getLayoutParams().height = imageSize;
        recycleviewImage.setLayoutManager(new GridLayoutManager(this, 3));
        recycleviewImage.setAdapter(receiveImageAdapter);

        // Sent last, after both adapters exist, because the reply handler passes image lists to
        // them.
        loadOrderDetail();
    }

    /**
     * 请求订单详情信息
     */
    private void loadOrderDetail() {
        Map<String, String> params = ApiConfig.getBaseParams(true);
        params.put("indentId", indentId);
        // The tag comes back to onResult and must match the string tested there.
        NetRequest.with(this).tag("detail").params(params).request(ApiConfig.ORDER_DETAIL, this);
    }

    /**
     * 取消待接单订单
     */
    private void cancelOrder() {
        Map<String, String> params = ApiConfig.getBaseParams(true);
        params.put("indentId", indentId);
        // Reached only through the dialog's confirm button, which the action button opens for
        // status 1 orders.
        NetRequest.with(this).tag("cancel").params(params).request(ApiConfig.ORDER_CANCEL, this);
    }

    /**
     * 接货人确认收货
     */
    private void confirmReceipt() {
        Map<String, String> params = ApiConfig.getBaseParams(true);
        params.put("indentId", indentId);
        // Reached through the alternate confirmation shown for status 3. Its reply is handled
        // under the confirm tag.
        NetRequest.with(this).tag("confirm").params(params).request(ApiConfig.ORDER_CONFIRM, this);
    }

    @OnClick({R.id.btn_order, R.id.title_bar_right, R.id.title_bar_left, R.id.sendPhone, R.id.recivePhone,
            R.id.driverPhone})
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.title_bar_left://返回
                finish();
                break;
            case R.id.title_bar_right://查看物流
                // driverId comes from the detail reply, so a tap before that reply arrives passes
                // null.
                TransportStatusActivity.start(this, driverId, indentId);
                break;
            case R.id.btn_order://按订单状态执行对应操作
                if (status == 4) {
                    CommentActivity.start(this, indentId);
                } else if (status == 1) {
                    actionHelper.showConfirm();
                } else if (status == 3) {
                    actionHelper.showAlternateConfirm();
                } else if (status == 2) {
                    // Example: for status 2 with the detail loaded, PayActivity receives the order
                    // number, the prepaid fee, the numeric order id as a string, and the constant
                    // 1.
                    if (orderData != null) {
                        PayActivity.start(this, orderData.getIndentNo(), orderData.getBeforePayFee(), String.valueOf(orderData.getIndentId()), 1);
                    }
                }
                break;
            // All three phone views open the phone dialog with the shared call_phone string.
            case R.id.sendPhone:
                DialogUtil.showPhoneDialog(SendOrderDetail.this, getResources().getString(R.string.call_phone));
                break;
            case R.id.recivePhone:
                DialogUtil.showPhoneDialog(SendOrderDetail.this, getResources().getString(R.string.call_phone));
                break;
            case R.id.driverPhone:
                DialogUtil.showPhoneDialog(SendOrderDetail.this, getResources().getString(R.string.call_phone));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_btn:
                actionHelper.getDialog().cancel();
                break;
            case R.id.confirm_btn:
                // The request is sent before the dialog closes. The outcome comes back later in
                // onResult under the "cancel" tag.
                cancelOrder();
                actionHelper.getDialog().cancel();
                break;
            case R.id.replace_btn:
                confirmReceipt();
                actionHelper.getDialog().cancel();
                break;
        }
    }

    /**
     * 开启Activity
     */
    public static void start(Context context, int status, String id) {
        Intent intent = new Intent(context, SendOrderDetail.class);
        intent.putExtra("status", status);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void onResult(boolean isSuccess, String result, VolleyError error, String tag) {
        // tag must be non-null, since equals is called on it. It is one of the tags set by
        // the request methods.
        if (tag.equals("detail")) {//请求获得订单详情结果回调
            // validateResponse decides whether the result is parsed at all. When it returns false,
            // nothing on screen is changed here.
            if (ResponseValidator.validateResponse(this, isSuccess, result, error)) {
                // The parsed data object fills the text views first, then the two image grids.
                OrderInfo resultData = JSON.parseObject(result, OrderInfo.class);
                fillOrderInfo(resultData.getData());
                List<String> goodsIco = resultData.getData().getGoodsIco();
                // An empty or absent list hides the sender grid instead of leaving a blank block
                // one row high.
                if (goodsIco != null && goodsIco.size() > 0) {//发货图片
                    goodsImages.addAll(resultData.getData().getGoodsIco());
                    sendImageAdapter.setImageUrls(goodsImages);
                } else {
                    recycleviewSend.setVisibility(View.GONE);
                }

                ArrayList<String> reciveIco = (ArrayList<String>) resultData.getData().getReciveIco();
                if (reciveIco != null && reciveIco.size() > 0) {//收货图片
                    receiveImageAdapter.setImageUrls(reciveIco);
                } else {
                    recycleviewImage.setVisibility(View.GONE);//如果不显示收货图，返回图片也不显示
                    return_text.setVisibility(View.GONE);
                }
            }
        } else if (tag.equals("cancel")) {//请求取消订单的回调
            if (ResponseValidator.validateResponse(this, isSuccess, result, error)) {
                // Cancel and confirm replies are handled the same way. On success the reply's msg
                // field is shown as a toast and the screen closes; otherwise the screen stays open
                // unchanged.
                JSONObject jsonObject = JSONObject.parseObject(result);
                ToastUtil.show(this, jsonObject.getString("msg"));
                finish();
            }
        } else if (tag.equals("confirm")) {//请求确认签收的结果回调
            if (ResponseValidator.validateResponse(this, isSuccess, result, error)) {
                JSONObject jsonObject = JSONObject.parseObject(result);
                ToastUtil.show(this, jsonObject.getString("msg"));
                finish();
            }
        }
    }

    /**
     * 填充订单信息
     */
    private void fillOrderInfo(OrderInfo.DataEntity orderData) {
        // Stores the order for the pay action and the driver id for the logistics link before any
        // text is filled.
        this.orderData = orderData;
        driverId = orderData.getDriverId();
        feeText = String.valueOf(orderData.getFee());

        indentNo.setText("订单号：" + orderData.getIndentNo());
        indentTime.setText("下单时间：" + orderData.getIndentTime());
        goodsName.setText("物品名称：" + orderData.getGoodsName());
        // Example: a weight of 2.5 and a bulk of 10 show as 物品重量：2.5吨 and 物品体积：10m³. Values are
        // joined exactly as returned.
        goodsWeight.setText("物品重量：" + orderData.getGoodsWeight() + "吨");
        goodsBulk.setText("物品体积：" + orderData.getGoodsBulk() + "m³");
        carInformation.setText("车型车长：" + orderData.getCarType() + "  " + orderData.getLength() + "米");
        feeDetail.setText("总运价：￥" + String.valueOf(orderData.getFee()));
        beforePayFee.setText("应预付：￥" + orderData.getBeforePayFee());
        sendName.setText("姓名：" + orderData.getSendName());
        sendPhone.setText(orderData.getSendPhone());
        reciveName.setText("姓名：" + orderData.getReciveName());
        recivePhone.setText(orderData.getRecivePhone());
        // TextUtils.isEmpty treats null and "" alike. The driver texts below are set either way,
        // even when their container is hidden.
        if(TextUtils.isEmpty(orderData.getDriverName())){
            llDriverInfo.setVisibility(View.GONE);
        }
        driverName.setText("姓名：" + orderData.getDriverName());
        driverPhone.setText(orderData.getDriverPhone());
        takeTime.setText("取货时间：" + orderData.getTakeTime());
        arriveTime.setText("到货时间：" + orderData.getArriveTime());
        note.setText(orderData.getNote());
        // Region and street are joined with no separator.
        startAddressDetail.setText(orderData.getStart() + orderData.getStartAddress());
        endAddressDetail.setText(orderData.getEnd() + orderData.getEndAddress());

        // Pay types 1 to 4 each set a label and an explanation line. Any other value leaves both
        // views with their layout text.
        if (orderData.getPayType() == 1) {
            payType.setText("付款方式：预付款");
            payTypeTv.setText("发货方需先支付预付款才可进行送货");
        } else if (orderData.getPayType() == 2) {
            payType.setText("付款方式：货到付款");
            payTypeTv.setText("司机将在货物送达后与接货人收款");
        } else if (orderData.getPayType() == 3) {
            payType.setText("付款方式：货到打卡");
            payTypeTv.setText("司机将在货物送达后与发货人进行线下收款");
        } else if (orderData.getPayType() == 4) {
            payType.setText("付款方式：回单付款");
            payTypeTv.setText("司机将在完成任务并提交回单后再进行线下付款");
        }

        // For an accepted order the pay button stays active only for a prepayment not yet made:
        // payType 1 with isBeforePay other than 1. Example: payType 2 turns it into a disabled
        // 货到付款 label, and payType 1 with isBeforePay 1 shows a disabled 已付款.
        if (status == 2) {
            if (orderData.getPayType() == 2) {
                btnOrder.setText("货到付款");
                styleDisabledButton(btnOrder);
            } else if (orderData.getPayType() == 3) {
                btnOrder.setText("货到打卡");
                styleDisabledButton(btnOrder);
            } else if (orderData.getPayType() == 4) {
                btnOrder.setText("回单付款");
                styleDisabledButton(btnOrder);
            } else if (orderData.getPayType() == 1) {
                if (orderData.getIsBeforePay() == 1) {
                    btnOrder.setText("已付款");
                    styleDisabledButton(btnOrder);
                }
            }
        }

        // For signed orders, isComment 1 disables the button and 0 hides the star row. Any other
        // value leaves the row visible, as set in onCreate. Stars are added in every case.
        if (status == 4) {
            if (orderData.getIsComment() == 1) {//已评价状态下的处理
                styleDisabledButton(btnOrder);
                btnOrder.setText("已评价");
                layout_comment.setVisibility(View.VISIBLE);
            } else if (orderData.getIsComment() == 0) {
                layout_comment.setVisibility(View.GONE);
            }
            addStarViews(orderData.getStarLevel());//添加显示的星级
        }
    }


    /**
     * 添加星星
     */
    private void addStarViews(int starLevel) {
        // Appends one icon per level without clearing earlier children, so the row grows with each
        // call. A level of zero or below adds none.
        for (int x = 0; x < starLevel; x++) {
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The margin is in raw pixels, not dp.
            params.rightMargin = 5;
            imageView.setImageResource(R.mipmap.icon_star);
            imageView.setLayoutParams(params);
            layout_comment.addView(imageView);
        }
    }

    /**
     * 将按钮置为不可点击的样式
     */
    private void styleDisabledButton(Button button) {
        // Disabling is what blocks clicks; the colour and background only change how the button
        // looks.
        button.setEnabled(false);
        button.setTextColor(getResources().getColor(R.color.snow_color));
        button.setBackgroundResource(R.drawable.bg_corner_radius_gray);
    }
}
