/*
 * Passes a click on its bound view to SettingActivity.clickListener with the view unchanged, so
 * all six Setting click listeners end in the same method.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickListener4 extends DebouncingOnClickListener {
                final SettingActivity$$ViewBinder binder;
                final SettingActivity activity;

  SettingClickListener4(SettingActivity$$ViewBinder binder, SettingActivity activity) {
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
