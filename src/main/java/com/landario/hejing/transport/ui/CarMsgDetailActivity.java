/*
 * Shows one car message, fetched by the id passed through start, and lets the user delete it.
 * onCreate binds the views, then loadDetail sets up the title bar and requests the record. The
 * right title button sends a delete request for the same id. Both requests arrive at onResult,
 * which tells them apart by the tag set on each request, so a tag string changed in one place must
 * be changed in the other. Neither request shows a loading view.
 */
package com.landario.hejing.transport.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.landario.hejing.transport.R;
import com.landario.hejing.transport.event.CarMsgEvent;
import com.landario.hejing.transport.network.ApiConfig;
import com.landario.hejing.transport.network.ResponseValidator;

import core.base.application.BaseActivity;
import core.base.common.ToastUtil;
import core.base.network.NetRequest;
import core.base.network.ResponseCallback;

import java.util.Map;

public class CarMsgDetailActivity extends BaseActivity implements ResponseCallback {
    @Bind(R.id.title_bar_left)
    ImageView titleBarLeft;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.title_bar_right)
    TextView titleBarRight;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_start_position)
    TextView tvStartPosition;
    @Bind(R.id.tv_end_position)
    TextView tvEndPosition;
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.tv_car_type)
    TextView tvCarType;
    @Bind(R.id.tv_car_length)
    TextView tvCarLength;
    @Bind(R.id.tv_range)
    TextView tvRange;
    @Bind(R.id.tv_pathway)
    TextView tvPathway;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_msg_detail);
        ButterKnife.bind(this);
        loadDetail();
    }


    /**
     * The right title button is made visible here and labelled 删除; this is what makes it the
     * delete action handled in clickListener.
     */
    private void loadDetail() {
        titleTv.setText("车讯详情");
        titleBarRight.setVisibility(View.VISIBLE);
        titleBarRight.setText("删除");
        Map<String, String> params = ApiConfig.getBaseParams(true);
        // The id extra is read with a default of 0, so a launch without start sends id "0", while
        // start(ctx, 42) sends "42".
        params.put("id", getIntent().getIntExtra("id", 0) + "");
        NetRequest.with(this).
                showLoading(false).
                params(params).
                tag("getCarMessageInfo").
                request(ApiConfig.CAR_MESSAGE_INFO_URL, this);
    }


    @OnClick({R.id.title_bar_left, R.id.title_bar_right})
    public void clickListener(View view) {
        switch (view.getId()) {
            case R.id.title_bar_left:   //返回
                this.finish();
                break;
            case R.id.title_bar_right:
                // Builds a fresh parameter map and reads the same id extra again, so the delete
                // targets the record that was loaded.
                Map<String, String> params = ApiConfig.getBaseParams(true);
                params.put("id", getIntent().getIntExtra("id", 0) + "");
                NetRequest.with(this).
                        showLoading(false).
                        params(params).
                        tag("deleteCarMessage").
                        request(ApiConfig.DELETE_CAR_MESSAGE_URL, this);
                break;
        }
    }


    /**
     * The only shown entry point that sets the id extra that both requests depend on.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, CarMsgDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void onResult(boolean success, String result, VolleyError volleyError, String tag) {
        if ("getCarMessageInfo".equals(tag)) {
            if (ResponseValidator.validateResponse(this, success, result, volleyError)) {
                CarMsgEvent carMsgEvent = JSON.parseObject(result, CarMsgEvent.class);
                // Fields are filled only when both the parsed event and its data are non-null;
                // otherwise the screen keeps its layout text and nothing is reported.
                if (carMsgEvent != null) {
                    if (carMsgEvent.data != null) {
                        tvStartPosition.setText(carMsgEvent.data.start);
                        tvEndPosition.setText(carMsgEvent.data.end);
                        tvCarType.setText(carMsgEvent.data.carType);
                        tvCarLength.setText(carMsgEvent.data.length);
                        tvStartTime.setText(carMsgEvent.data.startTime);
                        tvRange.setText(carMsgEvent.data.scope);
                        tvPathway.setText(carMsgEvent.data.pass);
                    }
                }
            }
        } else if ("deleteCarMessage".equals(tag)) {
            // On success a toast is shown and the screen closes; if validation fails, the screen
            // stays open.
            if (ResponseValidator.validateResponse(this, success, result, volleyError)) {
                ToastUtil.show(this, "删除成功");
                this.finish();
            }
        }
    }
}
