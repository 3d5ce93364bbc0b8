/*
 * Connects the btnBack field of a SelectMode2Adapter.BackViewHolder. The back row layout must
 * contain btnBack as a Button, or findRequiredView or castView throws. unbind nulls the field to
 * release the view.
 */
package com.landario.hejing.transport.adapter;

import android.view.View;

import com.landario.hejing.transport.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SelectMode2Adapter$BackViewHolder$$ViewBinder<T extends SelectMode2Adapter.BackViewHolder>
        implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        target.btnBack = finder.castView((View)
                finder.findRequiredView(source, R.id.btnBack, "field 'btnBack'"),
                R.id.btnBack,"field 'btnBack'");
    }

    @Override
    public void unbind(T target) {
        target.btnBack = null;
    }

}
