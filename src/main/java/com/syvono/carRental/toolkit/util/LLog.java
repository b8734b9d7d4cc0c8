package com.syvono.carRental.toolkit.util;

import android.util.Log;

/** Log shortcuts that write under one fixed tag. */
public class LLog {
    private static final String TAG = "LLog";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
