/*
 * Holds the five views of one pay-type row, looked up once when the row is inflated. bind copies
 * one ListItemPTA into them: three flags toggle the section label, the right arrow and the
 * divider. The item's text and image resource then fill the content and icon views.
 */
package com.landario.hejing.transport.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.landario.hejing.transport.R;
import com.landario.hejing.transport.event.ListItemPTA;

public class ListItemPtaHolder {
    public TextView splitTypeView;
    public TextView dividerView;
    public TextView contentView;
    public ImageView iconView;
    public ImageView arrowView;
    final ListItemPtaAdapter adapter;


    public ListItemPtaHolder(ListItemPtaAdapter adapter, View itemView) {
        this.adapter = adapter;
        splitTypeView = (TextView) itemView.findViewById(R.id.tv_split_type);
        contentView = (TextView) itemView.findViewById(R.id.tv_content);
        iconView = (ImageView) itemView.findViewById(R.id.iv_left_icon);
        arrowView = (ImageView) itemView.findViewById(R.id.iv_right_arrow);
        dividerView = (TextView) itemView.findViewById(R.id.tv_line);
    }

    public void bind(ListItemPTA item) {
        // Each flag sets either VISIBLE or GONE explicitly, so a recycled row never keeps the
        // visibility left over from the item it showed before, and a hidden view takes no space.
        if (item.showTv_split_type) {
            splitTypeView.setVisibility(View.VISIBLE);
        } else {
            splitTypeView.setVisibility(View.GONE);

        }
        if (item.showIv_right_arrow) {
            arrowView.setVisibility(View.VISIBLE);
        } else {
            arrowView.setVisibility(View.GONE);

        }
        if (item.showTv_line) {
            dividerView.setVisibility(View.VISIBLE);
        } else {
            dividerView.setVisibility(View.GONE);
        }
        contentView.setText(item.content);
        iconView.setImageResource(item.ResId);
    }
}
