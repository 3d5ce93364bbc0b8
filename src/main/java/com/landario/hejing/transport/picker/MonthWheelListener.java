/*
 * When the month wheel changes, reads the current year and month labels from the picker and parses
 * them into numbers. It then builds a new day list for that month, swaps in the day wheel's
 * adapter and clamps the day position, then refreshes the time string. It writes straight into the
 * picker's package-level fields, so the picker's wheels and label arrays must already be set up.
 */
package com.landario.hejing.transport.picker;

import android.app.Activity;

import com.landario.hejing.transport.view.wheel.OnWheelChangedListener;
import com.landario.hejing.transport.view.wheel.WheelView;
import com.landario.hejing.transport.view.wheel.adapter.TimeArrayWheelAdapter;

class MonthWheelListener implements OnWheelChangedListener {
    final PickerDialog outer;
    final Activity activity;

    MonthWheelListener(PickerDialog outer, Activity activity) {
        this.outer = outer;
        this.activity = activity;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        String year = outer.years[outer.yearWheel.getCurrentItem()];
        // Drops the last character, the unit suffix, so the rest can be parsed as an int. For
        // example, "03月" becomes "03" and then 3.
        year = year.substring(0, year.length() - 1);
        String month = outer.months[outer.monthWheel.getCurrentItem()];
        month = month.substring(0, month.length() - 1);
        outer.selectedYear = Integer.parseInt(year);
        outer.selectedMonth = Integer.parseInt(month);
        outer.days = DateUtils.dayNames(DateUtils.daysInMonth(outer.selectedYear, outer.selectedMonth));
        outer.dayWheel.setViewAdapter((new TimeArrayWheelAdapter(this.activity, outer.days)));
        // If the new day list is shorter than the current index, the day moves to the last entry.
        // For example, index 30 with 30 entries moves to 29. Without this, updateTimeText would
        // read past the end of days.
        if(outer.dayWheel.getCurrentItem() >= outer.days.length) {
            outer.dayWheel.setCurrentItem(outer.days.length - 1);
        }

        // Runs after days has been replaced, so the string uses the new day list.
        outer.updateTimeText();
    }
}
