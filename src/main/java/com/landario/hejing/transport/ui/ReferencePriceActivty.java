/*
 * Shows a paged list of reference freight prices with four filters (start, end, car type, length),
 * each held as the tag of a header TextView. Tapping a header opens SelectModeActivity with a tag
 * string. The choice comes back as a SelectModeEvent on the EventBus, and onEventMainThread writes
 * it into that header's text and tag, then calls noShowRefresh. The swipe-refresh view calls
 * getPageData for each page, which sends the four tags as parameters; onResult parses the reply
 * and passes the items to dealResult. Car type and length options are read once from LoginPrefs
 * strings during onCreate.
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
import com.landario.hejing.transport.adapter.ReferenceAdapter;
import com.landario.hejing.transport.event.CarLengthEvent;
import com.landario.hejing.transport.event.CarTypeEvent;
import com.landario.hejing.transport.event.ConsultList;
import com.landario.hejing.transport.event.SelectModeEvent;
import com.landario.hejing.transport.network.ApiConfig;
import com.landario.hejing.transport.network.ResponseValidator;
import com.landario.hejing.transport.picker.LoginPrefs;
import com.landario.hejing.transport.picker.PickerDialog;

import core.base.application.BaseActivity;
import core.base.network.NetRequest;
import core.base.network.ResponseCallback;
import core.base.common.ToastUtil;
import core.base.utils.StringUtils;
import core.base.views.recyclerview.AdvanceSwipeRefresh;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 运费参考
 */
public class ReferencePriceActivty extends BaseActivity implements View.OnClickListener, ResponseCallback, AdvanceSwipeRefresh.AdvRefreshListener {

