/*
 * Static helpers with no fields except one constant. The only stored state is the guide
 * preferences file behind isFirst and setFirst. Formatters are created on each call, and those
 * without an explicit locale follow the device settings. Package lookups go through
 * getPackageInfo, which returns null on failure, so the version getters fall back to 0 or an empty
 * string.
 */
package com.syvono.carRental.toolkit.util;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Base64;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Static helpers: toasts, number and date formatting, device and app info, images. */
public class Utils {
    /** Same code as the CALL_PHONE branch of MainActivity.onRequestPermissionsResult. */
    private static final int REQUEST_CALL_PHONE = 17;

    public static void toastError(Context context, String msg) {
        // A toast must be shown from a thread with a Looper, normally the main thread.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** Shows the number itself, e.g. an AMap error code. */
    public static void toastError(Context context, int code) {
        toastError(context, String.valueOf(code));
    }

    /** Two decimals with a dot in every locale, as amounts are also sent to the server. */
    public static String getTowDouble(double value) {
        // The pattern has no grouping, so 1234.5 gives 1234.50 and 3 gives 3.00.
        return new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    public static String getTowDouble(String value) {
        // Text that is not a number throws NumberFormatException, and null throws
        // NullPointerException.
        return getTowDouble(Double.parseDouble(value));
    }

    /** Money without trailing zeros, e.g. 99.5 gives "99.5" and 100 gives "100". */
    public static String getFormatMoney(double value) {
        // Uses the default locale, so the decimal separator can be a comma, unlike getTowDouble.
        return new DecimalFormat("0.##").format(value);
    }

    public static String get3Double(double value) {
        // Always exactly three decimals in the default locale: 2 gives 2.000.
        return new DecimalFormat("0.000").format(value);
    }

    public static String replaceBlank(String str) {
        // \s removes spaces, tabs and line breaks anywhere in the text, not just at the ends; null
        // throws.
        return str.replaceAll("\\s", "");
    }

    public static String getDataFormatString(long millis, String pattern) {
        // Uses the default locale and time zone, and a new formatter is made on each call because
        // SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    public static String formatlongFormatter(long millis) {
        // Gives the day only, in the device time zone.
        return getDataFormatString(millis, "yyyy-MM-dd");
    }

    /** Parses "yyyy-MM-dd"; 0 when the text does not parse. */
    public static long getMilliseconds(String date) {
        try {
            // Gives midnight in the device time zone. Text after a valid date is ignored, and a
            // null argument throws instead of returning 0.
            return new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /** Asks for confirmation, then dials; without CALL_PHONE it requests the permission instead. */
    public static void callPhone(final Activity activity, String title, final String phone) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(phone)
                .setNegativeButton("取消", null)
                .setPositiveButton("拨打", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The permission is checked at tap time, so a grant made earlier dials at
                        // once.
                        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                                != PackageManager.PERMISSION_GRANTED) {
                            // Nothing here dials after the grant; the answer arrives in the
                            // activity's onRequestPermissionsResult under REQUEST_CALL_PHONE.
                            ActivityCompat.requestPermissions(activity,
                                    new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE);
                        } else {
                            // ACTION_CALL places the call directly, so the dialog is the only
                            // confirmation the user sees.
                            activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
                        }
                    }
                })
                .show();
    }

    public static boolean isConn(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Null info means there is no active network, and being connected does not prove that the
        // internet can be reached.
        return info != null && info.isConnected();
    }

    public static boolean isFirst(Context context) {
        // Defaults to true, so a fresh install reads as a first run until setFirst(false) is
        // saved.
        return getGuidePreferences(context).getBoolean("isFirst", true);
    }

    public static void setFirst(boolean isFirst, Context context) {
        getGuidePreferences(context).edit().putBoolean("isFirst", isFirst).apply();
    }

    private static SharedPreferences getGuidePreferences(Context context) {
        // A separate file from SharePrefUtil's config, so clearing one file leaves the other
        // intact.
        return context.getSharedPreferences("guide", Context.MODE_PRIVATE);
    }

    /** True when the top activity's class name ends with className. */
    public static boolean isTaskTop(String className, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // On newer Android versions this returns only the caller's own tasks.
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        // Matches with endsWith, so a short name such as Activity would match many classes. A full
        // name, as passed by ifCurrentActivityTopStack, matches only that class.
        return tasks != null && !tasks.isEmpty() && tasks.get(0).topActivity != null
                && tasks.get(0).topActivity.getClassName().endsWith(className);
    }

    public static boolean ifCurrentActivityTopStack(Activity activity) {
        return isTaskTop(activity.getClass().getName(), activity);
    }

    public static int getVersion1(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersion(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flag 0 loads only the basic fields, which include versionCode and versionName.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int dip2px(float dpValue, Context context) {
        // Adding 0.5 before the int cast rounds to nearest: 10dp at density 2.75 is 27.5, plus 0.5
        // is 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static String getReadableFileSize(long size) {
        // Zero and negative sizes give a bare 0 with no unit.
        if (size <= 0) {
            return "0";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        // The unit index is the floor of log base 1024: 1536 bytes gives 3.19 / 3.01 = 1.06, so
        // group 1, and 1536 / 1024 gives 1.5 KB.
        int group = (int) (Math.log10(size) / Math.log10(1024));
        // The pattern groups thousands, so 1023 bytes, still group 0, prints as 1,023 B.
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, group)) + " " + units[group];
    }

    /** Decodes the file halved until its longer side is under 1600 pixels. */
    public static Bitmap getimage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the dimensions and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // The sample doubles until the longer side divided by it is under 1600. A 4000-pixel side
        // gives 4000, then 2000, then 1000, so the sample is 4. An unreadable file leaves the
        // sizes at -1, so the loop never runs and the second decode returns null.
        while (Math.max(options.outWidth, options.outHeight) / sample >= 1600) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        // Doubling from 1 keeps the sample a power of two, which is the form BitmapFactory applies
        // exactly.
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** Base64 of the bitmap as JPEG, on one line. */
    public static String convertIconToString(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Uses quality 90 of 100, and the bitmap itself is not changed or recycled.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** Reads an http(s) URL or a local file path; null when it cannot be read. Not for the UI thread. */
    public static Bitmap GetLocalOrNetBitmap(String url) {
        // Any text starting with http, including https, is fetched from the network and anything
        // else is treated as a file path; a null url throws.
        if (!url.startsWith("http")) {
            return BitmapFactory.decodeFile(url);
        }
        // try-with-resources closes the stream even when decoding fails, and data that is not an
        // image gives null without an exception.
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Tints the given drawable itself. */
    public static void tintDrawable(Drawable drawable, int color) {
        // mutate gives this drawable its own state, so the tint does not spread to other drawables
        // loaded from the same resource.
        drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
