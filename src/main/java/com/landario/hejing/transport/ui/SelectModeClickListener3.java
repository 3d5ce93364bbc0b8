/*
 * Passes a click on its bound view to SelectModeActivity.onClick with the view unchanged, so the
 * same activity method serves all of the SelectMode click listeners.
 */
package com.landario.hejing.transport.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectModeClickListener3 extends DebouncingOnClickListener {
                final SelectModeActivity$$ViewBinder binder;
                final SelectModeActivity activity;

  SelectModeClickListener3(SelectModeActivity$$ViewBinder binder, SelectModeActivity activity) {
                    this.binder = binder;
                    this.activity = activity;
                }

                @Override
                public void doClick(View view) {
                    // Reached only when the ButterKnife base class lets the click through, not for
                    // quick repeats.
                    activity.onClick(view);
                }
            }
