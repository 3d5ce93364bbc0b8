/*
 * Fills and clears the three TextView fields of a RecordListAdapter.ItemHolder. ButterKnife.bind
 * in the holder's constructor finds this class by the holder's class name, so renaming either one
 * breaks that lookup.
 */
package com.landario.hejing.transport.adapter;

import android.view.View;

import com.landario.hejing.transport.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class RecordListAdapter$ItemHolder$$ViewBinder<T extends RecordListAdapter.ItemHolder>
        implements ViewBinder<T> {
    /**
     * Each view is required: if the inflated row lacks the id, findRequiredView throws and names
     * the field rather than leaving it null, and castView fails if the view is not the field's
     * type.
     */
    @Override
    public void bind(Finder finder, final T target, Object source) {
        target.payType = finder.castView((View)
                finder.findRequiredView(source, R.id.payType, "field 'payType'"),
                R.id.payType,"field 'payType'");
        target.payTime = finder.castView((View)
                        finder.findRequiredView(source, R.id.payTime, "field 'payTime'"),
                R.id.payTime,"field 'payTime'");
        target.payFree = finder.castView((View)
                        finder.findRequiredView(source, R.id.payFree, "field 'payFree'"),
                R.id.payFree,"field 'payFree'");

    }

    @Override
    public void unbind(T target) {
        // Clearing the references lets the row's views be collected even while the holder is still
        // held.
        target.payType = null;
        target.payTime = null;
        target.payFree = null;
    }

}
