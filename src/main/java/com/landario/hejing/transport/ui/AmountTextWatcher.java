/*
 * Checks each edit after it lands, sharing lastAmount and amountInput with TestPayActivity.
 * lastAmount must already hold a String before the first edit, because a rejected edit reads its
 * length.
 */
package com.landario.hejing.transport.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the amount field a money amount: digits with at most two decimals. Any other edit is
 * undone back to the last accepted text.
 */
class AmountTextWatcher implements TextWatcher {
    final TestPayActivity activity;

    AmountTextWatcher(TestPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        // Restoring the text calls back here with lastAmount, which ends at this check.
        if (text.equals(activity.lastAmount)) {
            return;
        }
        // Accepts "", "12", "12." and "12.34" but rejects ".5" and "12.345". For example, with
        // lastAmount "12.34", typing "5" fails the match, so the text is reset to "12.34" and the
        // cursor is placed at its end.
        if (text.matches("(\\d+(\\.\\d{0,2})?)?")) {
            activity.lastAmount = text;
        } else {
            activity.amountInput.setText(activity.lastAmount);
            activity.amountInput.setSelection(activity.lastAmount.length());
        }
    }
}
