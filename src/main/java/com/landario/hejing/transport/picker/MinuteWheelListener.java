/*
 * Listener for the minute wheel that makes the owning picker rebuild its selected-time string
 * after each change.
 */
package com.landario.hejing.transport.picker;

import com.landario.hejing.transport.view.wheel.OnWheelChangedListener;
import com.landario.hejing.transport.view.wheel.WheelView;

class MinuteWheelListener implements OnWheelChangedListener {
    final PickerDialog outer;

    MinuteWheelListener(PickerDialog outer) {
        this.outer = outer;
    }

    /**
     * Ignores the indices and lets updateTimeText read the wheel positions, so the time string
     * always matches what is shown.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        outer.updateTimeText();
    }
}
