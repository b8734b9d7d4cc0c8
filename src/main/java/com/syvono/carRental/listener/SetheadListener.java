/*
 * Adds a camera-button callback to the confirm and cancel callbacks of HintDialogListener, so
 * implementers must provide all three.
 */
package com.syvono.carRental.listener;

public interface SetheadListener extends HintDialogListener{

    void btnCameraListener();

}
