/*
 * Runs the form where a user enters a shipment (route, goods, vehicle, price, payment method,
 * sender and receiver, times, notes and photos) and posts it to the server. onCreate binds the
 * views, registers with EventBus and calls initView. initView loads cached car lists and requests
 * an isPresented flag; onResult uses that flag to show or hide the insurance row. Route and
 * vehicle choices arrive as SelectModeEvent, photos as PhotoPickEvent, and picker dialog buttons
 * are routed into onClick. submitShipment validates the fields in order, builds the parameter map
 * and uploads it together with any selected images. onDestroy unregisters from EventBus and
 * cancels requests tagged with this activity.
 */
package com.landario.hejing.transport.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.net.http.client.request.UploadRequest;
import com.landario.hejing.transport.R;
import com.landario.hejing.transport.adapter.UploadImageAdapter;
import com.landario.hejing.transport.callback.FullWidthDialog;
import com.landario.hejing.transport.callback.StringListHolder;
import com.landario.hejing.transport.event.CarLengthEvent;
import com.landario.hejing.transport.event.CarTypeEvent;
import com.landario.hejing.transport.event.SelectModeEvent;
import com.landario.hejing.transport.network.ApiConfig;
import com.landario.hejing.transport.network.ResponseValidator;
import com.landario.hejing.transport.picker.LoginPrefs;
import com.landario.hejing.transport.picker.PickerDialog;

import core.base.application.BaseActivity;
import core.base.common.Logger;
import core.base.common.ToastUtil;
import core.base.date.DateUtils;
import core.base.network.LoadingDialog;
import core.base.network.NetRequest;
import core.base.network.ResponseCallback;
import core.base.utils.ScreenUtils;
import core.base.utils.StringUtils;
import core.base.views.btn.SwitchButton;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 发货
 */
