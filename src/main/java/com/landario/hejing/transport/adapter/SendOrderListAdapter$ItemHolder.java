/*
 * Keeps the twelve views of one send-order row, so the adapter can fill them on each bind without
 * searching the layout again.
 */
package com.landario.hejing.transport.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landario.hejing.transport.R;

import butterknife.Bind;
import butterknife.ButterKnife;

public class SendOrderListAdapter$ItemHolder extends RecyclerView.ViewHolder {

    /**
     * Each field is package-private and tied to the layout id in its annotation, so the binder in
     * this package can assign it directly.
     */
    @Bind(R.id.order_time)
    TextView orderTime;
    @Bind(R.id.start_address)
    TextView startAddressSend;
    @Bind(R.id.end_address)
    TextView endAddressSend;
    @Bind(R.id.address_layout)
    LinearLayout addressLayout;
    @Bind(R.id.good_name)
    TextView goodNameSend;
    @Bind(R.id.tv_pay_result)
    TextView tvPayResult;
    @Bind(R.id.car_name)
    TextView carNameSend;
    @Bind(R.id.goods_weight)
    TextView goodsWeightSend;
    @Bind(R.id.car_information)
    TextView carInformationSend;
    @Bind(R.id.fee)
    TextView feeSend;
    @Bind(R.id.btn_order_status)
    Button btnOrderStatus;
    @Bind(R.id.state_image)
    ImageView state_image;

    public SendOrderListAdapter$ItemHolder(View itemView) {
        super(itemView);
        // ButterKnife finds the binder by this class's name with $$ViewBinder appended. It fails
        // here if any annotated id is missing from itemView.
        ButterKnife.bind(this, itemView);
    }
}
