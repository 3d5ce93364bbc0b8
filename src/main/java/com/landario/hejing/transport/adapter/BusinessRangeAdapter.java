/*
 * Shows business ranges between a fixed header row and a fixed footer row. getItemViewType maps
 * positions to four view kinds, onCreateViewHolder inflates a layout for each kind, and
 * onBindViewHolder turns the adapter position into a range index by subtracting the header. Each
 * delete button and the footer get listeners built from this adapter, and the delete listener also
 * gets the range index.
 */
package com.landario.hejing.transport.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landario.hejing.transport.R;
import com.landario.hejing.transport.event.BusinessRangeEvent;

import core.base.common.Logger;
import core.base.utils.ScreenUtils;

import java.util.List;

public class BusinessRangeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    List<BusinessRangeEvent.BusinessRange> ranges;
    BusinessRangeListener listener;

    public BusinessRangeAdapter(Context context, final BusinessRangeListener listener,
            List<BusinessRangeEvent.BusinessRange> ranges) {
        this.context = context;
        this.ranges = ranges;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder = null;
        // The cases must match the codes that getItemViewType returns; the header, with code 0,
        // gets no binding later.
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(context)
                        .inflate(R.layout.item_business_range_header, parent, false);
                holder = new BusinessRangeHeaderHolder(this, view);
                break;
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.item_business_range, parent, false);
                // Inflating against the RecyclerView parent gives RecyclerView.LayoutParams, so
                // the cast holds. The 0.8dp bottom margin puts a gap under every range row except
                // the last.
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                params.bottomMargin = ScreenUtils.dp2px(context, 0.8f);
                view.setLayoutParams(params);
                holder = new BusinessRangeAdapter$ContentViewHolder(this, view);
                break;
            case 2:
                view = LayoutInflater.from(context)
                        .inflate(R.layout.item_business_range_footer, parent, false);
                holder = new BusinessRangeFooterHolder(this, view);
                break;
            // Same layout as code 1 but without the extra margin, because this is the last range
            // row, just above the footer.
            case 3:
                view = LayoutInflater.from(context).inflate(R.layout.item_business_range, parent, false);
                holder = new BusinessRangeAdapter$ContentViewHolder(this, view);
                break;
        }
        return holder;
    }

    @Override public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == 1 || getItemViewType(position) == 3) {
            // the header takes position 0
            int relativePosition = position - 1;
            BusinessRangeAdapter$ContentViewHolder viewHolder = (BusinessRangeAdapter$ContentViewHolder) holder;
            viewHolder.tvProvince.setText(ranges.get(relativePosition).capital);
            viewHolder.tvCity.setText(ranges.get(relativePosition).city);
            // The listener gets the range index, not the adapter position.
            viewHolder.tvDelete.setOnClickListener(new BusinessRangeDeleteListener(this, relativePosition));
        } else if (getItemViewType(position) == 2) {
            // Logs a fixed tag and message each time the footer is bound.
            Logger.log("zhangsan", "来了");
            BusinessRangeFooterHolder footerHolder = (BusinessRangeFooterHolder) holder;
            footerHolder.itemView.setOnClickListener(new BusinessRangeFooterClickListener(this));
        }
    }

    @Override public int getItemCount() {
        // One header plus one footer around the ranges, so a null or empty list still gives two
        // rows.
        return getRangeCount() + 1 + 1;
    }

    public int getRangeCount() {
        // Null-safe, so the header and footer still show before any ranges are set.
        return ranges == null ? 0 : ranges.size();
    }

    // 0: header, 1: range row, 3: last range row, 2: footer
    @Override public int getItemViewType(int position) {
        // The header check comes first, so with no ranges position 0 is never treated as the last
        // range row.
        if (position == 0) {
            return 0;
        }
        // The footer check comes before the last-row check. With three ranges, positions 1 and 2
        // give 1, position 3 gives 3 and position 4 gives 2. With no ranges, position 1 is the
        // footer.
        if (position == getRangeCount() + 1) {
            return 2;
        }
        if (position == getRangeCount()) {
            return 3;
        }
        return 1;
    }

}
