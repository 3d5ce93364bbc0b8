/*
 * Shows vehicle messages in a RecyclerView, one row per CarMessage in the list given to the
 * constructor. onCreateViewHolder inflates listitem_car_message and wraps it in an ItemHolder,
 * whose views ButterKnife fills through the nested ItemHolder$$ViewBinder. onBindViewHolder then
 * copies the route, vehicle type, length, start time and route passed through from the message at
 * that position into the row. When a message's carMessageVisible flag is 1, the contact, phone and
 * current-address rows are shown and filled, and its rating is drawn by setStarLevel as up to five
 * star images. A null list yields an empty adapter.
 */
package com.landario.hejing.transport.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landario.hejing.transport.R;
import com.landario.hejing.transport.event.CarMessage;

import java.util.ArrayList;
import java.util.List;

import butterknife.Bind;
import butterknife.ButterKnife;

import core.base.utils.StringUtils;

public class CarMessageAdapter extends RecyclerView.Adapter {

    /**
     * Hold the most recently created holder and view; each createItemHolder call overwrites them,
     * so they refer to whichever row was inflated last rather than to any position.
     */
    private ItemHolder itemHolder;
    private View itemView;
    /**
     * Supplies the context that LayoutInflater uses for every row.
     */
    private Activity activity;
    /**
     * Read on every bind, so changes to it reach the screen only after the RecyclerView is
     * notified.
     */
    private List<CarMessage> messages;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns ItemHolder instances.
        bindItem( (ItemHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent,viewType);
    }

    /**
     * The list is stored by reference, not copied.
     */
    public CarMessageAdapter(Activity activity, ArrayList<CarMessage> messages) {
        this.activity = activity;
        this.messages = messages;
    }

    public  ItemHolder createItemHolder(ViewGroup parent, int itemType) {
        // Passing parent with attachToRoot false applies the layout's XML layout params while
        // leaving it to RecyclerView to add the view.
        itemView = LayoutInflater.from(activity).inflate(R.layout.listitem_car_message, parent, false);
        itemHolder = new ItemHolder(itemView);
        return itemHolder;
    }

