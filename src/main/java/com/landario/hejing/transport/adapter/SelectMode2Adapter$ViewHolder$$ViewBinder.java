/*
 * Connects the single tvContent field of a SelectMode2Adapter.ViewHolder and is found by
 * ButterKnife.bind through this class's name. A row without that id throws on bind, and unbind
 * nulls the field so the holder drops the view.
 */
package com.landario.hejing.transport.adapter;

import android.view.View;

import com.landario.hejing.transport.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SelectMode2Adapter$ViewHolder$$ViewBinder<T extends SelectMode2Adapter.ViewHolder>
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
