/*
 * Receives the bank id and row position of a car-list card chosen for deletion.
 */
package com.landario.hejing.transport.adapter;

public interface CarListItemDeleteCallback {
    void onCardDeleted(int id, int position);
}
