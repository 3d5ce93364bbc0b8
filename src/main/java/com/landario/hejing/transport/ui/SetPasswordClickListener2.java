/*
 * Forwards a click on its bound view to SetPasswordActivity.clickListener with the view unchanged,
 * so both SetPassword click listeners end in the same activity method.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetPasswordClickListener2 extends DebouncingOnClickListener {
                final SetPasswordActivity$$ViewBinder binder;
                final SetPasswordActivity activity;

  SetPasswordClickListener2(SetPasswordActivity$$ViewBinder binder, SetPasswordActivity activity) {
                    this.binder = binder;
                    this.activity = activity;
                }

                @Override
                public void doClick(View view) {
                    // Reached only when the ButterKnife base class lets the click through, not for
                    // quick repeats.
                    activity.clickListener(view);
                }
            }
