/*
 * Walks the app from its launcher activity through each screen it opens, printing the screen's
 * shown texts and saving a PNG of it. start sets the location and, optionally, a returning member,
 * then loops: show prints the current screen, waitForNext polls for what that screen starts, the
 * guide's start button is tapped when nothing starts, and permission requests go to allow. The
 * walk ends when nothing starts, when an intent names no component, or when the counter reaches 8.
 * Re-showing a screen after a permission also advances the counter.
 */
package com.syvono.carRental;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.syvono.carRental.toolkit.util.Utils;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the backend stand-in and the app's launcher activity under Robolectric, follows each
 * screen the app opens, and prints it with its visible texts and a PNG under target/. The device stands in
 * Beijing, near the stand-in's sites. Not a test: run it
 * with `mvn -q test -Dtest=StartApp` (add -Dmember=<phone> to start as a returning member).
 */
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9100);
        fix.setLongitude(116.4590);
        fix.setTime(System.currentTimeMillis());
        // The fix is simulated before any activity starts, so it is already in place when the
        // first screen asks for a location.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // Only a non-empty -Dmember value takes the returning-member path, and the first-run flag
        // is cleared so the guide is skipped.
        String phone = System.getProperty("member");
        if (phone != null && !phone.isEmpty()) {
            member(phone);
            Utils.setFirst(false, context);
        }
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher intent is resolved to its activity's class name, which the overload below
        // loads by reflection.
        Activity screen = launch(launcher.resolveActivity(context.getPackageManager()).getClassName(), launcher);
        for (int shown = 1; shown < 8; shown++) {
            show(screen, shown);
            Intent next = waitForNext(screen);
            // When nothing has started and a start button is present, the screen is the guide,
            // which waits for a tap instead of moving on.
            if (next == null && screen.findViewById(com.ctrl.car.cloud.R.id.startBtn) != null) {
                System.out.println("  (the user taps the guide's start button)");
                screen.findViewById(com.ctrl.car.cloud.R.id.startBtn).performClick();
                next = waitForNext(screen);
            }
            // An intent with no component while a permission request is recorded is the system
            // permission dialog. It is answered and the wait repeats, and a screen that stays is
            // printed again under the next number.
            while (next != null && next.getComponent() == null && shadowOf(screen).getLastRequestedPermission() != null) {
                allow(screen);
                next = waitForNext(screen);
                if (next == null) {
                    show(screen, ++shown);
                }
            }
            // An intent without a component targets another app, such as a dial intent, so the
            // walk stops.
            if (next == null || next.getComponent() == null) {
                System.out.println(next == null ? "The screen stays." : "The app hands off to another app: " + next);
                return;
            }
            screen = launch(next.getComponent().getClassName(), next);
        }
    }

    @SuppressWarnings("unchecked")
    private Activity launch(String className, Intent intent) throws ClassNotFoundException {
        // An unknown class name throws ClassNotFoundException.
        return launch((Class<Activity>) Class.forName(className), intent);
    }

    /** The system's permission dialog, answered as a user who allows it. */
    private void allow(Activity screen) {
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        System.out.println("  (the user allows " + String.join(", ", request.requestedPermissions) + ")");
        shadowOf(screen.getApplication()).grantPermissions(request.requestedPermissions);
        // A new int array is all zeros, which equals PERMISSION_GRANTED, so every requested
        // permission is reported as granted.
        int[] granted = new int[request.requestedPermissions.length];
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
    }

    /** The screen the activity opens within 8 seconds (the splash counts down 5), or null. */
    private Intent waitForNext(Activity screen) throws InterruptedException {
        // Polls every 50 ms and idles the main looper on each pass so timers advance.
        // getNextStartedActivity removes the intent it returns, so each start is seen only once.
        for (long end = System.currentTimeMillis() + 8000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            idle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    /** Prints the screen once it has had a moment to load, and saves its picture. */
    private void show(Activity screen, int number) throws Exception {
        // About 30 passes of idling let asynchronous loads finish before the screen is read.
        for (long end = System.currentTimeMillis() + 1500; System.currentTimeMillis() < end; Thread.sleep(50)) {
            idle();
        }
        View root = screen.getWindow().getDecorView();
        // Measuring and laying out at the decor view's own size makes the drawing reflect recent
        // view changes.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("Screen " + number + ": " + screen.getClass().getSimpleName() + texts);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Example: screen 3, a LoginActivity, is saved as target/screen-3-LoginActivity.png.
        File png = new File("target", "screen-" + number + "-" + screen.getClass().getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + png.getPath());
    }

    private static void collect(View view, StringBuilder texts) {
        // A pre-order walk: the whole subtree of a hidden view is skipped, and each text goes on
        // its own line prefixed by "  | ".
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // An empty input field contributes its hint instead; a null hint is caught by the
            // check below.
            if (text.length() == 0 && view instanceof EditText) {
                text = ((EditText) view).getHint();
            }
            if (text != null && text.length() > 0) {
                texts.append("\n  | ").append(text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
