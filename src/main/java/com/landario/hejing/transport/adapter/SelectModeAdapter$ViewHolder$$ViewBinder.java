/*
 * Connects the tvContent field of a SelectModeAdapter.ViewHolder when ButterKnife.bind runs in its
 * constructor. A row that lacks that id, or holds a view of another type there, throws, and unbind
 * nulls the field.
 */
package com.landario.hejing.transport.adapter;

import android.view.View;

import com.landario.hejing.transport.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SelectModeAdapter$ViewHolder$$ViewBinder<T extends SelectModeAdapter.ViewHolder>
        implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        target.tvContent = finder.castView((View)
                finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'"),
                R.id.tvContent,"field 'tvContent'");
    }

    @Override
    public void unbind(T target) {
        target.tvContent = null;
    }

}
