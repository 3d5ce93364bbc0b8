/*
 * Lets the user pick a vehicle type, a vehicle length, or a place of up to three levels plus a
 * street detail. The choice goes back by posting a SelectModeEvent with the caller's tag on
 * EventBus, and then the screen finishes. start puts title, type and tag into the Intent.
 * setupViews reads them, loads the car lists and the address data, and connects three grid lists
 * to adapters over three item lists. Adapters call onItemSelected for each level; each level
 * either posts the result or fills and shows the next list. The chosen name is stored as the tag
 * of that level's RecyclerView, so later steps can rebuild the whole path.
 */
package com.landario.hejing.transport.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.landario.hejing.transport.R;
import com.landario.hejing.transport.adapter.SelectMode2Adapter;
import com.landario.hejing.transport.adapter.SelectModeAdapter;
import com.landario.hejing.transport.adapter.SelectModeListener;
import com.landario.hejing.transport.event.CarLengthEvent;
import com.landario.hejing.transport.event.CarTypeEvent;
import com.landario.hejing.transport.event.SelectModeEvent;
import com.landario.hejing.transport.picker.AddressDataLoader;
import com.landario.hejing.transport.picker.LoginPrefs;

import core.base.application.BaseActivity;
import core.base.common.ToastUtil;
import core.base.utils.StringUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/*************************
 * 车型、车长及地区选择界面
 *************************
 */