    public  void bindItem(final ItemHolder holder, final int position) {

        // Every field is read from messages.get(position), so position must be below the list
        // size.
        holder.startAddressCar.setText(messages.get(position).start);
        holder.endAddressCar.setText(messages.get(position).end);
        holder.carType.setText(messages.get(position).carType);
        // Appends the 米 unit suffix by string concatenation, so a length of 9.6 shows as "9.6米".
        holder.lengthCar.setText(messages.get(position).length + "米");
        holder.carTime.setText(messages.get(position).startTime);
        holder.tvPathway.setText(messages.get(position).pass);
        // Only a flag value of exactly 1 reveals the contact details; any other value takes the
        // else branch.
        if(messages.get(position).carMessageVisible == 1) {
            holder.contactsLayout.setVisibility(View.VISIBLE);
            holder.contactsPhoneLayout.setVisibility(View.VISIBLE);
            holder.currentAddressLayout.setVisibility(View.VISIBLE);
            holder.carerName.setText(messages.get(position).name);
            holder.carerPhone.setText(messages.get(position).phone);
            holder.currentAddress.setText(messages.get(position).position);
            // The rating is turned into text before the emptiness check. Otherwise it is rounded
            // to the nearest whole star with Math.round, so 3.5 becomes 4 and 3.4 becomes 3.
            if(StringUtils.isEmpty(String.valueOf(messages.get(position).starLevel))) {
                setStarLevel(holder, 0);
            } else {
                setStarLevel(holder, (int)Math.round(messages.get(position).starLevel));
            }

        } else {
            // Rows are recycled, so hiding these layouts here stops a row from keeping contact
            // details shown for a previous message.
            holder.contactsLayout.setVisibility(View.GONE);
            holder.contactsPhoneLayout.setVisibility(View.GONE);
            holder.currentAddressLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Caches the row's views once per inflated layout so that binding does no view lookups. All
     * fields are filled by ButterKnife in the constructor.
     */
    static public class ItemHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.start_address_car) TextView startAddressCar;
        @Bind(R.id.end_address_car) TextView endAddressCar;
        @Bind(R.id.car_type) TextView carType;
        @Bind(R.id.length_car) TextView lengthCar;
        @Bind(R.id.car_time) TextView carTime;
        @Bind(R.id.carer_name) TextView carerName;
        @Bind(R.id.carer_phone) TextView carerPhone;
        @Bind(R.id.tv_pathway) TextView tvPathway;
        @Bind(R.id.current_address) TextView currentAddress;
        @Bind(R.id.ll_contacts)  LinearLayout contactsLayout;
        @Bind(R.id.ll_contacts_phone)  LinearLayout contactsPhoneLayout;
        @Bind(R.id.ll_current_address)   LinearLayout currentAddressLayout;
        @Bind(R.id.tv_star_1) ImageView starImage1;
        @Bind(R.id.tv_star_2) ImageView starImage2;
        @Bind(R.id.tv_star_3) ImageView starImage3;
        @Bind(R.id.tv_star_4) ImageView starImage4;
        @Bind(R.id.tv_star_5) ImageView starImage5;

        public ItemHolder(View view) {
            super(view);
            // ButterKnife resolves the binder by appending $$ViewBinder to this class's binary
            // name, which leads to the nested binder class below.
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Assigns each ItemHolder field from the inflated row in bind and releases the fields in
     * unbind. The type bound lets it serve ItemHolder subclasses too.
     */
    static public class ItemHolder$$ViewBinder<T extends ItemHolder> implements ButterKnife.ViewBinder<T> {

        @Override
        public void bind(ButterKnife.Finder finder, final T target, Object source) {
            // findRequiredView fails when the id is absent from the layout, and the quoted field
            // name appears in that error. castView then converts the view to the field's type.
            target.startAddressCar = finder.castView(finder.findRequiredView(source, R.id.start_address_car,"field 'startAddressCar'"), R.id.start_address_car, "field 'startAddressCar'");
            target.endAddressCar = finder.castView(finder.findRequiredView(source, R.id.end_address_car, "field 'endAddressCar'"),R.id.end_address_car,"field 'endAddressCar'");
            target.carType = finder.castView(finder.findRequiredView(source, R.id.car_type,"field 'carType'"),R.id.car_type, "field 'carType'");
            target.lengthCar = finder.castView(finder.findRequiredView(source, R.id.length_car,"field 'lengthCar'"),R.id.length_car,"field 'lengthCar'");
            target.carTime = finder.castView(finder.findRequiredView(source, R.id.car_time, "field 'carTime'"),R.id.car_time,"field 'carTime'");
            target.carerName = finder.castView(finder.findRequiredView(source, R.id.carer_name, "field 'carerName'"),R.id.carer_name, "field 'carerName'");
            target.carerPhone = finder.castView(finder.findRequiredView(source, R.id.carer_phone, "field 'carerPhone'"),R.id.carer_phone,"field 'carerPhone'");
            target.tvPathway = finder.castView(finder.findRequiredView(source, R.id.tv_pathway, "field 'tvPathway'"),R.id.tv_pathway,"field 'tvPathway'");
            target.currentAddress = finder.castView(finder.findRequiredView(source, R.id.current_address,"field 'currentAddress'"),R.id.current_address,"field 'currentAddress'");
            target.contactsLayout = finder.castView(finder.findRequiredView(source, R.id.ll_contacts, "field 'contactsLayout'"), R.id.ll_contacts,"field 'contactsLayout'");
            target.contactsPhoneLayout = finder.castView(finder.findRequiredView(source, R.id.ll_contacts_phone,"field 'contactsPhoneLayout'"),R.id.ll_contacts_phone, "field 'contactsPhoneLayout'");
            target.currentAddressLayout = finder.castView(finder.findRequiredView(source, R.id.ll_current_address, "field 'currentAddressLayout'"), R.id.ll_current_address,"field 'currentAddressLayout'");
            target.starImage1 = finder.castView(finder.findRequiredView(source, R.id.tv_star_1,"field 'starImage1'"),R.id.tv_star_1,"field 'starImage1'");
            target.starImage2 = finder.castView(finder.findRequiredView(source, R.id.tv_star_2,"field 'starImage2'"),R.id.tv_star_2,"field 'starImage2'");
            target.starImage3 = finder.castView(finder.findRequiredView(source, R.id.tv_star_3,"field 'starImage3'"),R.id.tv_star_3,"field 'starImage3'");
            target.starImage4 = finder.castView(finder.findRequiredView(source, R.id.tv_star_4,"field 'starImage4'"),R.id.tv_star_4,"field 'starImage4'");
            target.starImage5 = finder.castView(finder.findRequiredView(source, R.id.tv_star_5,"field 'starImage5'"),R.id.tv_star_5,"field 'starImage5'");
        }

        @Override
        public void unbind(T target) {
            // Nulling every field lets the holder drop its references to the row's views.
            target.startAddressCar = null;
            target.endAddressCar = null;
            target.carType = null;
            target.lengthCar = null;
            target.carTime = null;
            target.carerName = null;
            target.carerPhone = null;
            target.tvPathway = null;
            target.currentAddress = null;
            target.contactsLayout = null;
            target.contactsPhoneLayout = null;
            target.currentAddressLayout = null;
            target.starImage1 = null;
            target.starImage2 = null;
            target.starImage3 = null;
            target.starImage4 = null;
            target.starImage5 = null;
        }

    }

    /**
     * Shows the first starLevel star images and hides the rest. For example, 3 shows stars one to
     * three and hides four and five, and 0 hides all five.
     */
    private void setStarLevel(ItemHolder itemHolder, int starLevel){
        if(starLevel == 0){
            itemHolder.starImage1.setVisibility(View.GONE);
            itemHolder.starImage2.setVisibility(View.GONE);
            itemHolder.starImage3.setVisibility(View.GONE);
            itemHolder.starImage4.setVisibility(View.GONE);
            itemHolder.starImage5.setVisibility(View.GONE);
        }
        if(starLevel == 1){
            itemHolder.starImage1.setVisibility(View.VISIBLE);
            itemHolder.starImage2.setVisibility(View.GONE);
            itemHolder.starImage3.setVisibility(View.GONE);
            itemHolder.starImage4.setVisibility(View.GONE);
            itemHolder.starImage5.setVisibility(View.GONE);
        }
        if(starLevel == 2){
            itemHolder.starImage1.setVisibility(View.VISIBLE);
            itemHolder.starImage2.setVisibility(View.VISIBLE);
            itemHolder.starImage3.setVisibility(View.GONE);
            itemHolder.starImage4.setVisibility(View.GONE);
            itemHolder.starImage5.setVisibility(View.GONE);
        }
        if(starLevel == 3){
            itemHolder.starImage1.setVisibility(View.VISIBLE);
            itemHolder.starImage2.setVisibility(View.VISIBLE);
            itemHolder.starImage3.setVisibility(View.VISIBLE);
            itemHolder.starImage4.setVisibility(View.GONE);
            itemHolder.starImage5.setVisibility(View.GONE);
        }
        if(starLevel == 4){
            itemHolder.starImage1.setVisibility(View.VISIBLE);
            itemHolder.starImage2.setVisibility(View.VISIBLE);
            itemHolder.starImage3.setVisibility(View.VISIBLE);
            itemHolder.starImage4.setVisibility(View.VISIBLE);
            itemHolder.starImage5.setVisibility(View.GONE);
        }
        // Values above five are shown as five stars, so 7 shows all of them. A negative value
        // matches no branch and leaves the star visibility as last set on this holder.
        if(starLevel >= 5){
            itemHolder.starImage1.setVisibility(View.VISIBLE);
            itemHolder.starImage2.setVisibility(View.VISIBLE);
            itemHolder.starImage3.setVisibility(View.VISIBLE);
            itemHolder.starImage4.setVisibility(View.VISIBLE);
            itemHolder.starImage5.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than failing.
        return messages == null ? 0 : messages.size();
    }

}
