/*
 * Lists car messages one page at a time, filtered by start place, end place, car type and car
 * length. Each filter label shows its choice as text and keeps the value sent to the server in its
 * view tag; an empty tag means no filter. Tapping a label opens SelectModeActivity with a mode and
 * a tag string. The choice arrives as a SelectModeEvent, whose handler updates the label and calls
 * noShowRefresh on the list. The list, registered as the AdvRefreshListener, calls getPageData,
 * which sends the four tags and the page, and onResult passes each parsed page to dealResult.
 */
package com.landario.hejing.transport.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.landario.hejing.transport.R;
import com.landario.hejing.transport.adapter.CarMessageAdapter;
import com.landario.hejing.transport.event.CarLengthEvent;
import com.landario.hejing.transport.event.CarMessage;
import com.landario.hejing.transport.event.CarTypeEvent;
import com.landario.hejing.transport.event.SelectModeEvent;
import com.landario.hejing.transport.network.ApiConfig;
import com.landario.hejing.transport.network.ResponseValidator;
import com.landario.hejing.transport.picker.LoginPrefs;
import com.landario.hejing.transport.picker.PickerDialog;

import core.base.application.BaseActivity;
import core.base.common.Logger;
import core.base.common.ToastUtil;
import core.base.network.NetRequest;
import core.base.network.ResponseCallback;
import core.base.utils.StringUtils;
import core.base.views.recyclerview.AdvanceSwipeRefresh;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @desc 车讯信息界面
 */
public class CarMessageActivty extends BaseActivity implements View.OnClickListener, ResponseCallback, AdvanceSwipeRefresh.AdvRefreshListener {

    @Bind(R.id.title_tv)
    TextView title;
    @Bind(R.id.swiperefresh_refer)
    AdvanceSwipeRefresh swiperefresh;
    @Bind(R.id.tv_table01)
    TextView tvTable01;
    @Bind(R.id.tv_table02)
    TextView tvTable02;
    @Bind(R.id.tv_table03)
    TextView tvTable03;
    @Bind(R.id.tv_table04)
    TextView tvTable04;


