/*
 * Covers the app's start. The first-run guide leads through the splash to login and on to the home
 * screen's customer-service call. Later runs skip the guide. A returning member goes straight
 * home, or is signed out when the account state is not active. A splash started offline loads once
 * a network appears. Each test seeds the server or preferences, launches a screen through the base
 * class and follows the activities it starts.
 */
package com.syvono.carRental;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ctrl.car.cloud.R;
import com.syvono.carRental.model.AppHolder;
import com.syvono.carRental.toolkit.util.SharePrefUtil;
import com.syvono.carRental.toolkit.util.Utils;
import com.syvono.carRental.ui.activity.GuideActivity;
import com.syvono.carRental.ui.activity.LoadingActivity;
import com.syvono.carRental.ui.activity.LoginActivity;
import com.syvono.carRental.ui.activity.MainActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The first-run guide and the splash, for a new user and for a returning member; the service phone it fetches. */
public class StartTest extends AppTest {

    @Test
    public void firstRunShowsTheGuideThenTheSplashCountsDownToLoginWithTheServicePhone() {
        GuideActivity guide = launch(GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.viewpager);
        // The guide has two pages, and the pager moves to the second before start is tapped, as a
        // user who swiped through would.
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        click(guide, R.id.startBtn);

        LoadingActivity splash = next(guide, LoadingActivity.class);
        waitUntil(() -> splash.findViewById(R.id.StartL).getVisibility() == View.VISIBLE);
        LoginActivity login = next(splash, LoginActivity.class);
        // Getting past the guide clears the first-run flag.
        assertFalse(Utils.isFirst(context));

        type(login, R.id.username, "13800138003");
        click(login, R.id.getcode);
        // The code the server issued for this phone is read back and typed in as the user would.
        waitUntil(() -> server.smsCodes.containsKey("13800138003"));
        type(login, R.id.code_text, server.smsCodes.get("13800138003"));
        click(login, R.id.image);
        // Location and call permissions are granted in advance, so no permission dialog interrupts
        // the home screen or the dial at the end.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE);
        click(login, R.id.next_login_btn);
        MainActivity main = next(login, MainActivity.class);
        click(main, R.id.customerServiceImg);
        // The contact entry opens a confirmation alert, and its positive button places the call.
        ShadowDialog.getLatestDialog().findViewById(R.id.contactCustomLinear).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The dial intent carries the service number the app fetched while starting.
        assertEquals("tel:4008001234", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void laterRunsSkipTheGuide() {
        Utils.setFirst(false, context);
        GuideActivity guide = launch(GuideActivity.class);
        // With the flag cleared, the guide forwards straight to the splash and finishes itself.
        started(guide, LoadingActivity.class.getName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void returningMemberSkipsToTheHomeScreenWithTheServicePhone() {
        member("13800138001");
        LoadingActivity splash = launch(LoadingActivity.class);
        waitUntil(() -> splash.findViewById(R.id.StartL).getVisibility() == View.VISIBLE);
        click(splash, R.id.StartL);

        started(splash, "com.syvono.carRental.ui.activity.MainActivity");
        // The splash has stored the fetched service phone and the member's profile in the
        // AppHolder singleton.
        assertEquals("4008001234", AppHolder.getInstance().getCustomPhone());
        assertEquals("13800138001", AppHolder.getInstance().getMemberInfo().getPhone());
    }

    @Test
    public void memberWhoseAccountIsNotActiveIsSignedOutAndTheAppCloses() {
        Map<String, Object> member = member("13800138002");
        // A state of "1" on the member record is the inactive case this test covers.
        member.put("state", "1");
        LoadingActivity splash = launch(LoadingActivity.class);
        waitUntil(() -> splash.findViewById(R.id.StartL).getVisibility() == View.VISIBLE);
        click(splash, R.id.StartL);

        waitUntil(splash::isFinishing);
        // The stored id is overwritten with an empty string rather than removed, since the lookup
        // returns "" and not its null default.
        assertEquals("", SharePrefUtil.getString(context, "id", null));
        // No screen follows; the app only closes.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aSplashStartedOfflineLoadsWhenItResumesWithANetwork() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // The active network is saved so it can be restored once the splash has started without
        // one.
        shadowOf(manager).setActiveNetworkInfo(null);
        LoadingActivity splash = launch(LoadingActivity.class);
        shadowOf(manager).setActiveNetworkInfo(network);
        // Pausing and resuming makes the splash check again, this time with a network.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(splash);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(splash);
        waitUntil(() -> splash.findViewById(R.id.StartL).getVisibility() == View.VISIBLE);
    }
}
