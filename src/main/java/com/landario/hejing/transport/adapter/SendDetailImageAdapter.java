/*
 * Shows images in a RecyclerView, each cell sized to a third of the screen width after a 20dp
 * margin. The constructor works out that size once, and setImageUrls swaps in the list and
 * refreshes the view. Each bind sizes the ImageView, loads with Picasso the URL that
 * ApiConfig.getImageUrl builds from the stored string, and attaches a click listener holding the
 * adapter and the position.
 */
package com.landario.hejing.transport.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.landario.hejing.transport.R;
import com.landario.hejing.transport.network.ApiConfig;
import com.squareup.picasso.Picasso;

import core.base.utils.ScreenUtils;

import java.util.ArrayList;

import butterknife.Bind;
import butterknife.ButterKnife;

public class SendDetailImageAdapter extends RecyclerView.Adapter {


    Activity activity;
    ArrayList<String> imageUrls;
    private View lastItemView;
    private int imageSize;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ItemHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateItemHolder(parent, viewType);
    }

    public SendDetailImageAdapter(final Activity activity) {
        this.activity = activity;
        // Three images share the screen width minus 20dp
        imageSize = (ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 20.0f)) / 3;
    }


    public void setImageUrls(ArrayList<String> imageUrls) {
        this.imageUrls = imageUrls;
        // Without this call the RecyclerView keeps showing rows for the old list. Passing null
        // clears the view, because getItemCount treats a null list as empty.
        notifyDataSetChanged();
    }


    public ItemHolder inflateItemHolder(final ViewGroup viewGroup, int viewType) {
        lastItemView = LayoutInflater.from(activity).inflate(R.layout.item_send_detail_image, viewGroup, false);
        return new ItemHolder(lastItemView);
    }


    public void bindItem(ItemHolder holder, final int position) {
        // With a 1080px screen and 20dp at density 3 (60px), imageSize is (1080 - 60) / 3 = 340,
        // so each cell is 340 wide and 330 high. The integer division drops any remainder.
        holder.imageView.getLayoutParams().height = imageSize - 10;
        holder.imageView.getLayoutParams().width = imageSize;
        // The sizes are set before loading because fit() scales the image to the view's
        // dimensions, and centerInside keeps the whole image visible within them.
        Picasso.with(activity).load(ApiConfig.getImageUrl(imageUrls.get(position))).fit().centerInside().into(holder.imageView);
        holder.itemView.setOnClickListener(new SendDetailImageClickListener(this, position));

    }


    @Override
    public int getItemCount() {
        return imageUrls == null ? 0 : imageUrls.size();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.imageView)
        ImageView imageView;
        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