    /**
     * Car type names from the cached type JSON; this stays null when nothing is cached, and
     * onClick treats null the same as an empty array.
     */
    private String[] carTypes;
    private String[] carLengths;
    private CarMessageAdapter adapter;
    /**
     * Shared with the adapter and passed to dealResult together with each page's rows.
     */
    private ArrayList<CarMessage> carMessages = new ArrayList<>();
    private String pendingMessage;
    private PickerDialog conditionPicker;
    private int selectedIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_msg);
        ButterKnife.bind(this);
        // hook into the event bus for SelectModeEvent
        EventBus.getDefault().register(this);
        title.setText("车讯信息");
        // The activity is passed as both arguments; onClick has cases for the picker's button ids
        // as well as the filter labels.
        conditionPicker = new PickerDialog(this, this);
        adapter = new CarMessageAdapter(this, carMessages);
        swiperefresh.setLayoutManager(1, LinearLayoutManager.VERTICAL, null);
        swiperefresh.setAdapter(adapter);
        swiperefresh.setListener(this);
        swiperefresh.postDelayed(new CarMessageRefreshTask(this), 300);
        // Tags start as empty strings because getPageData appends "" to each tag, and a null tag
        // would otherwise be sent as the text null before any filter is chosen.
        tvTable01.setTag("");
        tvTable02.setTag("");
        tvTable03.setTag("");
        tvTable04.setTag("");
        // Fills carTypes and carLengths, which decide in onClick whether the type and length
        // filters may open.
        loadCarData();
    }

    /**
     * EventBus calls this on the main thread for each SelectModeEvent posted while the activity is
     * registered. The event tag says which filter it answers, and events with any other tag are
     * ignored.
     */
    public void onEventMainThread(SelectModeEvent event) {
        if ("table_01".equals(event.tag)){
            // An index 0 equal to 全国 clears the filter; otherwise the event must carry at least
            // three values.
            if ("全国".equals(event.value[0])){
                tvTable01.setText(event.value[0]);
                tvTable01.setTag("");
            }else {
                // Shows the most specific part and sends both parts joined. For example, value {x,
                // "A", "B"} shows B and sends tag "AB", while value {x, "A", ""} shows A and sends
                // "A".
                if (!StringUtils.isEmpty(event.value[2])){
                    tvTable01.setText(event.value[2]);
                }else {
                    tvTable01.setText(event.value[1]);
                }
                tvTable01.setTag(event.value[1]+event.value[2]);
            }
            // The tag is set before noShowRefresh is called, so any page request that follows
            // already carries the new filter.
            swiperefresh.noShowRefresh();
        }else if ("table_02".equals(event.tag)){
            if ("全国".equals(event.value[0])){
                tvTable02.setText(event.value[0]);
                tvTable02.setTag("");
            }else {
                if (!StringUtils.isEmpty(event.value[2])){
                    tvTable02.setText(event.value[2]);
                }else {
                    tvTable02.setText(event.value[1]);
                }
                tvTable02.setTag(event.value[1]+event.value[2]);
            }
            swiperefresh.noShowRefresh();
        }else if ("table_03".equals(event.tag)){
            // For type and length only index 0 is read: 不限 clears the filter, and any other value
            // is both shown and sent.
            if ("不限".equals(event.value[0])){
                tvTable03.setText(event.value[0]);
                tvTable03.setTag("");
            }else {
                tvTable03.setText(event.value[0]);
                tvTable03.setTag(event.value[0]);
            }
            swiperefresh.noShowRefresh();
        }else if ("table_04".equals(event.tag)){
            if ("不限".equals(event.value[0])){
                tvTable04.setText(event.value[0]);
                tvTable04.setTag("");
            }else {
                tvTable04.setText(event.value[0]);
                tvTable04.setTag(event.value[0]);
            }
            swiperefresh.noShowRefresh();
        }
    }


    /**
     * Reads the cached type and length JSON from LoginPrefs. An empty string skips parsing and
     * leaves that array null. Each entry's car type, or its length passed through String.valueOf,
     * becomes one array element, in cached order.
     */
    private void loadCarData() {
        String carTypesJson = LoginPrefs.getCar();
        String carLengthJson = LoginPrefs.getCarLen();
        if (!StringUtils.isEmpty(carTypesJson)){
            CarTypeEvent data = JSON.parseObject(carTypesJson,CarTypeEvent.class);
            List<CarTypeEvent.DataEntity> dataEntityList = data.getData();
            ArrayList<String> types = new ArrayList<>();
            for (int i = 0; i < dataEntityList.size(); i++) {
                types.add(dataEntityList.get(i).getCarType());
            }
            carTypes = types.toArray(new String[types.size()]);
        }
        if (!StringUtils.isEmpty(carLengthJson)){
            CarLengthEvent carLengthEvent = JSON.parseObject(carLengthJson,CarLengthEvent.class);
            List<CarLengthEvent.DataEntity> carLengthList = carLengthEvent.getData();
            ArrayList<String> carLengthNames = new ArrayList<>();
            for (int i = 0; i < carLengthList.size(); i++) {
                carLengthNames.add(String.valueOf(carLengthList.get(i).getLength()));
            }
            carLengths = carLengthNames.toArray(new String[carLengthNames.size()]);
        }
    }

    @Override
    public void onResult(boolean success, String result, VolleyError volleyError, String tag) {
        // Both the pull-refresh and the load-more indicators are stopped because this one callback
        // answers every page, whichever kind of load asked for it.
        swiperefresh.endRefresh();
        swiperefresh.endLoadMore();
        // Only responses tagged get, the tag that getPageData sets, are handled; for any other tag
        // only the indicators stop.
        if (tag.equals("get")){
            // A null result, a failed validation or a null parsed list all end in the error view.
            // A missing "data" array parses to a null list.
            if (result != null){
                if (ResponseValidator.validateResponse(this,success,result,volleyError)){
                    JSONObject jsonObject = JSONObject.parseObject(result);
                    // The data field is read back as raw JSON text and then parsed as an array of
                    // CarMessage.
                    String dataJson = jsonObject.getString("data");
                    List<CarMessage> carMessageList = JSONArray.parseArray(dataJson, CarMessage.class);
                    if (carMessageList == null){
                        swiperefresh.showErrorView();
                    }else {
                        swiperefresh.dealResult(carMessages, carMessageList);
                    }
                }else {
                    swiperefresh.showErrorView();
                }
            }else {
                swiperefresh.showErrorView();
            }
        }
    }

    /**
     * Opens the screen without extras, so every filter starts out empty.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CarMessageActivty.class);
        context.startActivity(intent);
    }

    @Override
    @OnClick({R.id.title_bar_left,R.id.table_01,R.id.table_02,R.id.table_03,R.id.table_04})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_left:
                this.finish();
                break;
            case R.id.table_01:
                // Modes 3, 0 and 1 are passed to SelectModeActivity unchanged. The last argument
                // is the same string that onEventMainThread compares with the event tag.
                SelectModeActivity.start(this,null,3,"table_01");
                break;
            case R.id.table_02:
                SelectModeActivity.start(this,null,3,"table_02");
                break;
            case R.id.table_03:
                // The type and length choosers open only when loadCarData found cached values;
                // otherwise a toast is shown and nothing opens.
                if(carTypes!=null&&carTypes.length>0){
                    SelectModeActivity.start(this,null,0,"table_03");
                }else {
                    ToastUtil.show(this,"没有数据");
                }
                break;
            case R.id.table_04:
                if(carLengths!=null&&carLengths.length>0){
                    SelectModeActivity.start(this,null,1,"table_04");
                }else {
                    ToastUtil.show(this,"没有数据");
                }
                break;
            // These ids are not among the @OnClick ids. Each case cancels the picker's dialog only
            // if that dialog exists.
            case R.id.tv_cancel:
                if (conditionPicker.getDialog() != null) {
                    conditionPicker.getDialog().cancel();
                }
                break;
            case R.id.btn_confirm:
                if (conditionPicker.getDialog() != null) {
                    conditionPicker.getDialog().cancel();
                    pendingMessage = conditionPicker.getExtra();
                    swiperefresh.noShowRefresh();
                    ToastUtil.show(CarMessageActivty.this, conditionPicker.getExtra(), Toast.LENGTH_SHORT);
                }
                break;
            case R.id.tv_confirm:
                if (conditionPicker.getDialog() != null) {
                    conditionPicker.getDialog().cancel();
                    ToastUtil.show(CarMessageActivty.this, conditionPicker.getProvince() + conditionPicker.getCity() + conditionPicker.getDistrict(), Toast.LENGTH_SHORT);
                    // pendingMessage gets city plus district, while the toast above also includes
                    // the province.
                    pendingMessage = conditionPicker.getCity() + conditionPicker.getDistrict();
                    swiperefresh.noShowRefresh();
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds the views and drops the bus registration made in onCreate, so no SelectModeEvent
        // reaches a destroyed screen.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getPageData(int pageIndex) {
        // getBaseParams(true) supplies the shared parameters. The four filter tags are added as
        // start, end, carType and length, so a filter that was never chosen is sent as an empty
        // string.
        Map<String, String> params = ApiConfig.getBaseParams(true);
        params.put("start", tvTable01.getTag()+"");
        params.put("end", tvTable02.getTag()+"");
        params.put("carType", tvTable03.getTag()+"");
        params.put("length", tvTable04.getTag()+"");
        // The page index comes from the list, and each page holds 20 rows. The request tag get
        // routes the response to the handled branch of onResult.
        params.put("pageNo", pageIndex + "");
        params.put("pageSize", "20");
        Logger.log(TAG, "params=" + params);
        NetRequest.with(this).tag("get").params(params).request(ApiConfig.CAR_MESSAGE_LIST_URL, this);
    }
}
