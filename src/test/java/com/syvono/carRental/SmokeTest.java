package com.syvono.carRental;

import android.app.Activity;
import com.syvono.carRental.ui.activity.AgreementActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void starts() {
        Activity a = Robolectric.buildActivity(AgreementActivity.class).setup().get();
        assertNotNull(a);
    }
}
