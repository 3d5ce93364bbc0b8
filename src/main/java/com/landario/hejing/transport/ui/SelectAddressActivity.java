/*
 * Lets the user pick a province, city and area from three four-column grids, type a detail
 * address, and confirm. setupViews reads the "type" extra, loads address data from assets and
 * attaches an adapter to each grid. The province adapter lists names from the loader, while the
 * city and area adapters wrap the initially empty cities and areas lists and get listeners holding
 * this activity. On confirm, a SelectAddressDetailEvent with the joined address, the trimmed
 * detail text and the type is posted on the default EventBus, and the screen closes.
 */
package com.landario.hejing.transport.ui;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landario.hejing.transport.R;
import com.landario.hejing.transport.adapter.AddressDetailRcyAadapter;
import com.landario.hejing.transport.event.SelectAddressDetailEvent;
import com.landario.hejing.transport.picker.AddressDataLoader;

import core.base.application.BaseActivity;
import core.base.common.ToastUtil;
import core.base.utils.StringUtils;

import de.greenrobot.event.EventBus;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class SelectAddressActivity extends BaseActivity {

    @Bind(R.id.title_bar_left)
    ImageView titleBarLeft;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.title_bar_right)
    TextView titleBarRight;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.rcy_province)
    RecyclerView rcyProvince;
    @Bind(R.id.rcy_city)
    RecyclerView rcyCity;
    @Bind(R.id.rcy_area)
    RecyclerView rcyArea;
    @Bind(R.id.tv_detail_address)
    EditText tvDetailAddress;


    AddressDataLoader addressData;

    /**
     * The left title-bar view closes without posting anything; the right one runs confirm.
     */
    @OnClick({R.id.title_bar_left, R.id.title_bar_right})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_left:
                finish();
                break;
            case R.id.title_bar_right:
                confirm();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_address);
        // Fields must be bound before setupViews, which writes to titleTv and the recycler views.
        ButterKnife.bind(this);
        setupViews();
    }

    protected void setupViews() {
        // A missing extra falls back to 1, so the screen then titles itself as the starting point.
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            titleTv.setText("起始点");
        } else {
            titleTv.setText("目的地");
        }
        titleBarRight.setVisibility(View.VISIBLE);
        titleBarRight.setText("确定");

        // The data is loaded here, before getProvinceNames is read for the province adapter below.
        addressData = new AddressDataLoader();
        addressData.loadData(getAssets());

        // cities and areas are field initializers, so they already exist, empty, when onCreate
        // runs; these adapters wrap those same list objects.
        areaAdapter = new AddressDetailRcyAadapter(this, areas, new SelectAddressAreaListener(this));
        cityAdapter = new AddressDetailRcyAadapter(this, cities, new SelectAddressCityListener(this));
        rcyProvince.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        rcyCity.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        rcyCity.setAdapter(cityAdapter);
        rcyArea.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        rcyArea.setAdapter(areaAdapter);
        // Arrays.asList gives a fixed-size list backed by the province name array.
        rcyProvince.setAdapter(new AddressDetailRcyAadapter(this, Arrays.asList(addressData.getProvinceNames()), new SelectAddressProvinceListener(this)));


    }

    List<String> cities = new LinkedList<>();

    List<String> areas = new LinkedList<>();
    /**
     * confirm builds an address from province, city and area only while selected is true.
     */
    boolean selected = false;
    String province, city, area;

    private void confirm() {
        String address;
        if (selected) {
            // Concatenation adds no separator, so "A" + "B" + "C" gives "ABC"; a null part would
            // appear as the text "null".
            address = province + city + area;
        } else {
            address = null;
        }

        if (StringUtils.isEmpty(address)) {
            ToastUtil.show(this, "请选择地址");
        } else {

            // Trimming first makes whitespace-only detail text count as empty.
            if (StringUtils.isEmpty(tvDetailAddress.getText().toString().trim())){
                ToastUtil.show(this,"请填写详细地址");
            }else {
                SelectAddressDetailEvent selectAddressDetailEvent = new SelectAddressDetailEvent();
                selectAddressDetailEvent.address = address;
                // The same trimmed text that passed the empty check is sent as detailAddress.
                selectAddressDetailEvent.detailAddress = tvDetailAddress.getText().toString().trim();
                selectAddressDetailEvent.type = type;
                EventBus.getDefault().post(selectAddressDetailEvent);
                finish();
            }

        }


    }

    AddressDetailRcyAadapter cityAdapter;
    AddressDetailRcyAadapter areaAdapter;


    private int type = 1;//默认1为起始点，否则为目的地
}