public class ShipmentsActivity extends BaseActivity implements View.OnClickListener, ResponseCallback {
    @Bind(R.id.left_image)
    ImageView left_image;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.tvStartPosition)
    TextView tvStartPosition;
    @Bind(R.id.tvEndPosition)
    TextView tvEndPosition;
    @Bind(R.id.etGoodsName)
    EditText etGoodsName;
    @Bind(R.id.etGoodsWeight)
    EditText etGoodsWeight;
    @Bind(R.id.etGoodsVolume)
    EditText etGoodsVolume;
    @Bind(R.id.tvCarType)
    TextView tvCarType;
    @Bind(R.id.tvCarLength)
    TextView tvCarLength;
    @Bind(R.id.etGoodsPrice)
    EditText etGoodsPrice;
    @Bind(R.id.cbPreparePay)
    CheckBox cbPreparePay;
    @Bind(R.id.cbGoodsPay)
    CheckBox cbGoodsPay;
    @Bind(R.id.cbCardPay)
    CheckBox cbCardPay;
    @Bind(R.id.cbHuidanPay)
    CheckBox cbHuidanPay;
    @Bind(R.id.sbInsure)
    SwitchButton sbInsure;
    @Bind(R.id.etPostGoodsName)
    EditText etPostGoodsName;
    @Bind(R.id.etPostGoodsPhone)
    EditText etPostGoodsPhone;
    @Bind(R.id.etAcceptGoodsName)
    EditText etAcceptGoodsName;
    @Bind(R.id.etAcceptGoodsPhone)
    EditText etAcceptGoodsPhone;
    @Bind(R.id.tvAcceptGoodsTime)
    TextView tvAcceptGoodsTime;
    @Bind(R.id.tvArrivalGoodsTime)
    TextView tvArrivalGoodsTime;
    @Bind(R.id.etDesc)
    EditText etDesc;
    @Bind(R.id.rcyUpload)
    RecyclerView rcyUpload;
    @Bind(R.id.cbAcceptService)
    CheckBox cbAcceptService;
    @Bind(R.id.submit)
    Button submit;
    @Bind(R.id.llSendBaoxiang)
    ViewGroup llSendBaoxiang;
    @Bind(R.id.tvPaytypeHint)
    TextView tvPaytypeHint;
    @Bind(R.id.tvServer)
    TextView tvServer;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Built in onCreate with this activity as both arguments. onClick reads its selected time,
     * extra and address values and cancels its dialog.
     */
    private PickerDialog picker;
    /**
     * Read by the btn_confirm case to choose which text view receives picker.getExtra(); -1
     * matches neither branch.
     */
    private int pickType = -1 ;// 1 车型 ；  2 车长
    /**
     * Checked by the tv_confirm case; only 1 or 2 updates an address, and the default 0 updates
     * none.
     */
    private int addressType;// 1 起始地 ； 2 目的地
    /**
     * The list handed to UploadImageAdapter in initView; submitShipment reads the paths back
     * through the adapter.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    private UploadImageAdapter imageAdapter;
    private String[] carTypes,carLengths;
    /**
     * submitShipment requires both to be non-empty. They are set by the SelectModeEvent handler or
     * by the tv_confirm case.
     */
    private String startAddress, endAddress;// 地址是 省 市 区
    /**
     * Sent as the startAddress and endAddress parameters. They stay null until a SelectModeEvent
     * tagged start or end arrives.
     */
    private String startDetail, endDetail;// 地址是 具体到街道
    /**
     * Set by the two time text views just before the picker opens, so the time confirm case knows
     * which field to fill.
     */
    boolean acceptTimeSelected = true;
    StringListHolder draft = new StringListHolder();
    /**
     * Null until the request from initView answers. submitShipment sends the switch state only
     * when this equals "1".
     */
    String isPresented;
    /**
     * Recreated and shown each time a submission passes validation.
     */
    Dialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shipments);
        // Fills the @Bind fields, which initView uses immediately afterwards.
        ButterKnife.bind(this);
        // Registration lets both onEventMainThread handlers receive events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        picker = new PickerDialog(this, this);
        initView();
    }

    /**
     * Sets the title and shows the upload list horizontally, backed by imagePaths. It then loads
     * the car lists, sizes the list and starts the isPresented request.
     */
    private void initView() {

        title.setText("我要发货");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcyUpload.setLayoutManager(manager);
        // "upload_image" is the tag that the PhotoPickEvent handler matches.
        imageAdapter = new UploadImageAdapter(this, imagePaths, "upload_image");
        rcyUpload.setAdapter(imageAdapter);
        // After the car data loads, the list height is set to a third of the screen height minus
        // 20 dp. For example, a 1920 px screen at density 3 gives 640 - 60 = 580 px. The cast
        // requires rcyUpload's parent to be a LinearLayout.
        loadCarData();
        ((LinearLayout.LayoutParams)rcyUpload.getLayoutParams()).height = ScreenUtils.getScreenHeight(this)/3 - ScreenUtils.dp2px(this,20.0f);
        // Runs without a loading indicator. This activity is the callback, so the answer arrives
        // in onResult.
        NetRequest.with(this).params(ApiConfig.getBaseParams(true)).showLoading(false)
                .request(ApiConfig.GET_PRESENTED_URL, this);
    }

    /** Car types and lengths come from the lists cached in LoginPrefs, as in ReferencePriceActivty. */
    private void loadCarData() {
        // Each list is parsed only when its cached JSON is non-empty; otherwise the array stays
        // null. In this class the arrays serve only as the non-empty check before the selector
        // opens.
        if (!StringUtils.isEmpty(LoginPrefs.getCar())) {
            List<CarTypeEvent.DataEntity> types = JSON.parseObject(LoginPrefs.getCar(), CarTypeEvent.class).getData();
            carTypes = new String[types.size()];
            // Copies only the type names, in the cached list's order.
            for (int i = 0; i < carTypes.length; i++)
                carTypes[i] = types.get(i).getCarType();
        }
        if (!StringUtils.isEmpty(LoginPrefs.getCarLen())) {
            List<CarLengthEvent.DataEntity> lengths = JSON.parseObject(LoginPrefs.getCarLen(), CarLengthEvent.class).getData();
            carLengths = new String[lengths.size()];
            for (int i = 0; i < carLengths.length; i++)
                carLengths[i] = String.valueOf(lengths.get(i).getLength());
        }
    }

    /**
     * Launches the screen from the given Context without extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ShipmentsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Handles both the bound views and the picker dialog's buttons (btn_confirm, tv_confirm and
     * the time dialog buttons), all dispatched by view id.
     */
    @Override
    @OnClick({R.id.left_image, R.id.tvStartPosition, R.id.tvEndPosition, R.id.cbPreparePay, R.id.cbGoodsPay,
            R.id.cbCardPay, R.id.cbHuidanPay, R.id.submit, R.id.tvAcceptGoodsTime, R.id.tvArrivalGoodsTime,
            R.id.tvCarType, R.id.tvCarLength,R.id.tvPaytypeHint,R.id.tvServer,R.id.right_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_image:
                finish();
                break;
            case R.id.tvStartPosition:
                // The tag "start" or "end" comes back in SelectModeEvent and decides which address
                // the handler fills.
                SelectModeActivity.start(this,"起始地",31,"start");
                break;
            case R.id.tvEndPosition:
                SelectModeActivity.start(this,"目的地",31,"end");
                break;
            // The four payment boxes act as a single choice: checking one clears the other three.
            // The clicked box still toggles normally, so clicking a checked box leaves none
            // checked, and submit then asks for a payment method.
            case R.id.cbPreparePay:
                cbCardPay.setChecked(false);
                cbGoodsPay.setChecked(false);
                cbHuidanPay.setChecked(false);
                break;
            case R.id.cbCardPay:
                cbPreparePay.setChecked(false);
                cbGoodsPay.setChecked(false);
                cbHuidanPay.setChecked(false);
                break;
            case R.id.cbGoodsPay:
                cbPreparePay.setChecked(false);
                cbCardPay.setChecked(false);
                cbHuidanPay.setChecked(false);
                break;
            case R.id.cbHuidanPay:
                cbPreparePay.setChecked(false);
                cbGoodsPay.setChecked(false);
                cbCardPay.setChecked(false);
                break;
            case R.id.submit:
                submitShipment();
                break;

            case R.id.tvAcceptGoodsTime:
                acceptTimeSelected = true;
                picker.showTimeDialog();
                break;
            case R.id.tvArrivalGoodsTime:
                acceptTimeSelected = false;
                picker.showTimeDialog();
                break;
            case R.id.tvCarType:
                // A null or empty list shows a toast instead of opening the selector. The
                // "cartype" tag returns through SelectModeEvent.
                if( carTypes != null && carTypes.length>0){
                    SelectModeActivity.start(this,"我要发货",0,"cartype");
                }else{
                    ToastUtil.show(this,"没有车型数据");
                }

                break;
            case R.id.tvCarLength:
                if( carLengths != null && carLengths.length>0){
                    SelectModeActivity.start(this,"我要发货",1,"carLength");
                }else{
                    ToastUtil.show(this,"没有车长数据");
                }
                break;
            case R.id.tvPaytypeHint:
                FullWidthDialog.showFullWidth(this);
                break;
            case R.id.tvServer:
                DocumentWebViewActivity.open(this, "fwxy", "服务协议");
                break;
            case R.id.btn_confirm:
                if (pickType == 1) {
                    // Concatenating with "" turns a null extra into the text "null".
                    tvCarType.setText(picker.getExtra() + "");
                } else if (pickType == 2) {
                    tvCarLength.setText(picker.getExtra() + "");
                }
                picker.getDialog().cancel();
                break;
            case R.id.tv_cancel:
                if (picker.getDialog() != null)
                    picker.getDialog().cancel();
                break;
            // Joins province, city and district into the region and appends the street text for
            // display. The street text is also stored as the view's tag, while startDetail and
            // endDetail stay unchanged.
            case R.id.tv_confirm:
                if (picker.getDialog() != null) {
                    picker.getDialog().cancel();
                    String address = picker.getProvince() + picker.getCity() + picker.getDistrict();
                    if (addressType == 1) {
                        startAddress = address;
                        tvStartPosition.setText(address + picker.getAddressText());
                        tvStartPosition.setTag(picker.getAddressText());
                    } else if (addressType == 2) {
                        endAddress = address;
                        tvEndPosition.setText(address + picker.getAddressText());
                        tvEndPosition.setTag(picker.getAddressText());
                    }
                }
                break;
            case R.id.tv_confirm_time_dialog:
                if (picker.getDialog() != null) {
                    if (acceptTimeSelected) {
                        // submitShipment later parses this text with the pattern yyyy-MM-dd HH:mm.
                        tvAcceptGoodsTime.setText(picker.getSelectedTime());
                    } else {
                        tvArrivalGoodsTime.setText(picker.getSelectedTime());
                    }
                    picker.getDialog().cancel();
                }
                break;
            case R.id.tv_cancel_time_dialog:// 取消
                if (picker.getDialog() != null)
                    picker.getDialog().cancel();
                break;
        }
    }
    /**
     * Receives selections on the main thread through EventBus; the tag matches what onClick passed
     * to SelectModeActivity. Car events use value[0]. Address events need at least four values:
     * the first three form the region and value[3] is the street detail. For example, values {A,
     * B, C, D} give startAddress "ABC" and the label "ABCD".
     */
    public void onEventMainThread( SelectModeEvent event){
        if("carLength".equals(event.tag)){
            tvCarLength.setText(event.value[0]);
        }else if("cartype".equals(event.tag)){
            tvCarType.setText(event.value[0]);
        }else if("start".equals(event.tag)){
            StringBuffer bf = new StringBuffer();
            bf.append(event.value[0]).append(event.value[1]).append(event.value[2]);
            startAddress = bf.toString();
            tvStartPosition.setText(startAddress +event.value[3]);
            startDetail = event.value[3];
        }else if("end".equals(event.tag)){
            StringBuffer bf = new StringBuffer();
            bf.append(event.value[0]).append(event.value[1]).append(event.value[2]);
            endAddress = bf.toString();
            tvEndPosition.setText(endAddress +event.value[3]);
            endDetail = event.value[3];
        }

    }
    /**
     * Checks the fields one at a time and stops at the first problem with a toast, so each tap
     * shows at most one message. Price is optional but must parse as a double when filled: "12.5"
     * passes, while "12,5" is rejected.
     */
    private void submitShipment() {
        if (StringUtils.isEmpty(startAddress))
            ToastUtil.show(this, "请选择起始地");
        else if (StringUtils.isEmpty(endAddress))
            ToastUtil.show(this, "请选择目的地");
        else if (StringUtils.isEmpty(etGoodsName.getText().toString().trim())) {
            ToastUtil.show(this, "请填写物品名称");
        } else if (StringUtils.isEmpty(etGoodsWeight.getText().toString().trim())) {
            ToastUtil.show(this, "请填写物品重量");
        } else if (StringUtils.isEmpty(etGoodsVolume.getText().toString().trim())) {
            ToastUtil.show(this, "请填写物品体积");
        } else if (StringUtils.isEmpty(tvCarType.getText().toString().trim())) {
            ToastUtil.show(this, "请填写车型");
        } else if (StringUtils.isEmpty(tvCarLength.getText().toString().trim())) {
            ToastUtil.show(this, "请填写车长");
        } else {
            if (!StringUtils.isEmpty(etGoodsPrice.getText().toString().trim())) {
                try {
                    Double.parseDouble(etGoodsPrice.getText().toString().trim());
                } catch (Exception e) {
                    ToastUtil.show(this, "请填写合法的参考价格");
                    return;
                }
            }

            // Later checks override earlier ones, so precedence is 1, 3, 2, 4. If cbPreparePay and
            // cbHuidanPay were both checked, payType would end as 4.
            int payType = 0; //1 预付款 2 到付款 3 卡付 4 回单付
            if (cbPreparePay.isChecked())
                payType = 1;
            if (cbCardPay.isChecked())
                payType = 3;
            if (cbGoodsPay.isChecked())
                payType = 2;
            if (cbHuidanPay.isChecked())
                payType = 4;

            if (payType == 0) {
                ToastUtil.show(this, "请选择支付方式");
            } else if (StringUtils.isEmpty(etPostGoodsName.getText().toString().trim())) {
                ToastUtil.show(this, "请填写发货人姓名");
            } else if (!StringUtils.isMobile(etPostGoodsPhone.getText().toString().trim())) {
                ToastUtil.show(this, "请正确填写发货人电话");
            } else if (StringUtils.isEmpty(etAcceptGoodsName.getText().toString().trim())) {
                ToastUtil.show(this, "请填写收货人姓名");
            } else if (!StringUtils.isMobile(etAcceptGoodsPhone.getText().toString().trim())) {
                ToastUtil.show(this, "请正确填写收货人电话");
            } else if (StringUtils.isEmpty(tvAcceptGoodsTime.getText().toString().trim())) {
                ToastUtil.show(this, "请填写取货时间");
            } else if (StringUtils.isEmpty(tvArrivalGoodsTime.getText().toString().trim())) {
                ToastUtil.show(this, "请填写到货时间");
            } else if (DateUtils.parseTime(tvArrivalGoodsTime.getText().toString().trim(), "yyyy-MM-dd HH:mm") < DateUtils.parseTime(tvAcceptGoodsTime.getText().toString().trim(), "yyyy-MM-dd HH:mm")) {
                ToastUtil.show(this, "到货时间不可早于取货时间");
            } else if( !cbAcceptService.isChecked()){
                ToastUtil.show(this, "请同意服务协议");
            }else {
                // Starts from ApiConfig.getBaseParams(true) and adds the form values under the
                // keys the submit endpoint reads.
                Map<String, String> params = ApiConfig.getBaseParams(true);
                params.put("start", startAddress);
                // startDetail and endDetail can be null here. buildQuery below drops null-valued
                // entries from this same map.
                params.put("startAddress", startDetail);
                params.put("end", endAddress);
                params.put("endAddress", endDetail);
                params.put("goodsName", etGoodsName.getText().toString().trim());
                params.put("goodsWeight", etGoodsWeight.getText().toString().trim());
                params.put("goodsBulk", etGoodsVolume.getText().toString().trim());
                params.put("carType", tvCarType.getText().toString().trim());
                params.put("length", tvCarLength.getText().toString().trim());

                // A blank price is sent as "0".
                params.put("fee", StringUtils.isEmpty(etGoodsPrice.getText().toString().trim())?"0":etGoodsPrice.getText().toString().trim());
                params.put("payType", payType + "");
                if("1".equals(isPresented)){
                    // The switch counts only when the server reported isPresented "1"; otherwise
                    // "0" is always sent.
                    params.put("isInsurance", sbInsure.isChecked() ? "1" : "0");
                }else{
                    params.put("isInsurance", "0");
                }

                params.put("sendName", etPostGoodsName.getText().toString().trim());
                params.put("sendPhone", etPostGoodsPhone.getText().toString().trim());
                params.put("reciveName", etAcceptGoodsName.getText().toString().trim());
                params.put("recivePhone", etAcceptGoodsPhone.getText().toString().trim());
                params.put("takeTime", tvAcceptGoodsTime.getText().toString().trim());
                params.put("arriveTime", tvArrivalGoodsTime.getText().toString().trim());
                params.put("note", etDesc.getText().toString().trim());
                // buildQuery is evaluated for the log message, but it also removes null-valued
                // entries from params before the map reaches the request.
                Logger.log("geturl", "url--->" + ApiConfig.SUBMIT_URL + buildQuery(params));
                progressDialog = new LoadingDialog(this);
                progressDialog.setTitle("正在上传……");
                // Not cancelable, so the user cannot dismiss it while the upload runs.
                progressDialog.setCancelable(false);
                progressDialog.show();
                // Tagged with this activity so onDestroy can cancel it through
                // UploadRequest.cancelTag.
                UploadRequest executer = NetRequest.getInstance().url(ApiConfig.SUBMIT_URL).params(params).tag(this);
                // Each image is attached under the same "goodsIco" field, one part per file. With
                // no images, the request carries only the parameters.
                if (imageAdapter.getPaths() != null && imageAdapter.getPaths().size() > 0) {
                    for (String tempPath : imageAdapter.getPaths()) {
                        File temp = new File(tempPath);
                        Logger.log(TAG, "上传文件的大小：" + temp.length());
                        executer.addFile(new Pair<String, File>("goodsIco", temp));
                    }
                }
                // The outcome goes to ShipmentsPublishCallback, not to onResult.
                executer.execute(new ShipmentsPublishCallback(this));
            }
        }
    }

    /**
     * Only the "upload_image" tag is handled; for it, every photo currently in PhotoSelection is
     * passed to addPath before one refresh.
     */
    public void onEventMainThread(com.lling.photopicker.beans.PhotoPickEvent event) {
        if ("upload_image".equals(event.tag)) {
            for (int i = 0; i < com.lling.photopicker.utils.PhotoSelection.getSelectedPhotos().size(); i++) {
                imageAdapter.addPath(com.lling.photopicker.utils.PhotoSelection.getSelectedPhotos().get(i).getRealPath());
            }
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering to a destroyed activity, and cancelTag
        // stops requests tagged with it, including a pending submission.
        EventBus.getDefault().unregister(this);
        UploadRequest.cancelTag(this);

    }


    /**
     * Builds "?k1=v1&k2=v2" with unencoded values and cuts off the final character. Keys are
     * copied to an array first, so removing null-valued entries does not disturb the iteration.
     * For example, {a=1, b=null} gives "?a=1" and leaves params holding only a. A null or empty
     * map yields "".
     */
    private String buildQuery(Map<String, String> params) {
        StringBuffer result = new StringBuffer();
        result.append("?");
        if (params != null) {
            Set<String> keys = params.keySet();
            String[] keysArr = keys.toArray(new String[keys.size()]);
            for (String key : keysArr) {
                if (params.get(key) == null) {
                    params.remove(key);
                } else {
                    result.append(key + "=" + params.get(key) + "&");
                }
            }
        }
        String temp = result.toString();

        return temp.substring(0, temp.length() - 1);
    }



    /**
     * Handles the isPresented request from initView; the tag is not checked. When validation
     * passes, a data.isPresented of "1" shows llSendBaoxiang and any other value hides it. A
     * missing data object or a parse error falls into the catch, which treats the flag as "0".
     * When validation fails, isPresented stays null and the row keeps its layout visibility.
     */
    @Override
    public void onResult(boolean success, String result, VolleyError error, String tag) {
        if (ResponseValidator.validateResponse(this, success, result, error)) {
            try {
                JSONObject jo = JSON.parseObject(result);
                isPresented = jo.getJSONObject("data").getString("isPresented");
                if ("1".equals(isPresented)) {
                    llSendBaoxiang.setVisibility(View.VISIBLE);
                } else {
                    llSendBaoxiang.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                isPresented = "0";
                llSendBaoxiang.setVisibility(View.GONE);
            }

        }
    }
}
