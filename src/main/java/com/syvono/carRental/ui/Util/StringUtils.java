package com.syvono.carRental.ui.Util;

/** String padding helper. */
public class StringUtils {

    /** Pads str on the left with padStr up to size characters, e.g. ("3", 2, "0") gives "03". */
    public static String leftPad(String str, int size, String padStr) {
        StringBuilder builder = new StringBuilder(str);
        while (builder.length() < size) {
            builder.insert(0, padStr);
        }
        return builder.toString();
    }
}
