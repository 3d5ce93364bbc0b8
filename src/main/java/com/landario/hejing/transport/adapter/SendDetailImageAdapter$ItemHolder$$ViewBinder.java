/*
 * Connects the imageView field of a SendDetailImageAdapter.ItemHolder to the row's view with that
 * id. It throws if the view is absent or not an ImageView, and unbind sets the field back to null.
 */
package com.landario.hejing.transport.adapter;

import android.view.View;

import com.landario.hejing.transport.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SendDetailImageAdapter$ItemHolder$$ViewBinder<T extends SendDetailImageAdapter.ItemHolder>
        implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        target.imageView = finder.castView((View)
                finder.findRequiredView(source, R.id.imageView, "field 'imageView'"),
                R.id.imageView,"field 'imageView'");
    }

    @Override
    public void unbind(T target) {
        target.imageView = null;
    }

}
