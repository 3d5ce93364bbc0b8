/*
 * Binds PostCarMsgActivity's twelve view fields to ids in the supplied source, and wires eight
 * clickable views to the activity's single onClick, which tells them apart by view id. The
 * listeners are seven of the bound fields plus the back button, which has no field. bind must run
 * before the activity touches any field. unbind clears the same twelve fields.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.landario.hejing.transport.R;

public class PostCarMsgActivity$$ViewBinder<T extends PostCarMsgActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each id must follow the sequence lookup, cast,
        // then listener before the next lookup overwrites it; otherwise the listener lands on the
        // wrong view.
        View view;
        // findRequiredView throws, quoting the description string, when the id is not found under
        // source. Binding stops there, and every later field stays unset.
        view = finder.findRequiredView(source, R.id.title_mid, "field 'titleMid'");
        target.titleMid = finder.castView(view, R.id.title_mid, "field 'titleMid'");
        view = finder.findRequiredView(source, R.id.title_bar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.title_bar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.tvStartPosition, "field 'tvStartPosition' and method 'onClick'");
        target.tvStartPosition = finder.castView(view, R.id.tvStartPosition, "field 'tvStartPosition'");
        // Every listener forwards to target.onClick. target is declared final so the anonymous
        // class can capture it; the activity's switch on getId decides what the tap means.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tvEndPosition, "field 'tvEndPosition' and method 'onClick'");
        target.tvEndPosition = finder.castView(view, R.id.tvEndPosition, "field 'tvEndPosition'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onClick'");
        target.tvStartTime = finder.castView(view, R.id.tvStartTime, "field 'tvStartTime'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tvCarType, "field 'tvCarType' and method 'onClick'");
        target.tvCarType = finder.castView(view, R.id.tvCarType, "field 'tvCarType'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tvCarLength, "field 'tvCarLength' and method 'onClick'");
        target.tvCarLength = finder.castView(view, R.id.tvCarLength, "field 'tvCarLength'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.cbAgree, "field 'cbAgree'");
        target.cbAgree = finder.castView(view, R.id.cbAgree, "field 'cbAgree'");
        view = finder.findRequiredView(source, R.id.agree_layout, "field 'agreeLayout'");
        target.agreeLayout = finder.castView(view, R.id.agree_layout, "field 'agreeLayout'");
        view = finder.findRequiredView(source, R.id.Etpathway, "field 'Etpathway'");
        target.Etpathway = finder.castView(view, R.id.Etpathway, "field 'Etpathway'");
        // The field name nextstepBtn differs from its id, nextstep. The activity's switch matches
        // on R.id.nextstep, not on the field.
        view = finder.findRequiredView(source, R.id.nextstep, "field 'nextstepBtn' and method 'onClick'");
        target.nextstepBtn = finder.castView(view, R.id.nextstep, "field 'nextstepBtn'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tvServer, "field 'tvServer' and method 'onClick'");
        target.tvServer = finder.castView(view, R.id.tvServer, "field 'tvServer'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        // Only a listener is set here, with no field assignment, so unbind has nothing to clear
        // for the back button.
        view = finder.findRequiredView(source, R.id.title_bar_left, "method 'onClick'");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Only the field references are cleared. Listeners set in bind stay on their views and still
     * hold target until those views go away.
     */
    @Override
    public void unbind(T target) {
        target.titleMid = null;
        target.toolbar = null;
        target.tvStartPosition = null;
        target.tvEndPosition = null;
        target.tvStartTime = null;
        target.tvCarType = null;
        target.tvCarLength = null;
        target.cbAgree = null;
        target.agreeLayout = null;
        target.Etpathway = null;
        target.nextstepBtn = null;
        target.tvServer = null;
    }
}
