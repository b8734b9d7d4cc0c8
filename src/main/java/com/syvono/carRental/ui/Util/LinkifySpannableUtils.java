/*
 * Finds phone numbers in a TextView's text and marks each with a ClickableSpan. On a tap, the
 * number is recorded in Num and dialled with ACTION_CALL, or CALL_PHONE is requested first when it
 * is not yet granted.
 */
package com.syvono.carRental.ui.Util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Makes the phone numbers in a TextView tappable; a tap dials the number. */
public class LinkifySpannableUtils {
    /** 手机号、座机号、400电话 */
    private static final Pattern PHONE = Pattern.compile("1[3-9]\\d{9}|0\\d{2,3}-?\\d{7,8}|400-?\\d{3}-?\\d{4}");
    /** Same code as MessageAppointSuccessActivity.REQUESTCODE. */
    private static final int REQUEST_CALL_PHONE = 1;
    /** The number tapped last, dialled again once the permission is granted. */
    public static String Num;
    private static LinkifySpannableUtils instance;

    /**
     * Lazy singleton; the instance holds no state, since Num and the pattern are static.
     */
    public static LinkifySpannableUtils getInstance() {
        if (instance == null) {
            instance = new LinkifySpannableUtils();
        }
        return instance;
    }

    public void setSpan(final Activity activity, TextView textView) {
        SpannableString text = new SpannableString(textView.getText());
        Matcher matcher = PHONE.matcher(text);
        // Each match gets its own span; "call 13900000000 or 010-1234567" yields two spans.
        while (matcher.find()) {
            final String number = matcher.group();
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Num is set before callPhone so the number is still known if a permission
                    // prompt interrupts the call.
                    Num = number;
                    callPhone(activity, number);
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
        // Without LinkMovementMethod the spans are drawn but taps never reach onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void callPhone(Activity activity, String phone) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            // Nothing is dialled on this path; the user's answer comes to the activity's
            // onRequestPermissionsResult with REQUEST_CALL_PHONE.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE);
        } else {
            activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
        }
    }
}