public class SelectModeActivity extends BaseActivity implements SelectModeListener {
    @Bind(R.id.tv_transparent)
    TextView tvTransparent;
    @Bind(R.id.title_bar_left)
    ImageView titleBarLeft;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.title_bar_right)
    TextView titleBarRight;
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.selectModeRcy1)
    RecyclerView selectModeRcy1;
    @Bind(R.id.selectModeRcy2)
    RecyclerView selectModeRcy2;
    @Bind(R.id.selectModeRcy3)
    RecyclerView selectModeRcy3;

    @Bind(R.id.et_detail)
    EditText etDetail;
    @Bind(R.id.tv_transparent2)
    TextView tvTransparent2;
    @Bind(R.id.detail_btn_back)
    Button detailBtnBack;
    @Bind(R.id.ll_detail)
    RelativeLayout llDetail;

    /**
     * modeAdapter shows level one; subAdapter2 and subAdapter3 show levels two and three. After
     * their item list is refilled, each one is told to redraw with notifyDataSetChanged.
     */
    private SelectModeAdapter modeAdapter;
    SelectMode2Adapter subAdapter2, subAdapter3;
    /**
     * Filled by loadCarData from the saved preferences; when no title is passed, "不限" is added at
     * index 0.
     */
    private List<String> carTypes = new ArrayList<>();
    private List<String> carLengths = new ArrayList<>();
    AddressDataLoader modeData;
    String title;
    private String tag;
    /**
     * selectType comes from the "type" extra: 0 picks a type, 1 picks a length, and any other
     * value picks a place.
     */
    int selectType,
            defaultMode = 1;
    /**
     * The backing lists of the three adapters. They are cleared and refilled in place, then the
     * matching adapter is notified.
     */
    List<String> levelOneItems = new LinkedList<>(), levelTwoItems = new LinkedList<>(), levelThreeItems = new LinkedList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_mode);
        // Binding has to come before setupViews, which reads the bound views at once.
        ButterKnife.bind(this);

        setupViews();

    }

    public void setupViews() {
        // This runs before the no-title branch because loadCarData clears carTypes and carLengths.
        // Calling it later would drop the "不限" entries added below.
        loadCarData();
        title = getIntent().getStringExtra("title");
        tag = getIntent().getStringExtra("tag");
        // Without a "type" extra the value is 2, so the screen falls back to place selection.
        selectType = getIntent().getIntExtra("type", 2);//0 车型，1 车长，2地区
        // With a title, the toolbar shows it. Without one, the transparent strip is shown instead,
        // and a "不限" choice heads the type and length lists.
        if (!StringUtils.isEmpty(title)) {
            titleTv.setText(title);
            toolbar.setVisibility(View.VISIBLE);
            tvTransparent.setVisibility(View.GONE);
        } else {
            toolbar.setVisibility(View.GONE);
            tvTransparent.setVisibility(View.VISIBLE);
            carTypes.add(0, "不限");
            carLengths.add(0, "不限");
        }
        // All three lists are 4-column vertical grids; levels two and three take their item spans
        // from their own lookup objects.
        GridLayoutManager mlayoutManager2 = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        mlayoutManager2.setSpanSizeLookup(new SelectModeSpanSizeLookup(this));
        GridLayoutManager mlayoutManager3 = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        mlayoutManager3.setSpanSizeLookup(new SelectModeSpanSizeLookup2(this));
        selectModeRcy1.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        selectModeRcy2.setLayoutManager(mlayoutManager2);
        selectModeRcy3.setLayoutManager(mlayoutManager3);

        // The level numbers 1, 2 and 3 given here match the levels that onItemSelected and
        // onBackClick branch on.
        modeAdapter = new SelectModeAdapter(this, levelOneItems, 1, this);
        subAdapter2 = new SelectMode2Adapter(this, levelTwoItems, 2, this);
        subAdapter3 = new SelectMode2Adapter(this, levelThreeItems, 3, this);
        selectModeRcy1.setAdapter(modeAdapter);
        selectModeRcy2.setAdapter(subAdapter2);
        selectModeRcy3.setAdapter(subAdapter3);
        fillLevelOne();

    }


    private void fillLevelOne() {
        // Example: type 0 with no title gives "不限" followed by the saved types. Type 5 falls
        // through to default and shows the provinces.
        switch (selectType) {
            case 0://车型
                levelOneItems.clear();
                levelOneItems.addAll(carTypes);
                modeAdapter.notifyDataSetChanged();
                break;
            case 1://车长
                levelOneItems.clear();
                levelOneItems.addAll(carLengths);
                modeAdapter.notifyDataSetChanged();
                break;
            default://地区直接填入省份

                levelOneItems.clear();

                // "全国" is offered only when no title was passed, the same condition that adds "不限"
                // to the car lists.
                if (StringUtils.isEmpty(title))
                    levelOneItems.add("全国");
                levelOneItems.addAll(Arrays.asList(modeData.getProvinceNames()));
                modeAdapter.notifyDataSetChanged();
                break;

        }

    }


    @OnClick({R.id.tv_transparent, R.id.tv_transparent2, R.id.title_bar_right, R.id.title_bar_left, R.id.detail_btn_back})
    public void onClick(View view) {
        // The two transparent views and the left title button close the screen without posting any
        // event.
        switch (view.getId()) {
            case R.id.tv_transparent:
            case R.id.tv_transparent2:
            case R.id.title_bar_left:
                finish();
                break;
            case R.id.detail_btn_back:
                // Hides the detail panel and the confirm button but keeps the tags already stored,
                // so picking a district again reopens the panel.
                llDetail.setVisibility(View.GONE);
                titleBarRight.setVisibility(View.GONE);
                break;
            case R.id.title_bar_right:
                // Confirm needs a non-empty street detail. The result is then province, city,
                // district and detail, read back from the tags set in onItemSelected.
                if (StringUtils.isEmpty(etDetail.getText().toString())) {
                    ToastUtil.show(this, "请输入详细地址");
                    return;
                }
                SelectModeEvent sme = new SelectModeEvent();
                sme.tag = tag;
                // The four values come in the order province, city, district, detail, each read
                // back from the tag of its level.
                sme.value = new String[]{(String) selectModeRcy1.getTag(),
                        (String) selectModeRcy2.getTag(), (String) selectModeRcy3.getTag(),etDetail.getText().toString()};
                EventBus.getDefault().post(sme);
                finish();
                break;
        }
    }

    /*******************
     * 初始化车长和车型
     *******************
     */
    private void loadCarData() {
        // The address data is loaded from the app's assets each time this screen is set up.
        modeData = new AddressDataLoader();
        modeData.loadData(getAssets());
        String carInfoStr = LoginPrefs.getCar();
        String carLStr = LoginPrefs.getCarLen();
        carTypes.clear();
        carLengths.clear();
        // A missing or empty stored string leaves carTypes empty, and carLengths is handled the
        // same way below.
        if (!StringUtils.isEmpty(carInfoStr)) {
            CarTypeEvent carTypeEvent = JSON.parseObject(carInfoStr, CarTypeEvent.class);
            List<CarTypeEvent.DataEntity> entries = carTypeEvent.getData();
            for (int i = 0; i < entries.size(); i++) {
                carTypes.add(entries.get(i).getCarType());
            }
        }
        if (!StringUtils.isEmpty(carLStr)) {
            CarLengthEvent carLengthEvent = JSON.parseObject(carLStr, CarLengthEvent.class);
            List<CarLengthEvent.DataEntity> entries = carLengthEvent.getData();
            for (int i = 0; i < entries.size(); i++) {
                // Each length becomes text with String.valueOf, because level one holds strings.
                carLengths.add(String.valueOf(entries.get(i).getLength()));
            }
        }

    }

    /**
     * cxt must be an Activity, because it is cast to apply the slide transition after the new
     * screen has been started.
     */
    public static void start(Context cxt,String title,int type,String tag){
       Intent in = new Intent(cxt,SelectModeActivity.class);
        in.putExtra("title", title);
        in.putExtra("type",type); //0 车型，1 车长，2地区
        in.putExtra("tag", tag);
        cxt.startActivity(in);
       ((Activity) cxt).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
     }


    @Override
       public void onItemSelected(int level, String name) {
        if (level == 1) {
            // Type and length selection ends at level one and posts a one-element value holding
            // the chosen name.
            if (selectType == 1 || selectType == 0) {//车型或者车长
                SelectModeEvent sme = new SelectModeEvent();
                sme.tag = tag;
                sme.value = new String[]{name};
                EventBus.getDefault().post(sme);
                finish();
                return;
            }
            // The province tag is set before any exit, so levels two and three can read it later.
            selectModeRcy1.setTag(name);
            if ("全国".equals(name)) {
                SelectModeEvent sme = new SelectModeEvent();
                sme.tag = tag;
                sme.value = new String[]{"全国", "", "", ""};
                EventBus.getDefault().post(sme);
                finish();
            } else {
                // A missing or empty entry ends the selection at the province.
                String[] citys = modeData.getCityMap().get(name);
                if (citys == null || citys.length == 0) {
                    SelectModeEvent sme = new SelectModeEvent();
                    sme.tag = tag;
                    sme.value = new String[]{name, "", "", ""};
                    EventBus.getDefault().post(sme);
                    finish();
                } else {
                    levelTwoItems.clear();
                    levelTwoItems.addAll(Arrays.asList(citys));
                    selectModeRcy2.setVisibility(View.VISIBLE);
                    subAdapter2.notifyDataSetChanged();
                }
            }
        } else if (level == 2) {
            selectModeRcy2.setTag(name);
            // For place selection (type 2) the choice ends at the city, with value {province,
            // city, "", ""}.
            if (selectType == 2) {
                SelectModeEvent sme = new SelectModeEvent();
                String province = (String) selectModeRcy1.getTag();
                sme.tag = tag;
                sme.value = new String[]{province, name, "", ""};
                EventBus.getDefault().post(sme);
                finish();
            } else {
                // Only types other than 0, 1 and 2 reach this branch; it looks up the districts by
                // city name.
                String[] distrs = modeData.getDistrictMap().get(name);
                if (distrs == null || distrs.length == 0) {
                    SelectModeEvent sme = new SelectModeEvent();
                    sme.tag = tag;
                    sme.value = new String[]{(String) selectModeRcy1.getTag(), name, "", ""};
                    EventBus.getDefault().post(sme);
                    finish();
                } else {
                    levelThreeItems.clear();
                    levelThreeItems.addAll(Arrays.asList(distrs));
                    selectModeRcy3.setVisibility(View.VISIBLE);
                    subAdapter3.notifyDataSetChanged();
                }
            }
        } else if (level == 3) {
            selectModeRcy3.setTag(name);
            // Type 31 asks for a street detail before the result is posted: the panel opens with
            // an empty field, and confirm posts it through onClick.
            if (selectType == 31) {
                etDetail.setText("");
                titleBarRight.setVisibility(View.VISIBLE);
                titleBarRight.setText("确定");
                llDetail.setVisibility(View.VISIBLE);
            } else {
                SelectModeEvent sme = new SelectModeEvent();
                sme.tag = tag;
                // This result has three elements, while the province and city results elsewhere
                // have four.
                sme.value = new String[]{(String) selectModeRcy1.getTag(), (String) selectModeRcy2.getTag(), (String) selectModeRcy3.getTag()};
                EventBus.getDefault().post(sme);
                finish();
            }
        }
    }

    
    @Override
    public void onBackClick(int level) {
        // Hides the list of that level but leaves its tag as it was. A later pick overwrites the
        // tag.
        if (level == 2) {
            selectModeRcy2.setVisibility(View.GONE);
        } else if (level == 3) {
            selectModeRcy3.setVisibility(View.GONE);
        }
    }

 
    @Override
    public void onBackPressed() {
        // Closes with slide_out_right, the reverse of start's slide_in_right, and posts no event.
        finish();
        overridePendingTransition(0, R.anim.slide_out_right);
    }
}
