/*
 * Row holder for the address popup list. The constructor hands the row view to ButterKnife.bind,
 * which fills tvContent through the matching ViewBinder.
 */
package com.landario.hejing.transport.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.landario.hejing.transport.R;

import butterknife.Bind;
import butterknife.ButterKnife;

class AddressListPopRcyAadapter$ViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_content) TextView tvContent;

    AddressListPopRcyAadapter$ViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
