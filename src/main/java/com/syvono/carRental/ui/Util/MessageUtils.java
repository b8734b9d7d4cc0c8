/*
 * Shows msg as a short toast; callers must be on a thread with a Looper.
 */
package com.syvono.carRental.ui.Util;

import android.content.Context;
import android.widget.Toast;

/** Short toast helper. */
public class MessageUtils {

    public static void showShortToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
