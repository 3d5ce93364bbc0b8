/*
 * Connects the six TextView fields of a ReferenceAdapter.ItemHolder to the views in a row, and
 * releases them again. ButterKnife.bind, called from the holder's constructor, looks this class up
 * by the holder's class name and runs bind on the row view. unbind is the counterpart that drops
 * the references.
 */
package com.landario.hejing.transport.adapter;

import android.view.View;

import com.landario.hejing.transport.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ReferenceAdapter$ItemHolder$$ViewBinder<T extends ReferenceAdapter.ItemHolder>
        implements ViewBinder<T> {
    /**
     * Each field goes through findRequiredView, which throws and names the field when the id is
     * absent, and then castView, which fails if the view is not of the field's type. So the row
     * layout must contain all six ids.
     */
    @Override
    public void bind(Finder finder, final T target, Object source) {
        target.startAddressRefer = finder.castView((View)
                finder.findRequiredView(source, R.id.startAddressRefer, "field 'startAddressRefer'"),
                R.id.startAddressRefer,"field 'startAddressRefer'");
        target.endAddressRefer = finder.castView((View)
                        finder.findRequiredView(source, R.id.endAddressRefer, "field 'endAddressRefer'"),
                R.id.endAddressRefer,"field 'endAddressRefer'");
        target.carTypeRefer = finder.castView((View)
                        finder.findRequiredView(source, R.id.carTypeRefer, "field 'carTypeRefer'"),
                R.id.carTypeRefer,"field 'carTypeRefer'");
        target.weightRefer = finder.castView((View)
                        finder.findRequiredView(source, R.id.weightRefer, "field 'weightRefer'"),
                R.id.weightRefer,"field 'weightRefer'");
        target.lengthRefer = finder.castView((View)
                        finder.findRequiredView(source, R.id.lengthRefer, "field 'lengthRefer'"),
                R.id.lengthRefer,"field 'lengthRefer'");
        target.feeRefer = finder.castView((View)
                        finder.findRequiredView(source, R.id.feeRefer, "field 'feeRefer'"),
                R.id.feeRefer,"field 'feeRefer'");

    }

    @Override
    public void unbind(T target) {
        // Every field is nulled, so a holder that is still referenced no longer keeps the row's
        // views alive.
        target.startAddressRefer = null;
        target.endAddressRefer = null;
        target.carTypeRefer = null;
        target.weightRefer = null;
        target.lengthRefer = null;
        target.feeRefer = null;
    }

}
