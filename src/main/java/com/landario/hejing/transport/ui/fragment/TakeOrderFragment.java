/*
 * Lists the orders of one state, taken from the "status" argument, in a paged pull-to-refresh list
 * and carries out the actions on them. The order adapter calls the onStatus...Action methods,
 * which store the chosen order in fields that the dialog buttons, the sign request and the photo
 * upload read later. List replies and sign replies both return through onResult, told apart by
 * request tag. A successful sign also reports a delivery record.
 */
package com.landario.hejing.transport.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.landario.hejing.transport.R;
import com.landario.hejing.transport.adapter.OrderActionCallback;
import com.landario.hejing.transport.adapter.TakeOrderListAdapter;
import com.landario.hejing.transport.adapter.UploadImageAdapter;
import com.landario.hejing.transport.callback.BankDialogController;
import com.landario.hejing.transport.event.LocationEvent;
import com.landario.hejing.transport.event.SendOrder;
import com.landario.hejing.transport.network.ApiConfig;
import com.landario.hejing.transport.network.ResponseValidator;
import com.landario.hejing.transport.ui.PayActivity;
import com.landario.hejing.transport.ui.TakeOrderDetail;

import core.base.common.Logger;
import core.base.common.ToastUtil;
import core.base.fragment.LazyFragment;
import core.base.network.LoadingDialog;
import core.base.network.NetRequest;
import core.base.network.ResponseCallback;
import core.base.utils.ScreenUtils;
import core.base.views.recyclerview.AdvanceSwipeRefresh;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TakeOrderFragment extends LazyFragment implements View.OnClickListener, OrderActionCallback,
        ResponseCallback, AdvanceSwipeRefresh.AdvRefreshListener {

    @Bind(R.id.swiperefresh)
    AdvanceSwipeRefresh swiperefresh;

    private BankDialogController actionMenu;
    /**
     * indentNo, payFee and indentId describe the order last acted on; each adapter action
     * overwrites them, so dialog buttons, signing and uploads work on the most recent order.
     */
    private String indentNo;
    private String payFee;
    private String indentId;
    /**
     * Order state this page lists, from the "status" argument; sent as "state" in list requests
     * and passed to the adapter and the detail screen.
     */
    private int status;
    /**
     * TAG plus status, so pages of different state get distinct tags; photo-pick events are
     * accepted only when their tag equals it.
     */
    private String pageTag;
    private UploadImageAdapter imageAdapter;
    ArrayList<String> imagePaths = new ArrayList<>();
    LoadingDialog progressDialog;

    Activity activity;
    /**
     * Rows shown in the list; onResult clears or extends it and then notifies orderAdapter, which
     * got it in onCreateLazy.
     */
    private ArrayList<SendOrder> orders = new ArrayList<>();
    private TakeOrderListAdapter orderAdapter;
    /**
     * Last page applied to the list, starting at 1; it moves only when a reply is applied, so an
     * empty load-more leaves it unchanged and the next load-more asks for the same page.
     */
    private int currentPage = 1;
    /**
     * Page of the latest list request; onResult compares it with 1 to choose between replacing and
     * appending.
     */
    private int pageNo;
    Dialog actionDialog = null;

    @Override
    public void onCreateLazy(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        EventBus.getDefault().register(this);
        setContentView(LayoutInflater.from(activity).inflate(R.layout.fragment_delivery_order, null));
        ButterKnife.bind(this, getContentView());

        actionMenu = new BankDialogController(activity, this);

        Bundle arguments = getArguments();
        // The "status" argument must be set before this runs, as ReceiptPagerAdapter.getItem does;
        // otherwise getArguments() is null and this line throws.
        status = arguments.getInt("status");
        pageTag = TAG + status;

        imageAdapter = new UploadImageAdapter(activity, imagePaths, pageTag);
        orderAdapter = new TakeOrderListAdapter(activity, status);
        orderAdapter.setOrders(orders);
        orderAdapter.setListener(this);

        swiperefresh.setLayoutManager(1, LinearLayoutManager.VERTICAL, null);
        swiperefresh.setAdapter(orderAdapter);
        swiperefresh.setListener(this);
    }

    @Override
    public void onResult(boolean isSuccess, String response, VolleyError error, String tag) {
        if (tag.equals("get")) {
            // A list that arrives after the view is gone is dropped.
            if (swiperefresh == null) {
                return;
            }
            swiperefresh.endRefresh();
            swiperefresh.endLoadMore();
            if (ResponseValidator.validateResponse(activity, isSuccess, response, error)) {

                // The reply is an object whose "data" array holds the orders; a missing array
                // parses to a null list.
                JSONObject object = JSONObject.parseObject(response);
                String data = object.getString("data");
                List<SendOrder> parseArray = JSONArray.parseArray(data, SendOrder.class);

                // Example: a refresh sets pageNo 1 and the list is replaced; a load-more after
                // page 2 sets pageNo 3, and a non-empty reply is appended and makes currentPage 3.
                if (pageNo == 1) {
                    orders.clear();
                    if (parseArray != null && parseArray.size() > 0) {
                        orders.addAll(parseArray);
                    } else {
                        swiperefresh.showEmptyView();
                    }
                    currentPage = pageNo;
                    // Re-setting the RecyclerView's current adapter makes it rebuild its item
                    // views for the replaced list.
                    swiperefresh.getRecyclerview().setAdapter(swiperefresh.getRecyclerview().getAdapter());
                    orderAdapter.notifyDataSetChanged();
                } else {
                    if (parseArray != null && parseArray.size() > 0) {
                        orders.addAll(parseArray);
                        currentPage = pageNo;
                        orderAdapter.notifyDataSetChanged();
                    } else {
                        // Past the last page the user gets a toast saying there is no more data,
                        // and currentPage stays where it was.
                        ToastUtil.show(activity, "没有更多数据");
                    }
                }
            } else {
                swiperefresh.showErrorView();
            }

        } else if (tag.equals("sign")) {
            // A failed sign reply stops here: no event is posted and no delivery record is sent.
            if (!ResponseValidator.validateResponse(activity, isSuccess, response, error))
                return;

            JSONObject object = JSONObject.parseObject(response);
            ToastUtil.show(activity, object.getString("msg"));
            // Posts a plain String event meaning "completed" on EventBus; the delivery record is
            // sent after it.
            EventBus.getDefault().post("已完成");
            // 上报货物签收记录
            confirmDelivery();
        }
    }

    /**
     * 上报货物签收记录
     */
    final void confirmDelivery() {

        // The location text is the last sticky LocationEvent's city followed directly by its
        // district; with no such event a fixed no-location text is sent instead.
        String address;
        LocationEvent event = EventBus.getDefault().getStickyEvent(LocationEvent.class);
        if (event != null) {
            address = event.city + event.district;
        } else {
            address = "暂无位置信息";
        }

        Map<String, String> params = ApiConfig.getBaseParams(true);
        params.put("indentId", indentId);
        params.put("address", address);
        params.put("info", "货物已签收");

        NetRequest.with(activity)
                .params(params).request(ApiConfig.SIGN_RECEIPT, new ReceiveGoodsCallback(this));
    }


    @Override
    protected void onLazyDestroyView() {
        super.onLazyDestroyView();
        // Registered with the view in onCreateLazy, so events stop with it.
        EventBus.getDefault().unregister(this);
        // Unbinding sets swiperefresh to null, which is how onResult recognizes a list reply that
        // arrives after the view is gone.
        ButterKnife.unbind(this);
    }

    private void signOrder() {

        Map<String, String> params = ApiConfig.getBaseParams(true);
        params.put("indentId", indentId);
        NetRequest.with(activity).tag("sign").params(params).request(ApiConfig.SIGN_ORDER, this);
    }

    @Override
    public void onStatusOneAction(String indentNo, String payFee, String indentId) {

        Logger.log(pageTag, "indentNo=" + indentNo);

        this.indentNo = indentNo;
        this.payFee = payFee;
        this.indentId = indentId;
        actionMenu.showPrompt("接单需支付订金" + payFee + "元");
    }

    @Override
    public void onStatusTwoAction(String id, String state) {
        this.indentId = id;
        if (state.equals("4")) {
            showActionDialog();
        } else {
            actionMenu.showAlternateConfirm();
        }
    }


    @Override
    public void onStatusThreeAction(String orderId) {
        TakeOrderDetail.start(activity, status, orderId);
    }


    /**
     * Requests one page of 10 orders of this state with indentType 2; the reply comes to onResult
     * as "get". Callers must set pageNo first, since onResult reads that field and not this
     * argument.
     */
    public void loadOrders(int pageNo) {
        Map<String, String> params = ApiConfig.getBaseParams(true);
        params.put("state", status + "");
        params.put("pageNo", pageNo + "");
        params.put("pageSize", "10");
        params.put("indentType", "2");
        // 请求订单数据
        NetRequest.with(activity).tag("get").params(params).request(ApiConfig.ORDER_LIST, this);
    }


    @Override
    public void onClick(View v) {

        int id = v.getId();
        switch (id) {
            // 取消
            case R.id.cancel_btn:
                actionMenu.getDialog().cancel();
                break;
            // 签收
            case R.id.replace_btn:
                signOrder();
                actionMenu.getDialog().cancel();
                break;
            // 付款
            case R.id.got_it_tv:
                PayActivity.start(activity, indentNo, payFee, indentId,2);
                actionMenu.getDialog().cancel();
                break;
        }
    }

    @Override
    public void getPageData(int page) {
        // Page 1 is a pull-down refresh; any later page is a load-more, which counts its own page.
        if (page == 1) {
            onRefresh();
        } else {
            onLoadMore();
        }
    }

    // 加载更多
    public void onLoadMore() {
        pageNo = currentPage + 1;
        loadOrders(pageNo);
    }

    public void onRefresh() {
        pageNo = 1;
        loadOrders(pageNo);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        swiperefresh.postDelayed(new ShowRefreshRunnable(this), 300);
    }

    /**
     * 设置图片集合布局
     */
    public void setupImageList(RecyclerView imageList) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        imageList.setLayoutManager(layoutManager);
        imageList.setAdapter(imageAdapter);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageList.getLayoutParams();
        // A third of the screen width minus 20 dp: a 1080-pixel-wide screen at density 3 gives 360
        // − 60 = 300 pixels.
        params.height = ScreenUtils.getScreenWidth(activity) / 3 - ScreenUtils.dp2px(activity, 20);
    }

    // 接收图片选择的事件
    public void onEventMainThread(com.lling.photopicker.beans.PhotoPickEvent event) {
        // Each registered page gets every pick event; only the page whose pageTag equals the
        // event's tag appends the selected photos.
        if (pageTag.equals(event.tag)) {
            for (int i = 0; i < com.lling.photopicker.utils.PhotoSelection.getSelectedPhotos().size(); i++) {
                imageAdapter.addPath(com.lling.photopicker.utils.PhotoSelection.getSelectedPhotos().get(i).getRealPath());
            }
            imageAdapter.notifyDataSetChanged();
        }
    }

    // 展示拍照回签单操作选项
    public void showActionDialog() {
        View root = LayoutInflater.from(activity)
                .inflate(R.layout.alternate_indent_photo_view, null);

        actionDialog = new Dialog(activity, R.style.flatDialog);
        actionDialog.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT));

        Window window = actionDialog.getWindow();

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;

        Button cancelBtn = (Button) root.findViewById(R.id.button_cancel);
        Button uploadBtn = (Button) root.findViewById(R.id.open_camera_btn);
        RecyclerView imageList = (RecyclerView) root.findViewById(R.id.image_list);

        setupImageList(imageList);

        cancelBtn.setOnClickListener(new ClearSelectionClickListener(this));
        uploadBtn.setOnClickListener(new UploadImageClickListener(this));
        actionDialog.onWindowAttributesChanged(params);
        actionDialog.setCanceledOnTouchOutside(false);
        actionDialog.show();
    }


    /**
     * Sends every photo path held by imageAdapter for the order in indentId as one request, each
     * file under the field name "reciveIco", behind a loading dialog that can't be cancelled; the
     * reply goes to PublishCallback.
     */
    public void uploadImages(String firstImagePath) {

        Map<String, String> params = ApiConfig.getBaseParams(true);

        params.put("indentId", indentId);

        progressDialog = new LoadingDialog(activity);
        progressDialog.setTitle("正在上传……");
        progressDialog.setCancelable(false);
        progressDialog.show();

        com.net.http.client.request.UploadRequest request = NetRequest.getInstance().url(ApiConfig.UPLOAD_RECEIPT).params(params).tag(this);


        for (String imagePath : imageAdapter.getPaths()) {
            request.addFile(new Pair<>("reciveIco", new File(imagePath)));
        }
        request.execute(new PublishCallback(this));
    }

}
