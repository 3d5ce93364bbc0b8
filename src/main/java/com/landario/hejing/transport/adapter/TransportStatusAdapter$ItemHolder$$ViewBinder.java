/*
 * Sets the transport-status holder's three text views from an inflated row, and clears them on
 * unbind. Each lookup fails, with the quoted field name, when the id is absent or the view cannot
 * be cast to the field's type.
 */
package com.landario.hejing.transport.adapter;

import android.view.View;

import com.landario.hejing.transport.R;

import butterknife.ButterKnife;

public class TransportStatusAdapter$ItemHolder$$ViewBinder<T extends TransportStatusAdapter$ItemHolder>  implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.transport_address, "field 'transAddress'");
        target.transAddress = finder.castView(view, R.id.transport_address, "field 'transAddress'");
        view = finder.findRequiredView(source, R.id.transport_time, "field 'transTime'");
        target.transTime = finder.castView(view, R.id.transport_time, "field 'transTime'");
        view = finder.findRequiredView(source, R.id.transport_address_detail, "field 'transAddressDetail'");
        target.transAddressDetail = finder.castView(view, R.id.transport_address_detail, "field 'transAddressDetail'");
    }

    @Override
    public void unbind(T target) {
        // Nulls each reference so the holder no longer points into the row's views.
        target.transAddress = null;
        target.transTime = null;
        target.transAddressDetail = null;
    }
}
