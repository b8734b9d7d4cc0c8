/*
 * Pretty-prints with a 4-space indent when the message starts with { or [, and logs the raw text
 * when parsing fails or the message starts with anything else.
 */
package com.syvono.carRental.toolkit.util;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Logs a JSON string pretty-printed. */
public class LogUtils {

    public static void printJson(String tag, String msg, String headString) {
        String message;
        try {
            // msg must not be null, because startsWith throws a NullPointerException that the
            // catch does not cover; a leading space makes the text log raw.
            if (msg.startsWith("{")) {
                message = new JSONObject(msg).toString(4);
            } else if (msg.startsWith("[")) {
                message = new JSONArray(msg).toString(4);
            } else {
                message = msg;
            }
        } catch (JSONException e) {
            // Malformed JSON is logged as received rather than dropped.
            message = msg;
        }
        Log.d(tag, headString + "\n" + message);
    }
}