    private ReferenceAdapter adapter;
    /**
     * The same list object is given to the adapter and passed to dealResult with each page, so
     * both work on one backing list.
     */
    private ArrayList<ConsultList> consultList = new ArrayList<ConsultList>();
    private int selectedIndex = -1;
    private String lastStatus;
    private PickerDialog picker;
    /**
     * Null until loadFilterOptions finds stored options. onClick checks for null and zero length
     * before opening the car type or length chooser.
     */
    private String carTypes[];
    private String carLengths[];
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
    @Bind(R.id.title_tv)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reference_price);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        title.setText("运价参考");
        picker = new PickerDialog(this, this);
        adapter = new ReferenceAdapter(this, consultList);
        swiperefresh.setLayoutManager(1, LinearLayoutManager.VERTICAL, null);
        swiperefresh.setAdapter(adapter);
        swiperefresh.setListener(this);
        // Schedules ReferencePriceRefreshTask on the list view's message queue 300 ms ahead, so it
        // runs after onCreate has returned.
        swiperefresh.postDelayed(new ReferencePriceRefreshTask(this), 300);
        // An empty tag means no filter. getPageData sends getTag()+"", so without these a null tag
        // would be sent as the four-character string "null".
        tvTable01.setTag("");
        tvTable02.setTag("");
        tvTable03.setTag("");
        tvTable04.setTag("");
        loadFilterOptions();
    }

    /**
     * Each stored JSON string is parsed with fastjson, and its data list is flattened into a
     * String array. An empty or missing stored value leaves the array null. Lengths become text
     * through String.valueOf.
     */
    private void loadFilterOptions() {
        String car = LoginPrefs.getCar();
        String carl = LoginPrefs.getCarLen();
        if (!StringUtils.isEmpty(car)) {
            CarTypeEvent carTypeOptions = JSON.parseObject(car, CarTypeEvent.class);
            List<CarTypeEvent.DataEntity> dataEntities = carTypeOptions.getData();
            List<String> carTypeList = new ArrayList<>();
            for (int i = 0; i < dataEntities.size(); i++) {
                carTypeList.add(dataEntities.get(i).getCarType());
            }
            carTypes = carTypeList.toArray(new String[carTypeList.size()]);
        }

        if (!StringUtils.isEmpty(carl)) {
            CarLengthEvent carLengthoptions = JSON.parseObject(carl, CarLengthEvent.class);
            List<CarLengthEvent.DataEntity> dataEntities = carLengthoptions.getData();
            List<String> carLengthList = new ArrayList<>();
            for (int i = 0; i < dataEntities.size(); i++) {
                carLengthList.add(String.valueOf(dataEntities.get(i).getLength()));
            }
            carLengths = carLengthList.toArray(new String[carLengthList.size()]);
        }
    }

    /**
     * Each known tag maps to one header; events with any other tag are ignored. For the two place
     * headers, a first value of 全国 clears the filter; otherwise value[1], shortened, becomes both
     * the text and the tag. For car type and length, 不限 clears the filter; otherwise value[0] is
     * used unchanged.
     */
    public void onEventMainThread(SelectModeEvent event) {
        if ("table_01".equals(event.tag)) {
            if ("全国".equals(event.value[0])) {
                tvTable01.setText(event.value[0]);
                tvTable01.setTag("");
            } else {
                // The last character is dropped only when more than one remains: "abc" becomes
                // "ab", while a one-character or null value is kept. The result is written back
                // into the event's own array.
                if (null != event.value[1] && event.value[1].length() > 1) {
                    event.value[1] = event.value[1].substring(0, event.value[1].length() - 1);
                }
                tvTable01.setText(event.value[1]);
                tvTable01.setTag(event.value[1]);
            }
            // Follows every handled filter change, after the tag is set, so the next getPageData
            // reads the new value.
            swiperefresh.noShowRefresh();
        } else if ("table_02".equals(event.tag)) {
            if ("全国".equals(event.value[0])) {
                tvTable02.setText(event.value[0]);
                tvTable02.setTag("");
            } else {
                if (null != event.value[1] && event.value[1].length() > 1) {
                    event.value[1] = event.value[1].substring(0, event.value[1].length() - 1);
                }
                tvTable02.setText(event.value[1]);
                tvTable02.setTag(event.value[1]);
            }
            swiperefresh.noShowRefresh();
        } else if ("table_03".equals(event.tag)) {
            if ("不限".equals(event.value[0])) {
                tvTable03.setText(event.value[0]);
                tvTable03.setTag("");
            } else {
                tvTable03.setText(event.value[0]);
                tvTable03.setTag(event.value[0]);
            }
            swiperefresh.noShowRefresh();
        } else if ("table_04".equals(event.tag)) {
            if ("不限".equals(event.value[0])) {
                tvTable04.setText(event.value[0]);
                tvTable04.setTag("");
            } else {
                tvTable04.setText(event.value[0]);
                tvTable04.setTag(event.value[0]);
            }
            swiperefresh.noShowRefresh();
        }
    }

    /**
     * Header taps pass mode 2 for both place headers, 0 for car type and 1 for length. They also
     * pass the same tag string that onEventMainThread later matches.
     */
    @Override
    @OnClick({R.id.title_bar_left, R.id.table_01, R.id.table_02, R.id.table_03, R.id.table_04})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_left:
                finish();
                break;
            case R.id.table_01:
                SelectModeActivity.start(this, null, 2, "table_01");
                break;
            case R.id.table_02:
                SelectModeActivity.start(this, null, 2, "table_02");
                break;
            case R.id.table_03:
                if (null != carTypes && carTypes.length > 0) {
                    SelectModeActivity.start(this, null, 0, "table_03");
                } else {
                    ToastUtil.show(this, "没有数据");
                }
                break;
            case R.id.table_04:
                if (null != carLengths && carLengths.length > 0) {
                    SelectModeActivity.start(this, null, 1, "table_04");
                } else {
                    ToastUtil.show(this, "没有数据");
                }
                break;
            // tv_cancel, btn_confirm and tv_confirm are not in the @OnClick list. They can only
            // arrive from the PickerDialog, which was built with this activity as its second
            // argument.
            case R.id.tv_cancel:
                if (picker.getDialog() != null) {
                    picker.getDialog().cancel();
                }
                break;
            case R.id.btn_confirm:
                if (picker.getDialog() != null) {
                    picker.getDialog().cancel();
                    ToastUtil.show(this, picker.getExtra(), Toast.LENGTH_SHORT);
                    // The value is read from picker after its dialog is cancelled.
                    lastStatus = picker.getExtra();
                    swiperefresh.noShowRefresh();
                }
                break;
            case R.id.tv_confirm:
                if (picker.getDialog() != null) {
                    picker.getDialog().cancel();
                    // The toast shows province, city and district run together, whereas lastStatus
                    // below keeps only city and district.
                    ToastUtil.show(this, picker.getProvince() + picker.getCity() + picker.getDistrict(), Toast.LENGTH_SHORT);
                    lastStatus = picker.getCity() + picker.getDistrict();
                    swiperefresh.noShowRefresh();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Registration was made in onCreate, so it is removed here; otherwise the bus keeps a
        // reference to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, ReferencePriceActivty.class);
        context.startActivity(intent);
    }

    /**
     * Load-more and refresh indicators are ended on every reply, whatever its tag or outcome. Only
     * replies tagged "get", the tag getPageData uses, are processed. A null body, a reply rejected
     * by ResponseValidator or a null parsed list each shows the error view.
     */
    @Override
    public void onResult(boolean success, String result, VolleyError error, String tag) {
        swiperefresh.endLoadMore();
        swiperefresh.endRefresh();
        if (tag.equals("get")) {
            if (null != result) {
                if (ResponseValidator.validateResponse(this, success, result, error)) {
                    List<ConsultList> listConsult = null;
                    JSONObject jsonObject = JSONObject.parseObject(result);
                    // The "data" array is re-serialised and parsed into ConsultList items; a
                    // missing "data" gives a null list.
                    String dataJson = jsonObject.getString("data");
                    listConsult = JSONArray.parseArray(dataJson, ConsultList.class);
                    if (null == listConsult) {
                        swiperefresh.showErrorView();
                    } else {
                        // An empty array is not an error: it still reaches dealResult, together
                        // with the shared backing list.
                        swiperefresh.dealResult(consultList, listConsult);
                    }
                } else {
                    swiperefresh.showErrorView();
                }
            } else {
                swiperefresh.showErrorView();
            }
        }
    }

    @Override
    public void getPageData(int pageNo) {
        Map<String, String> params = ApiConfig.getBaseParams(true);
        params.put("start", tvTable01.getTag()+"");
        params.put("end", tvTable02.getTag()+"");
        params.put("carType", tvTable03.getTag()+"");
        params.put("length", tvTable04.getTag()+"");
        params.put("pageNo", pageNo + "");
        params.put("pageSize", 20 + "");
        // The "get" tag is what lets onResult pick this reply out from others.
        NetRequest.with(this).tag("get").params(params).request(ApiConfig.CONSULT_LIST_URL, ReferencePriceActivty.this);
    }

}
