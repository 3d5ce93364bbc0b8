/*
 * Copies the send-order row holder's twelve view references out of an inflated row, and clears
 * them again. bind runs when the holder's constructor calls ButterKnife.bind. For each field it
 * looks up the view by resource id and then casts it to the field's declared type. The quoted
 * field name is used only in the error raised when the id is absent or the view has the wrong
 * type. unbind sets each of those fields back to null. The type parameter lets the class write the
 * holder's package-private fields directly, so it must stay in the holder's package.
 */
package com.landario.hejing.transport.adapter;

import android.view.View;

import com.landario.hejing.transport.R;

import butterknife.ButterKnife;

public class SendOrderListAdapter$ItemHolder$$ViewBinder<T extends SendOrderListAdapter$ItemHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Reused as scratch for every lookup; only the cast result is stored in the holder.
        View view;
        // Each lookup has to come before its cast. A missing id fails here, so the holder is never
        // left partly bound without an error.
        view = finder.findRequiredView(source, R.id.order_time, "field 'orderTime'");
        target.orderTime = finder.castView(view, R.id.order_time, "field 'orderTime'");
        view = finder.findRequiredView(source, R.id.start_address, "field 'startAddressSend'");
        target.startAddressSend = finder.castView(view, R.id.start_address, "field 'startAddressSend'");
        view = finder.findRequiredView(source, R.id.end_address, "field 'endAddressSend'");
        target.endAddressSend = finder.castView(view, R.id.end_address, "field 'endAddressSend'");
        view = finder.findRequiredView(source, R.id.address_layout, "field 'addressLayout'");
        target.addressLayout = finder.castView(view, R.id.address_layout, "field 'addressLayout'");
        view = finder.findRequiredView(source, R.id.good_name, "field 'goodNameSend'");
        target.goodNameSend = finder.castView(view, R.id.good_name, "field 'goodNameSend'");
        view = finder.findRequiredView(source, R.id.tv_pay_result, "field 'tvPayResult'");
        target.tvPayResult = finder.castView(view, R.id.tv_pay_result, "field 'tvPayResult'");
        view = finder.findRequiredView(source, R.id.car_name, "field 'carNameSend'");
        target.carNameSend = finder.castView(view, R.id.car_name, "field 'carNameSend'");
        view = finder.findRequiredView(source, R.id.goods_weight, "field 'goodsWeightSend'");
        target.goodsWeightSend = finder.castView(view, R.id.goods_weight, "field 'goodsWeightSend'");
        view = finder.findRequiredView(source, R.id.car_information, "field 'carInformationSend'");
        target.carInformationSend = finder.castView(view, R.id.car_information, "field 'carInformationSend'");
        view = finder.findRequiredView(source, R.id.fee, "field 'feeSend'");
        target.feeSend = finder.castView(view, R.id.fee, "field 'feeSend'");
        view = finder.findRequiredView(source, R.id.btn_order_status, "field 'btnOrderStatus'");
        target.btnOrderStatus = finder.castView(view, R.id.btn_order_status, "field 'btnOrderStatus'");
        // The last pair fills the ImageView that the adapter swaps per order status.
        view = finder.findRequiredView(source, R.id.state_image, "field 'state_image'");
        target.state_image = finder.castView(view, R.id.state_image, "field 'state_image'");
    }

    @Override
    public void unbind(T target) {
        // Clears the fields in the same order bind set them; nothing else on the holder is
        // touched.
        target.orderTime = null;
        target.startAddressSend = null;
        target.endAddressSend = null;
        target.addressLayout = null;
        target.goodNameSend = null;
        target.tvPayResult = null;
        target.carNameSend = null;
        target.goodsWeightSend = null;
        target.carInformationSend = null;
        target.feeSend = null;
        target.btnOrderStatus = null;
        target.state_image = null;
    }
}
