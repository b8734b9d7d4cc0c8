/*
 * Two no-argument callbacks: one for confirming the dialog and one for cancelling it.
 */
package com.syvono.carRental.listener;

public interface HintDialogListener {
    void submitListener();
    void cancelListener();
}
