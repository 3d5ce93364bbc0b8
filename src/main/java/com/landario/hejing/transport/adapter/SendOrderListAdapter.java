/*
 * Shows the sender's orders in a RecyclerView, one row per SendOrder, for a single order status
 * fixed when the adapter is built. setOrders replaces the list and redraws, and getItemCount
 * treats a null list as empty. RecyclerView's create and bind calls delegate to createItemHolder
 * and bindItemHolder. bindItemHolder picks the status icon and the button's text and state from
 * orderStatus together with the order's payType, isBeforePay and isComment. It then fills the
 * shared detail fields and attaches new button and row click listeners, each given this adapter
 * and the order.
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
 * @类说明： 发单方订单列表适配器
 */
public class SendOrderListAdapter extends RecyclerView.Adapter {

    Activity activity;
    OrderActionListener listener;
    /**
     * Selects the branch in bindItemHolder: 1, 2, 3 or 4. Any other value leaves the icon and
     * button as inflated.
     */
    int orderStatus;

    public SendOrderListAdapter(Activity activity,int status) {
        super();
        this.activity = activity;
        this.orderStatus =status;
    }

    /**
     * Stays null until setOrders is called, and is held by reference.
     */
    private ArrayList<SendOrder> orders;

    public void setOrders(ArrayList<SendOrder> orders) {
        this.orders = orders;
        // Rebinds every visible row, because the whole list may now differ.
        notifyDataSetChanged();
    }

    public void setListener(OrderActionListener listener) {
        this.listener = listener;
    }

    private View itemView;
    private SendOrderListAdapter$ItemHolder itemHolder;

    /**
     * viewType is always 0 here because getItemViewType is not overridden. The two fields only
     * ever hold the holder created last.
     */
    public SendOrderListAdapter$ItemHolder createItemHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false so that RecyclerView adds the row itself. The parent is still
        // passed, so the layout params of the row's root apply.
        itemView = LayoutInflater.from(activity).inflate(R.layout.list_item_send_order, viewGroup, false);
        itemHolder = new SendOrderListAdapter$ItemHolder(itemView);
        return itemHolder;
    }

    public void bindItemHolder(SendOrderListAdapter$ItemHolder holder, int index) {
        // RecyclerView passes only positions below getItemCount, so index is in range of the
        // current list.
        final SendOrder order = orders.get(index);
        // hide pay result text
        holder.tvPayResult.setVisibility(View.INVISIBLE);
        if(orderStatus == 1){
            holder.state_image.setImageResource(R.drawable.sender_stay_order);
            holder.btnOrderStatus.setText("取消订单");
        }else if(orderStatus == 2){
            holder.state_image.setImageResource(R.drawable.sender_stay_pay);
            // Example: status 2 with payType 3 removes the button. With payType 1 and isBeforePay
            // 0, it shows an enabled pay button and the unpaid note. Both branches set visibility,
            // so a recycled row never keeps a hidden button by mistake.
            if (order.payType != 1) {// 隐藏button
                holder.btnOrderStatus.setVisibility(View.GONE);
            } else {// 显示button和结果文字
                holder.btnOrderStatus.setVisibility(View.VISIBLE);
                if (order.isBeforePay == 1) {//1:已支付  0：未支付
                    holder.btnOrderStatus.setText("已支付");
                    // show pay result text
                    holder.tvPayResult.setVisibility(View.VISIBLE);
                    holder.tvPayResult.setText("用户已支付预付款");
                    // disable button
                    updateButtonState(holder, false);
                } else {
                    holder.btnOrderStatus.setText("立即支付");
                    // show pay result text
                    holder.tvPayResult.setVisibility(View.VISIBLE);
                    holder.tvPayResult.setText("用户尚未支付预付款");
                    updateButtonState(holder, true);
                }
            }
        }else if(orderStatus == 3){
            holder.state_image.setImageResource(R.drawable.sender_stay_bill);
                holder.btnOrderStatus.setText("确认收货");
        }else if(orderStatus == 4){
            holder.state_image.setImageResource(R.drawable.sender_done);
                // An isComment other than 0 or 1 leaves the text and state from the layout, or
                // from the order this holder showed last.
                if (order.isComment == 0) { // 未评价
                    holder.btnOrderStatus.setText("去评价");
                    updateButtonState(holder, true);
                } else if (order.isComment == 1) { // 已评价
                    holder.btnOrderStatus.setText("已评价");
                    updateButtonState(holder, false);
                }
        }

        // Filled for every status. Numbers get unit suffixes: a length of 9.6 becomes 9.6米, and a
        // fee of 1200 becomes ￥1200.
        holder.orderTime.setText(order.indentTime);
        holder.startAddressSend.setText(order.start);
        holder.endAddressSend.setText(order.end);
        holder.carInformationSend.setText(order.length + "米");
        holder.goodsWeightSend.setText(order.goodsWeight + "吨");
        holder.feeSend.setText("￥" + order.fee);
        holder.goodNameSend.setText(order.goodsName);
        holder.carNameSend.setText(order.carType);

        // New listeners are made on each bind, so a click acts on the order this row shows now
        // rather than on one from an earlier position.
        holder.btnOrderStatus.setOnClickListener(new SendOrderActionClickListener(this, order));

        holder.itemView.setOnClickListener(new SendOrderDetailClickListener(this, order));
    }

    // enabled: highlighted clickable button; disabled: gray unclickable button
    private void updateButtonState(SendOrderListAdapter$ItemHolder holder, boolean enable) {
        // Both branches set colour, background and the enabled flag together, so a recycled button
        // never mixes the two styles.
        if (enable) {
            holder.btnOrderStatus.setTextColor(activity.getResources().getColor(R.color.AppTextWhiteColor));
            holder.btnOrderStatus.setBackgroundResource(R.drawable.pay_btn_shape);

            holder.btnOrderStatus.setEnabled(true);
        } else {
            holder.btnOrderStatus.setTextColor(activity.getResources().getColor(R.color.AppDividerGryColor));
            holder.btnOrderStatus.setBackgroundResource(R.drawable.corner_rectangle_gray_stroke);

            holder.btnOrderStatus.setEnabled(false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates this holder type.
        bindItemHolder((SendOrderListAdapter$ItemHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setOrders runs.
        return null == orders ? 0 : orders.size();
    }
}
