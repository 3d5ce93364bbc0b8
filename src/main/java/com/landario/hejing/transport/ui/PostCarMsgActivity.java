/*
 * Collects a vehicle-availability post: origin, destination, departure time, car type, length, an
 * optional free-text field and agreement to the service terms. The values are then submitted in
 * one network request. Origin, destination, car type and length come back from SelectModeActivity
 * as EventBus SelectModeEvents matched by tag; the departure time comes from PickerDialog. The
 * activity is registered on EventBus from onCreate until onDestroy. On a validated response it
 * shows a toast and finishes.
 */
package com.landario.hejing.transport.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.landario.hejing.transport.R;
import com.landario.hejing.transport.event.CarLengthEvent;
import com.landario.hejing.transport.event.CarTypeEvent;
import com.landario.hejing.transport.event.SelectModeEvent;
import com.landario.hejing.transport.network.ApiConfig;
import com.landario.hejing.transport.network.ResponseValidator;
import com.landario.hejing.transport.picker.LoginPrefs;
import com.landario.hejing.transport.picker.PickerDialog;

import core.base.application.BaseActivity;
import core.base.common.ToastUtil;
import core.base.network.NetRequest;
import core.base.network.ResponseCallback;
import core.base.utils.StringUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PostCarMsgActivity extends BaseActivity implements View.OnClickListener, ResponseCallback {
    @Bind(R.id.title_mid) TextView titleMid;
    @Bind(R.id.title_bar) Toolbar toolbar;
    @Bind(R.id.tvStartPosition) TextView tvStartPosition;
    @Bind(R.id.tvEndPosition) TextView tvEndPosition;
    @Bind(R.id.tvStartTime) TextView tvStartTime;
    @Bind(R.id.tvCarType) TextView tvCarType;
    @Bind(R.id.tvCarLength) TextView tvCarLength;
    @Bind(R.id.cbAgree) CheckBox cbAgree;
    @Bind(R.id.agree_layout) LinearLayout agreeLayout;
    @Bind(R.id.Etpathway) EditText Etpathway;
    @Bind(R.id.nextstep) Button nextstepBtn;
    @Bind(R.id.tvServer) TextView tvServer;
    /**
     * Receives this activity as its second constructor argument. Several onClick cases handle
     * dialog ids and read their results from this object.
     */
    private PickerDialog picker;

    /**
     * Read by the dialog-confirm cases. 1 or 2 sends a place to the start or end field; 3 or 4
     * sends an extra value to car type or car length.
     */
    private int pickStep;
    /**
     * Filled from cached JSON by loadCarOptions. These arrays only gate whether the car type and
     * length choosers may open; the chosen text itself arrives through SelectModeEvent.
     */
    private String[] carTypes;

    private String[] carLengths;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_car_msg);
        ButterKnife.bind(this);
        // Must come before any SelectModeEvent can be posted. It is paired with unregister in
        // onDestroy so the bus stops delivering to a finished activity.
        EventBus.getDefault().register(this);
        picker = new PickerDialog(this, this);
        initView();
    }

    private void initView() {
        titleMid.setText("发布车讯");
        loadCarOptions();
    }

    /**
     * Reads car types and lengths from LoginPrefs as JSON and copies each entry's display value
     * into a String array. When a cached string is empty, its array stays null, and the matching
     * click shows a "no data" toast instead of opening a chooser.
     */
    private void loadCarOptions(){
        String carTypeJson = LoginPrefs.getCar();
        String carLengthJson = LoginPrefs.getCarLen();

        if(!StringUtils.isEmpty(carTypeJson)){
            CarTypeEvent carTypeEvent = JSON.parseObject(carTypeJson, CarTypeEvent.class);
            List<CarTypeEvent.DataEntity> carTypeList = carTypeEvent.getData();
            List<String> carTypeNames = new ArrayList<>();
            for(int i = 0; i < carTypeList.size(); i ++){
                carTypeNames.add(carTypeList.get(i).getCarType());
            }
            carTypes = carTypeNames.toArray(new String[carTypeNames.size()]);
        }
        if(!StringUtils.isEmpty(carLengthJson)){
            CarLengthEvent carLengthEvent = JSON.parseObject(carLengthJson, CarLengthEvent.class);
            List<CarLengthEvent.DataEntity> carLengthList = carLengthEvent.getData();
            List<String> carLengthNames = new ArrayList<>();
            for(int i = 0; i < carLengthList.size(); i ++){
                // String concatenation turns whatever getLength returns into text. For example, a
                // length of 9.6 becomes "9.6".
                carLengthNames.add(carLengthList.get(i).getLength() + "");
            }
            carLengths = carLengthNames.toArray(new String[carLengthNames.size()]);
        }
    }

    @OnClick({R.id.title_bar_left, R.id.tvStartPosition, R.id.tvStartTime, R.id.tvEndPosition,
            R.id.tvCarType, R.id.tvCarLength, R.id.nextstep, R.id.tvServer})
    @Override
    public void onClick(View view) {
        // Bound views and dialog controls share this handler. The cases from tv_cancel down use
        // ids the binder never registers, so they run only when something else delivers clicks
        // from those views here.
        switch (view.getId()){
            case R.id.title_bar_left:
                finish();
                break;
            case R.id.tvStartPosition:
                // The third argument is a mode number and the fourth is a tag. The tag returns in
                // SelectModeEvent.tag, which is how onEventMainThread picks the field to fill
                // ("start" fills tvStartPosition).
                SelectModeActivity.start(this, "起始地", 3, "start");
                break;
            case R.id.tvStartTime:
                picker.showTimeDialog();
                break;
            case R.id.tvEndPosition:
                SelectModeActivity.start(this, "目的地", 3, "end");
                break;
            case R.id.tvCarType:
                // Null covers missing cached JSON, and length 0 covers a cached list with no
                // entries. Both show the toast instead of opening the chooser.
                if(carTypes != null && carTypes.length > 0){
                    SelectModeActivity.start(this, "我要发货", 0, "cartype");
                }else ToastUtil.show(this, "没有车型数据");
                break;
            case R.id.tvCarLength:
                if(carLengths != null && carLengths.length > 0){
                    SelectModeActivity.start(this, "我要发货", 1, "carLength");
                }else ToastUtil.show(this, "没有车长数据");
                break;
            case R.id.nextstep:
                submitOrder();
                break;
            case R.id.tvServer:
                DocumentWebViewActivity.open(this, "fwxy", "服务协议");
                break;

            case R.id.tv_cancel:
                if(picker.getDialog() != null)picker.getDialog().cancel();
                break;
            case R.id.btn_confirm:
                if(picker.getDialog() != null){
                    picker.getDialog().cancel();
                    ToastUtil.show(this, picker.getExtra(), Toast.LENGTH_SHORT);
                    // Shows a toast with the picked extra first. Then, only for pickStep 3 or 4,
                    // it writes that extra into the car type or length field; other steps just
                    // close the dialog.
                    if(pickStep == 3) tvCarType.setText(picker.getExtra());
                    else if(pickStep == 4) tvCarLength.setText(picker.getExtra());
                }
                break;
            case R.id.tv_confirm:
                if(picker.getDialog() != null){
                    picker.getDialog().cancel();
                    // City and district are joined with no separator. For example, city "A" and
                    // district "B" give "AB".
                    String place = picker.getCity() + picker.getDistrict();
                    if(pickStep == 1)tvStartPosition.setText(place);
                    else if(pickStep == 2)tvEndPosition.setText(place);
                }
                break;
            case R.id.tv_cancel_time_dialog:
                if(picker.getDialog() != null){
                    picker.getDialog().cancel();
                }
                break;
            case R.id.tv_confirm_time_dialog:
                if(picker.getDialog() != null){
                    // The selected time is read before the dialog is cancelled.
                    tvStartTime.setText(picker.getSelectedTime());
                    picker.getDialog().cancel();
                }
                break;
        }
    }

    /**
     * Checks the required fields in a fixed order and toasts only the first one that is blank
     * after trimming. For example, if origin is set but destination is blank, only "请选择目的地"
     * appears. Etpathway is never checked, so it may be sent empty.
     */
    private void submitOrder() {
        if(StringUtils.isEmpty(tvStartPosition.getText().toString().trim())){
            ToastUtil.show(this, "请选择起始地");
        }
        else if(StringUtils.isEmpty(tvEndPosition.getText().toString().trim())){
            ToastUtil.show(this, "请选择目的地");
        }
        else if(StringUtils.isEmpty(tvStartTime.getText().toString().trim())){
            ToastUtil.show(this, "请选择发车时间");
        }else if(StringUtils.isEmpty(tvCarType.getText().toString().trim())){
            ToastUtil.show(this, "请选择车型");
        }else if(StringUtils.isEmpty(tvCarLength.getText().toString().trim())){
            ToastUtil.show(this, "请选择车辆长度");
        }else if(!cbAgree.isChecked()){
            ToastUtil.show(this, "需要同意服务协议");
        }else{
            // Starts from the shared base parameters, then adds one entry per form field under the
            // keys the submit endpoint reads.
            Map<String, String> params = ApiConfig.getBaseParams(true);
            params.put("start", tvStartPosition.getText().toString());
            params.put("end", tvEndPosition.getText().toString().trim());
            params.put("startTime", tvStartTime.getText().toString().trim());
            params.put("carType", tvCarType.getText().toString().trim());
            params.put("length", tvCarLength.getText().toString().trim());
            params.put("pass", Etpathway.getText().toString().trim());
            // Passes this activity as the ResponseCallback, so the reply arrives in onResult.
            // showLoading(true) asks NetRequest to display its loading indicator during the
            // request.
            NetRequest.with(this).params(params).showLoading(true).request(ApiConfig.SUBMIT_CAR_MESSAGE_URL, this);
        }
    }

    /**
     * EventBus delivers this on the main thread, so the TextViews can be updated directly. Events
     * with an unknown tag are ignored. Car type and length use value[0], and places use value[1]
     * followed by value[2].
     */
    public void onEventMainThread(SelectModeEvent event) {
        if("carLength".equals(event.tag)){
            tvCarLength.setText(event.value[0]);
        }else if("cartype".equals(event.tag)){
            tvCarType.setText(event.value[0]);
        }else if("start".equals(event.tag)){
            // With value {"x", "City", "District"}, the start field shows "CityDistrict"; value[0]
            // is not used for places.
            tvStartPosition.setText(new StringBuffer().append(event.value[1]).append(event.value[2]).toString());
        }else if("end".equals(event.tag)){
            tvEndPosition.setText(new StringBuffer().append(event.value[1]).append(event.value[2]).toString());
        }
    }

    public static void start(Context context){
        context.startActivity(new Intent(context, PostCarMsgActivity.class));
    }

    @Override
    public void onResult(boolean onSuccess, String result, VolleyError error, String tag) {
        // validateResponse decides success from the flag, body and error. On false, this method
        // does nothing more, and the form stays open with its values.
        if(ResponseValidator.validateResponse(this, onSuccess, result, error)){
            ToastUtil.show(this, "提交成功");
            this.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the bus would keep a reference to the destroyed activity and could still
        // call onEventMainThread on it.
        EventBus.getDefault().unregister(this);
    }
}
