/*
 * Lists vehicle entries as RecyclerView rows. Each CarMsg in the supplied list becomes one
 * inflated listitem_car_msg row showing start and end address, vehicle type, length and start
 * time. Row views are looked up by ButterKnife through the nested ItemViewHolder$$ViewBinder.
 * Every bind attaches a CarMsgItemClickListener built from this adapter and the row's position.
 */
package com.landario.hejing.transport.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landario.hejing.transport.R;
import com.landario.hejing.transport.event.CarMsg;

import java.util.List;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * Function:车辆信息列表适配器
 */
public class CarMsgListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference, not copied; a null list makes the adapter report zero rows.
     */
    List<CarMsg> carMsgs;
    Context context;


    public CarMsgListAdapter(List<CarMsg> carMsglist, Context context) {
        this.carMsgs = carMsglist;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's context, attaching to parent only for layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.listitem_car_msg, parent, false);
        return new ItemViewHolder(this, itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ItemViewHolder instances.
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.tvStartAddress.setText(carMsgs.get(position).start);
        itemHolder.tvEndAddress.setText(carMsgs.get(position).end);
        itemHolder.tvCarType.setText(carMsgs.get(position).carType);
        // Unlike CarMessageAdapter, this passes length to setText without adding a unit suffix.
        itemHolder.tvCarLength.setText(carMsgs.get(position).length);
        itemHolder.tvStartTime.setText(carMsgs.get(position).startTime);
        // The listener captures the position at bind time. Each rebind replaces it, since
        // setOnClickListener keeps only the latest listener.
        itemHolder.itemView.setOnClickListener(new CarMsgItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return carMsgs == null ? 0 : carMsgs.size();
    }


    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_start_address) TextView tvStartAddress;
        @Bind(R.id.tv_end_address) TextView tvEndAddress;
        @Bind(R.id.tv_car_type) TextView tvCarType;
        @Bind(R.id.tv_car_length) TextView tvCarLength;
        @Bind(R.id.tv_start_time) TextView tvStartTime;
        /**
         * Lets code holding only the holder reach the adapter that created it.
         */
        final CarMsgListAdapter adapter;

        public ItemViewHolder(CarMsgListAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Fills the five text fields of an ItemViewHolder from its row and clears them in unbind.
     * ButterKnife finds this class by the holder's name plus $$ViewBinder.
     */
    public static class ItemViewHolder$$ViewBinder<T extends ItemViewHolder> implements ButterKnife.ViewBinder<T> {

        @Override
        public void bind(ButterKnife.Finder finder, final T target, Object source) {
            // Each lookup fails if the id is missing from listitem_car_msg, naming the field in
            // the error.
            target.tvStartAddress = finder.castView((View) finder.findRequiredView(source, R.id.tv_start_address, "field 'tvStartAddress'"), R.id.tv_start_address, "field 'tvStartAddress'");
            target.tvEndAddress = finder.castView((View) finder.findRequiredView(source, R.id.tv_end_address, "field 'tvEndAddress'"), R.id.tv_end_address, "field 'tvEndAddress'");
            target.tvCarType = finder.castView((View) finder.findRequiredView(source, R.id.tv_car_type, "field 'tvCarType'"), R.id.tv_car_type, "field 'tvCarType'");
            target.tvCarLength = finder.castView((View) finder.findRequiredView(source, R.id.tv_car_length, "field 'tvCarLength'"), R.id.tv_car_length, "field 'tvCarLength'");
            target.tvStartTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'"), R.id.tv_start_time, "field 'tvStartTime'");
        }

        @Override
        public void unbind(T target) {
            target.tvStartAddress = null;
            target.tvEndAddress = null;
            target.tvCarType = null;
            target.tvCarLength = null;
            target.tvStartTime = null;
        }
    }


}
