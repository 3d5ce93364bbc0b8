/*
 * Shows orders to the taking side in a RecyclerView, using the same row layout and holder fields
 * as the sender list. The status given to the constructor selects, for statuses 1 to 3, the status
 * icon and the button text. Status 2 also reports whether the advance payment was made, and status
 * 3 reflects the rating. setOrders swaps the list and redraws, and getItemCount treats a null list
 * as empty. Each bind attaches new row and button click listeners, each given this adapter and the
 * order.
 */
package com.landario.hejing.transport.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landario.hejing.transport.R;
import com.landario.hejing.transport.event.SendOrder;

import java.util.ArrayList;

/**
 * @类说明： 接单方订单列表适配器
 */
public class TakeOrderListAdapter extends RecyclerView.Adapter {

    Activity activity;
    /**
     * Only 1, 2 and 3 change the icon or button. Any other value leaves them as inflated or as
     * last bound.
     */
    int orderStatus;

    OrderActionCallback listener;
    /**
     * Null until setOrders is called, and held by reference.
     */
    private ArrayList<SendOrder> orders;

    public void setOrders(ArrayList<SendOrder> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    private View itemView;

    public TakeOrderListAdapter(Activity activity,int status) {
        super();
        this.activity = activity;
        this.orderStatus =status;
    }

    public void setListener(OrderActionCallback listener) {
        this.listener = listener;
    }

    public TakeOrderListAdapter$ItemHolder createItemHolder(ViewGroup viewGroup, int viewType) {
        // Inflates the same row layout as the sender list, so all twelve ids bound by the holder
        // must exist in it.
        itemView = LayoutInflater.from(activity).inflate(R.layout.list_item_send_order, viewGroup, false);
        return new TakeOrderListAdapter$ItemHolder(itemView);
    }

    public void bindItemHolder(final TakeOrderListAdapter$ItemHolder holder, int index) {
        // index comes from RecyclerView and stays below getItemCount.
        final SendOrder order = orders.get(index);
        if(orderStatus == 1){
            holder.state_image.setImageResource(R.drawable.taker_sendancel);
            holder.btnOrderStatus.setText("接单");
        }else if(orderStatus == 2){
            holder.state_image.setImageResource(R.drawable.sender_stay_pay);
            // Example: payType 4 shows 回单签收; payType 2, or any other value, shows 货物签收.
            if (order.payType == 4) {
                holder.btnOrderStatus.setText("回单签收");
            } else {
                holder.btnOrderStatus.setText("货物签收");
            }
            // Both branches make the note visible, so every status-2 row shows one of the two
            // payment texts.
            if (order.isBeforePay == 1) {//1:已支付  0：未支付
                // show pay result text
                holder.tvPayResult.setVisibility(View.VISIBLE);
                holder.tvPayResult.setText("用户已支付预付款");
            } else {
                // show pay result text
                holder.tvPayResult.setVisibility(View.VISIBLE);
                holder.tvPayResult.setText("用户尚未支付预付款");
            }

        }else if(orderStatus == 3){
            holder.state_image.setImageResource(R.drawable.receive_stay_bill);

            // Only the unrated case grays the button, and the rated case sets the layout's colours
            // back on a recycled row. It stays enabled, so clicks still reach the listener. An
            // isComment value other than 0 or 1 keeps the inflated text.
            if (order.isComment == 0) { // 未评价
                holder.btnOrderStatus.setText("未评价");
                holder.btnOrderStatus.setTextColor(activity.getResources().getColor(R.color.AppDividerGryColor));
                holder.btnOrderStatus.setBackgroundResource(R.drawable.corner_rectangle_gray_stroke);
            } else if (order.isComment == 1) { // 已评价
                holder.btnOrderStatus.setText("已评价");
                holder.btnOrderStatus.setTextColor(activity.getResources().getColor(R.color.AppTextWhiteColor));
                holder.btnOrderStatus.setBackgroundResource(R.drawable.pay_btn_shape);
            }
        }

        // Filled for every status. For example, a goodsWeight of 20 becomes 20吨.
        holder.orderTime.setText(order.indentTime);
        holder.startAddressSend.setText(order.start);
        holder.endAddressSend.setText(order.end);
        holder.carInformationSend.setText(order.length + "米");
        holder.goodsWeightSend.setText(order.goodsWeight + "吨");
        holder.feeSend.setText("￥" + order.fee);
        holder.goodNameSend.setText(order.goodsName);
        holder.carNameSend.setText(order.carType);

        // Row and button listeners are replaced on each bind, so a recycled holder acts on the
        // order it now shows.
        holder.itemView.setOnClickListener(new TakeOrderDetailClickListener(this, order));

        holder.btnOrderStatus.setOnClickListener(new TakeOrderActionClickListener(this, order));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing is bound before setOrders.
        return null == orders ? 0 : orders.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns this holder type.
        bindItemHolder((TakeOrderListAdapter$ItemHolder) holder, position);
    }
}
