/*
 * Binds PreviewSingleImageActivity's image view, title text, toolbar and the back and right title
 * buttons by id. Only the two title buttons get click listeners, both forwarding to the activity's
 * onClick. unbind clears all five fields.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.landario.hejing.transport.R;

public class PreviewSingleImageActivity$$ViewBinder<T extends PreviewSingleImageActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws with the quoted description if the id is not in source, and the
        // fields after it stay unbound.
        view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
        // The back button's listener is attached right after its lookup, before view is reused for
        // the next id.
        view = finder.findRequiredView(source, R.id.title_bar_left, "field 'titleBarLeft' and method 'onClick'");
        target.titleBarLeft = finder.castView(view, R.id.title_bar_left, "field 'titleBarLeft'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.title_mid, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_mid, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.title_bar_right, "field 'titleBarRight' and method 'onClick'");
        target.titleBarRight = finder.castView(view, R.id.title_bar_right, "field 'titleBarRight'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.title_bar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.title_bar, "field 'toolbar'");
    }

    /**
     * Only references are cleared. The listeners set in bind remain on their views.
     */
    @Override
    public void unbind(T target) {
        target.ivImage = null;
        target.titleBarLeft = null;
        target.titleTv = null;
        target.titleBarRight = null;
        target.toolbar = null;
    }
}
