/*
 * Shows one transport order's detail and runs the accept or sign action that fits its status.
 * onCreate reads the status and order id from the intent set by start, binds views, registers on
 * EventBus, sizes the two photo grids and calls loadDetail. onResult then fills the screen through
 * showOrderInfo and keeps the order in orderData and payMode, which the button handlers read.
 * Button clicks arrive in onClickListen and dialog clicks from BankDialogController arrive in
 * onClick. Confirming a sign calls signOrder, and its result triggers confirmReceipt and closes
 * the screen. For receipt payment, picked photos reach uploadAdapter through onEventMainThread and
 * uploadImages sends them.
 */
package com.landario.hejing.transport.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.landario.hejing.transport.adapter.UploadImageAdapter;
import com.landario.hejing.transport.callback.BankDialogController;
import com.landario.hejing.transport.event.LocationEvent;
import com.landario.hejing.transport.event.OrderInfo;
import com.landario.hejing.transport.network.ApiConfig;
import com.landario.hejing.transport.network.ResponseValidator;

import core.base.application.BaseActivity;
import core.base.common.Logger;
import core.base.common.ToastUtil;
import core.base.dialog.DialogUtil;
import core.base.network.LoadingDialog;
import core.base.network.NetRequest;
import core.base.network.ResponseCallback;
import core.base.utils.ScreenUtils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 订单详情
 */
