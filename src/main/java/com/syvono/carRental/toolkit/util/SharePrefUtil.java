/*
 * Reads and writes strings in the private preferences file named config, which is looked up afresh
 * on each call.
 */
package com.syvono.carRental.toolkit.util;

import android.content.Context;
import android.content.SharedPreferences;

/** String values kept in one SharedPreferences file. */
public class SharePrefUtil {
    private static final String FILE_NAME = "config";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return getPreferences(context).getString(key, defValue);
    }

    public static void saveString(Context context, String key, String value) {
        // apply writes to disk in the background, but a getString right after it already sees the
        // new value in memory.
        getPreferences(context).edit().putString(key, value).apply();
    }
}
