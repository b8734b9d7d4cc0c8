package com.syvono.carRental.jpush;

/** Helpers for the push message handling. */
public class ExampleUtil {

    /** True when the text is null or only whitespace. */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
