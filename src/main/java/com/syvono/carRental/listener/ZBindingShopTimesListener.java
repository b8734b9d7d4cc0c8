/*
 * A callback that delivers one chosen moment as two formatted strings: a time and a date.
 */
package com.syvono.carRental.listener;

public interface ZBindingShopTimesListener {
    void onSelectedTime(String formatTime, String formattedate);
}
