/*
 * Listener for the day wheel that makes the owning picker rebuild its selected-time string after
 * each change.
 */
package com.landario.hejing.transport.picker;

import com.landario.hejing.transport.view.wheel.OnWheelChangedListener;
import com.landario.hejing.transport.view.wheel.WheelView;

class DayWheelListener implements OnWheelChangedListener {
    final PickerDialog outer;

    DayWheelListener(PickerDialog outer) {
        this.outer = outer;
    }

    /**
     * The old and new indices are ignored; updateTimeText reads every wheel's current item
     * directly.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        outer.updateTimeText();
    }
}
