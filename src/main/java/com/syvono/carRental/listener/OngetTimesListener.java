/*
 * A single callback that hands back the selected string; it is a separate type from the
 * identically shaped OngetTimesLinstener.
 */
package com.syvono.carRental.listener;

public interface OngetTimesListener {
    void getString(String selected);
}