public class TakeOrderDetail extends BaseActivity implements View.OnClickListener, ResponseCallback {


    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.recycleview_send)
    RecyclerView recycleviewSend;
    @Bind(R.id.start_address_detail)
    TextView startAddressDetail;
    @Bind(R.id.end_address_detail)
    TextView endAddressDetail;
    @Bind(R.id.order_no)
    TextView indentNo;
    @Bind(R.id.indent_time)
    TextView indentTime;
    @Bind(R.id.goods_name)
    TextView goodsName;
    @Bind(R.id.goods_weight)
    TextView goodsWeight;
    @Bind(R.id.goods_bulk)
    TextView goodsBulk;
    @Bind(R.id.car_information)
    TextView carInformation;
    @Bind(R.id.fee_detail)
    TextView feeDetail;
    @Bind(R.id.before_pay_Fee)
    TextView beforePayFee;
    @Bind(R.id.send_name)
    TextView sendName;
    @Bind(R.id.send_phone)
    TextView sendPhone;
    @Bind(R.id.recive_name)
    TextView reciveName;
    @Bind(R.id.recive_phone)
    TextView recivePhone;
    @Bind(R.id.takeTime)
    TextView takeTime;
    @Bind(R.id.arrive_time)
    TextView arriveTime;
    @Bind(R.id.note)
    TextView note;
    @Bind(R.id.comment)
    TextView comment_text;
    @Bind(R.id.recycleview_image)
    RecyclerView recycleviewImage;
    @Bind(R.id.taker_layout)
    LinearLayout takerLayout;
    @Bind(R.id.return_text)
    TextView return_text;
    @Bind(R.id.payment_type)
    TextView payTypeTv;
    @Bind(R.id.pay_type)
    TextView payType;
    @Bind(R.id.driver_name)
    TextView driverName;
    @Bind(R.id.driver_phone)
    TextView driverPhone;
    @Bind(R.id.driver_infomation)
    LinearLayout llDriverInfo;
    /**
     * This holds the goods photos and imageAdapter below holds the receipt photos. They are two
     * instances of one adapter class, each on its own grid.
     */
    private SendDetailImageAdapter sendAdapter;
    private SendDetailImageAdapter imageAdapter;
    /**
     * This is the side of one grid cell in pixels. It is set once in onCreate and used as the
     * height of both photo grids.
     */
    private int itemSize;
    /**
     * goodsIco URLs are appended here on each successful detail result and then handed to
     * sendAdapter. loadDetail runs once per onCreate.
     */
    private ArrayList<String> sendImages = new ArrayList<>();
    @Bind(R.id.btn_order)
    Button btnOrder;

    /**
     * This builds the accept prompt and the sign confirm dialog, and it also supplies the dialog
     * that onClick cancels.
     */
    private BankDialogController orderPresenter;
    /**
     * This comes from the "status" extra and is 0 when the extra is missing. Only 1, 2 and 3
     * change the button and its click.
     */
    private int orderStatus;
    /**
     * This comes from the "id" extra and is sent as indentId in the detail, sign, receipt and
     * upload requests.
     */
    private String indentId;
    Activity activity;
    /**
     * This holds the receipt upload dialog. Each showReceiptUploadDialog call replaces it with a
     * new one.
     */
    Dialog dialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_takeorder_detail);
        // Binding must come before any bound field is touched. title.setText on the next lines
        // would otherwise throw NullPointerException.
        ButterKnife.bind(this);
        // Registration lets onEventMainThread receive picker events. onDestroy unregisters it, so
        // the activity is not kept alive by EventBus.
        EventBus.getDefault().register(this);

        activity = this;
        title.setText("订单详情");
        if (getIntent() != null) {
            orderStatus = getIntent().getIntExtra("status", 0);
            indentId = getIntent().getStringExtra("id");
        }
        // Status 0 or any other value outside 1 to 3 leaves the button with its layout text and
        // visible.
        if (orderStatus == 2) {
            btnOrder.setText("货物签收");
        } else if (orderStatus == 1) {
            btnOrder.setText("接单");
        } else if (orderStatus == 3) {
            btnOrder.setVisibility(View.GONE);
        }

        // This activity is both the context and the click listener, so the dialog buttons
        // got_it_tv, confirm_btn and cancel_btn arrive in onClick.
        orderPresenter = new BankDialogController(this, this);

        // Created here so that it exists before showReceiptUploadDialog and picker events use it.
        uploadAdapter = new UploadImageAdapter(activity, uploadPaths, TAG);
        // For example, with a 1080 px wide screen and 20 dp equal to 60 px, the cell is (1080 -
        // 60) / 3 = 340 px.
        itemSize = (ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 20.0F)) / 3;

        sendAdapter = new SendDetailImageAdapter(this);
        // Setting the height on the layout params before the first layout pass fixes each grid to
        // one cell's height, with three columns per row.
        recycleviewSend.getLayoutParams().height = itemSize;
        recycleviewSend.setLayoutManager(new GridLayoutManager(this, 3));
        recycleviewSend.setAdapter(sendAdapter);

        imageAdapter = new SendDetailImageAdapter(this);
        recycleviewImage.getLayoutParams().height = itemSize;
        recycleviewImage.setLayoutManager(new GridLayoutManager(this, 3));
        recycleviewImage.setAdapter(imageAdapter);

        // The request is sent last, so the adapters it fills already exist when onResult runs.
        loadDetail();
    }

    /**
     * The "detail" tag routes the response to the first branch of onResult. No loading dialog is
     * shown for this request.
     */
    private void loadDetail() {
        Map<String, String> map = ApiConfig.getBaseParams(true);
        map.put("indentId", indentId);
        NetRequest.with(this).showLoading(false).tag("detail").params(map).request(ApiConfig.ORDER_DETAIL, this);
    }

    /**
     * This is called only from the confirm_btn click. The "sign" tag routes its response to the
     * second branch of onResult.
     */
    private void signOrder() {
        Map<String, String> map = ApiConfig.getBaseParams(true);
        map.put("indentId", indentId);
        NetRequest.with(this).tag("sign").params(map).request(ApiConfig.SIGN_ORDER, this);
    }

    /**
     * This stays null until the detail response arrives. The status-1 click checks it, and
     * got_it_tv reads it.
     */
    private OrderInfo.DataEntity orderData;
    /**
     * tag must match one set in loadDetail or signOrder. A result that fails validation changes
     * nothing.
     */
    @Override
    public void onResult(boolean isSuccess, String result, VolleyError error, String tag) {
        if (tag.equals("detail")) {
            if (ResponseValidator.validateResponse(this, isSuccess, result, error)) {
                // The whole response body is parsed by fastjson into OrderInfo. Its data object is
                // used both for the text fields and for the two photo lists.
                OrderInfo orderInfo = JSON.parseObject(result, OrderInfo.class);
                showOrderInfo(orderInfo.getData());

                List<String> goodsIco = orderInfo.getData().getGoodsIco();
                if (goodsIco != null && goodsIco.size() > 0) {
                    sendImages.addAll(goodsIco);
                    sendAdapter.setImageUrls(sendImages);
                } else {
                    recycleviewSend.setVisibility(View.GONE);
                }
                // Receipt photos come from reciveIco. When there are none, both the grid and its
                // return_text label are hidden.
                ArrayList<String> images = (ArrayList<String>) orderInfo.getData().getReciveIco();
                if (images != null && images.size() > 0) {
                    imageAdapter.setImageUrls(images);
                } else {
                    recycleviewImage.setVisibility(View.GONE);
                    return_text.setVisibility(View.GONE);
                }

            }
        } else if (tag.equals("sign")) {
            if (ResponseValidator.validateResponse(this, isSuccess, result, error)) {
                // After a successful sign the server's msg is shown first. confirmReceipt then
                // sends a second request with the location, the String "已完成" is posted on EventBus
                // for any String subscriber, and the screen closes.
                JSONObject json = JSONObject.parseObject(result);
                ToastUtil.show(this, json.getString("msg"));
                confirmReceipt();
                EventBus.getDefault().post("已完成");
                finish();
            }
        }
    }


    @OnClick({R.id.btn_order, R.id.back, R.id.title_right, R.id.send_phone, R.id.recive_phone,R.id.driver_phone})
    public void onClickListen(View view) {
        switch (view.getId()) {
            case R.id.send_phone:
                DialogUtil.showPhoneDialog(this, getResources().getString(R.string.call_phone));
                break;
            case R.id.recive_phone:
                DialogUtil.showPhoneDialog(this, getResources().getString(R.string.call_phone));
                break;
            case R.id.driver_phone:
                DialogUtil.showPhoneDialog(this, getResources().getString(R.string.call_phone));
                break;
            // For status 2, payMode is still 0 until the detail arrives, so an early tap goes to
            // showConfirm.
            case R.id.btn_order:
                // Status 1 opens the prompt, whose confirm opens PayActivity, once the detail is in.
                // Status 2 with pay type 4 needs receipt photos first. Other pay types get the
                // confirm dialog. Status 3 does nothing.
                if (orderStatus == 1 && orderData != null) {
                    // 接单
                    orderPresenter.showPrompt("接单需支付订金" + orderData.getHireFee() + "元");
                } else if (orderStatus == 2) {
                    // 签收
                    if (payMode == 4) {
                        // 回单付款
                        showReceiptUploadDialog();
                    } else {
                        orderPresenter.showConfirm();
                    }
                }
                break;
            // back closes the screen. title_right has no case here, so its click falls through
            // with no effect.
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * This receives clicks on buttons in the dialogs that BankDialogController builds with this
     * activity as its listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The sign request is sent before the dialog closes. Its outcome arrives later in
            // onResult.
            case R.id.confirm_btn:
                signOrder();
                orderPresenter.getDialog().cancel();
                break;
            case R.id.got_it_tv:
                // This opens payment for the order's hire fee, passing the order number, fee and
                // id taken from orderData.
                PayActivity.start(this,
                        orderData.getIndentNo(),
                        orderData.getHireFee(),
                        String.valueOf(orderData.getIndentId()), 2);
                break;
            case R.id.cancel_btn:
                orderPresenter.getDialog().cancel();
                break;
        }
    }

    /**
     * The extras "status" and "id" set here are the ones onCreate reads. Callers choose the status
     * and with it which action the button offers.
     */
    public static void start(Context context, int status, String id) {
        Intent starter = new Intent(context, TakeOrderDetail.class);
        starter.putExtra("status", status);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    /**
     * This holds the order's pay type, set by showOrderInfo and read by the status-2 click. Value
     * 4 sends the user through the receipt upload dialog.
     */
    private int payMode;
    private void showOrderInfo(OrderInfo.DataEntity orderInfo) {
        orderData = orderInfo;
        payMode = orderInfo.getPayType();
        indentNo.setText("订单号：" + orderInfo.getIndentNo());
        indentTime.setText("下单时间：" + orderInfo.getIndentTime());
        goodsName.setText("物品名称：" + orderInfo.getGoodsName());
        // Numbers are concatenated as they arrive. For example, a weight of 2.5 shows as
        // "物品重量：2.5吨".
        goodsWeight.setText("物品重量：" + orderInfo.getGoodsWeight() + "吨");
        goodsBulk.setText("物品体积：" + orderInfo.getGoodsBulk() + "m³");
        carInformation.setText("车型车长：" + orderInfo.getCarType() + "  " + orderInfo.getLength() + "米");
        feeDetail.setText("总运价：￥" + String.valueOf(orderInfo.getFee()));
        beforePayFee.setText("应预付：￥" + orderInfo.getBeforePayFee());

        sendName.setText("姓名：" +orderInfo.getSendName());
        sendPhone.setText(orderInfo.getSendPhone());
        reciveName.setText("姓名：" +orderInfo.getReciveName());
        recivePhone.setText(orderInfo.getRecivePhone());

        // With no driver name, the driver block is hidden and isUserPhoneView decides whether the
        // sender and receiver rows show. With a driver name, those rows keep their layout
        // visibility.
        if (TextUtils.isEmpty(orderInfo.getDriverName())) {
            //没有司机信息时，按 isUserPhoneView 决定发货人和收货人是否可见
            llDriverInfo.setVisibility(View.GONE);
            if (orderInfo.getIsUserPhoneView() == 0) {
                sendName.setVisibility(View.GONE);
                reciveName.setVisibility(View.GONE);
                findViewById(R.id.send_phone_layout).setVisibility(View.GONE);
                findViewById(R.id.recive_phone_layout).setVisibility(View.GONE);
            } else {
                sendName.setVisibility(View.VISIBLE);
                reciveName.setVisibility(View.VISIBLE);
                findViewById(R.id.send_phone_layout).setVisibility(View.VISIBLE);
                findViewById(R.id.recive_phone_layout).setVisibility(View.VISIBLE);
            }

        }
        // The driver texts are set in both cases. When the block is hidden above, they are simply
        // not seen.
        driverName.setText("姓名：" +orderInfo.getDriverName());
        driverPhone.setText(orderInfo.getDriverPhone());

        takeTime.setText("取货时间：" +orderInfo.getTakeTime());
        arriveTime.setText("到货时间：" +orderInfo.getArriveTime());
        note.setText(orderInfo.getNote());

        // City and street parts are joined with no separator between them.
        startAddressDetail.setText(orderInfo.getStart() + orderInfo.getStartAddress());
        endAddressDetail.setText(orderInfo.getEnd() + orderInfo.getEndAddress());
        // A pay type outside 1 to 4 leaves both texts as the layout set them.
        if (orderInfo.getPayType() == 1) {
            payType.setText("付款方式：预付款");
            payTypeTv.setText("发货方需先支付预付款才可进行送货");
        } else if (orderInfo.getPayType() == 2) {
            payType.setText("付款方式：货到付款");
            payTypeTv.setText("司机将在货物送达后与接货人收款");
        } else if (orderInfo.getPayType() == 3) {
            payType.setText("付款方式：货到打卡");
            payTypeTv.setText("司机将在货物送达后与发货人进行线下收款");
        } else if (orderInfo.getPayType() == 4) {
            payType.setText("付款方式：回单付款");
            payTypeTv.setText("司机将在完成任务并提交回单后再进行线下付款");
        }

        // This condition holds only when orderStatus is 2 and the pay type is 4, the same case
        // that opens the receipt upload dialog on click.
        if (orderStatus == 2 && orderInfo.getPayType() != 2 && orderInfo.getPayType() != 3 && orderInfo.getPayType() == 4) {
            btnOrder.setText("回单签收");
        }


        // Only finished orders (status 3) show the comment area. An isComment value other than 0
        // or 1 leaves both views as the layout set them.
        if (orderStatus == 3) {
            if (orderInfo.getIsComment() == 0) {
                comment_text.setVisibility(View.VISIBLE);
                layout_comment.setVisibility(View.GONE);

            } else if (orderInfo.getIsComment() == 1) {
                comment_text.setVisibility(View.GONE);
                layout_comment.setVisibility(View.VISIBLE);
                showStarLevel(orderInfo.getStarLevel());
            }
        }
    }

    /**
     * This is the row that receives the star images from showStarLevel. The binder assigns it like
     * the other bound fields.
     */
    @Bind(R.id.layout_comment)
    LinearLayout layout_comment;

    /**
     * Adds one lit-star ImageView per level to layout_comment. For example, 3 adds three stars
     * with a 5 px right margin each, and 0 or a negative value adds none. Existing children are
     * not removed, so a second call appends more stars.
     */
    private void showStarLevel(int starLevel) {
        for (int i = 0; i < starLevel; i++) {
            ImageView star = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.rightMargin = 5;
            star.setImageResource(R.mipmap.ic_community_evaluate_star_on);

            star.setLayoutParams(params);
            layout_comment.addView(star);
        }
    }

    //上传回单图片
    ArrayList<String> uploadPaths = new ArrayList<>();
    /**
     * This is created in onCreate with uploadPaths and TAG. It is the one adapter that every
     * upload dialog shows and that uploadImages reads paths from.
     */
    private UploadImageAdapter uploadAdapter;

    /**
     * Each call inflates a new dialog, but setupRecycler attaches the same uploadAdapter, so
     * photos picked earlier still show in it.
     */
    public void showReceiptUploadDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.publish_dialog, null);
        dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Width, height and gravity are changed on the window's attribute object and take effect
        // through onWindowAttributesChanged before show.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        Button dialog_cancel = (Button) view.findViewById(R.id.cancel);
        Button dialog_confirm = (Button) view.findViewById(R.id.upload_confirm);
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.recycleview);
        setupRecycler(rv);

        dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm button goes on to ConfirmClickListener only when uploadPaths holds
                // at least one path.
                if (uploadPaths.size() == 0) {
                    //没有选取回单图片
                    ToastUtil.show(activity, "请上传回单才能回单收款");
                    return;
                }
                new ConfirmClickListener(TakeOrderDetail.this).onClick(v);
            }
        });
        dialog.onWindowAttributesChanged(lp);
        // A tap outside does not close the dialog, so only the cancel button or back closes it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 回单签收
     */
    final void confirmReceipt() {
        // This reads the last sticky LocationEvent posted on EventBus. For example, city "A" and
        // district "B" give the address "AB". With no such event, a fixed "no location" text is
        // sent instead.
        LocationEvent event = EventBus.getDefault().getStickyEvent(LocationEvent.class);
        String address = event != null ? event.city + event.district : "暂无位置信息";
        Logger.log("所在地址：", address);

        Map<String, String> map = ApiConfig.getBaseParams(true);
        map.put("indentId", indentId);
        map.put("address", address);
        map.put("info", "货物已签收");
        // The response goes to a ReceiptCallback given this activity, not to onResult, so it has
        // no tag routing.
        NetRequest.with(activity).params(map).request(ApiConfig.SIGN_RECEIPT, new ReceiptCallback(this));
    }

    /**
     * 上传回单图片
     */
    public void uploadImages(String url) {
        // Every path from uploadAdapter is sent as a file part named "reciveIco" along with
        // indentId. The loading dialog cannot be cancelled by the user while the upload runs.
        Map<String, String> map = ApiConfig.getBaseParams(true);
        map.put("indentId", indentId);
        progressDialog = new LoadingDialog(this);
        progressDialog.setTitle("正在上传……");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The request is tagged with this activity. Its result goes to PublishCallback, not
        // onResult.
        com.net.http.client.request.UploadRequest request = NetRequest.getInstance().url(ApiConfig.UPLOAD_RECEIPT).params(map).tag(this);

        for (String path : uploadAdapter.getPaths()) {
            request.addFile(new Pair<String, File>("reciveIco", new File(path)));
        }
        request.execute(new PublishCallback(this));
    }

    /**
     * This is set in uploadImages and is package-private, so code in this package can reach it.
     */
    LoadingDialog progressDialog;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the register call in onCreate. Without it, EventBus would keep delivering
        // picker events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Lays the shared upload adapter out as a horizontal strip. For example, on a 1080 px screen
     * with 20 dp equal to 60 px, the strip height is 1080 / 3 - 60 = 300 px. The cast requires the
     * RecyclerView's parent in publish_dialog to be a LinearLayout.
     */
    public void setupRecycler(RecyclerView rv) {
        LinearLayoutManager lm = new LinearLayoutManager(activity);
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(lm);
        rv.setAdapter(uploadAdapter);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rv.getLayoutParams();
        params.height = ScreenUtils.getScreenWidth(activity) / 3 - ScreenUtils.dp2px(activity, 20.0F);

    }

    /**
     * EventBus calls this on the main thread. Events whose tag differs from TAG are ignored.
     * Paths are appended, never cleared.
     */
    public void onEventMainThread(com.lling.photopicker.beans.PhotoPickEvent event) {
        // TAG here is the same tag given to uploadAdapter in onCreate, so only picks started for
        // this screen are taken.
        if (TAG.equals(event.tag)) {
            // The selected photos come from the picker's shared PhotoSelection, and each one's
            // real file path is added to the adapter.
            for (int i = 0; i < com.lling.photopicker.utils.PhotoSelection.getSelectedPhotos().size(); i++) {
                uploadAdapter.addPath(com.lling.photopicker.utils.PhotoSelection.getSelectedPhotos().get(i).getRealPath());
            }
            // One full refresh is done after all paths are added, rather than one refresh per
            // photo.
            uploadAdapter.notifyDataSetChanged();
        }
    }
}
