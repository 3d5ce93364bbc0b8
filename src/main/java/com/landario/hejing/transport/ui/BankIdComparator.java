/*
 * Lets raw-typed sort calls compare CarListEvent.DataEntity items by casting both arguments and
 * delegating to a typed comparison.
 */
package com.landario.hejing.transport.ui;

import com.landario.hejing.transport.event.CarListEvent.DataEntity;

import java.util.Comparator;

/**
 * Sorts entries by bank id, highest first.
 */
class BankIdComparator implements Comparator {
    @Override
    public int compare(Object first, Object second) {
        // Any element that is not a DataEntity makes this cast throw ClassCastException.
        return compareByBankId((DataEntity) first, (DataEntity) second);
    }

    public int compareByBankId(DataEntity first, DataEntity second) {
        // Example: compare with ids 3 and 7 gives 7 - 3 = 4, a positive result, so the entry with
        // id 7 is placed first.
        return second.getBankId() - first.getBankId();
    }
    final WithdrawActivity activity;

    BankIdComparator(WithdrawActivity withdrawActivity) {
        activity = withdrawActivity;
    }
}
