/*
 * Binds PullMoneyActivity's title, amount field and two payment-channel checkboxes by id. It also
 * attaches click listeners to both checkboxes, the back button and the submit view, each built
 * from this binder and the target. unbind clears the four fields.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.landario.hejing.transport.R;

/**
 * Required lookups for activity_pullmoney. The two checkboxes, the back button and submit all
 * forward their clicks to the activity's onClick through debouncing listeners, so a double tap
 * reaches it once.
 */
public class PullMoneyActivity$$ViewBinder<T extends PullMoneyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws with the quoted description when an id is missing from source,
        // and binding stops there.
        view = finder.findRequiredView(source, R.id.title_mid, "field 'title'");
        target.title = finder.castView(view, R.id.title_mid, "field 'title'");
        view = finder.findRequiredView(source, R.id.et_chonzhi_money, "field 'etChonzhiMoney'");
        target.etChonzhiMoney = finder.castView(view, R.id.et_chonzhi_money, "field 'etChonzhiMoney'");
        view = finder.findRequiredView(source, R.id.pull_pay1, "field 'pullPay1' and method 'onClick'");
        target.pullPay1 = finder.castView(view, R.id.pull_pay1, "field 'pullPay1'");
        // The listener is attached to the view just looked up, before view is reassigned to the
        // next id.
        view.setOnClickListener(new PullMoneyClickListener1(this, target));
        view = finder.findRequiredView(source, R.id.pull_pay2, "field 'pullPay2' and method 'onClick'");
        target.pullPay2 = finder.castView(view, R.id.pull_pay2, "field 'pullPay2'");
        view.setOnClickListener(new PullMoneyClickListener2(this, target));
        // The back and submit views get listeners but no fields, so unbind does not touch them.
        view = finder.findRequiredView(source, R.id.title_bar_left, "method 'onClick'");
        view.setOnClickListener(new PullMoneyClickListener3(this, target));
        view = finder.findRequiredView(source, R.id.tv_submit_pullmoney, "method 'onClick'");
        view.setOnClickListener(new PullMoneyClickListener4(this, target));
    }

    @Override
    public void unbind(T target) {
        target.title = null;
        target.etChonzhiMoney = null;
        target.pullPay1 = null;
        target.pullPay2 = null;
    }
}
