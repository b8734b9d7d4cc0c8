/*
 * A confirm callback that carries the entered string value, plus a cancel callback with no
 * arguments.
 */
package com.syvono.carRental.listener;

public interface HintInputDialogListener {
    void submitListener(String value);
    void cancelListener();
}
