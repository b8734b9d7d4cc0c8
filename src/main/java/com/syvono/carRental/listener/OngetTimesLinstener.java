/*
 * A single callback that hands back the selected string; it has the same shape as
 * OngetTimesListener but is a distinct type.
 */
package com.syvono.carRental.listener;

public interface OngetTimesLinstener {
    void getString(String selected);
}
