// Stand-in for the AMap location SDK (a device): hands on to Android's LocationManager and reports each fix as an AMapLocation.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

/**
 * Locates through Android's LocationManager, so fixes keep the providers' WGS-84 coordinates,
 * whereas AMap's client reports GCJ-02 coordinates within mainland China.
 */
public class AMapLocationClient {
    private final Context context;
    private final LocationManager manager;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final LocationListener updates = this::report;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Reports the last known fix at once if there is one; otherwise, or when not once, asks for updates. */
    public void startLocation() {
        stopLocation();
        started = true;
        Location last = null;
        for (String provider : providers()) {
            // Without location permission, LocationManager throws SecurityException here, whereas
            // AMap's client reports a fix with error code 12.
            last = manager.getLastKnownLocation(provider);
            if (last != null) break;
        }
        if (last != null) {
            Location fix = last;
            main.post(() -> report(fix));
        }
        if (last == null || !option.onceLocation) {
            for (String provider : providers()) {
                manager.requestLocationUpdates(provider, option.interval, 0, updates, Looper.getMainLooper());
            }
        }
    }

    public void stopLocation() {
        started = false;
        manager.removeUpdates(updates);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private String[] providers() {
        switch (option.locationMode) {
            case Battery_Saving:
                return new String[]{LocationManager.NETWORK_PROVIDER};
            case Device_Sensors:
                return new String[]{LocationManager.GPS_PROVIDER};
            default:
                return new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
        }
    }

    private void report(Location location) {
        if (!started) return;
        if (option.onceLocation) stopLocation();
        AMapLocation fix = new AMapLocation(location);
        if (option.needAddress && Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address a = found.get(0);
                    if (a.getLocality() != null) fix.city = a.getLocality();
                    if (a.getMaxAddressLineIndex() >= 0) fix.address = a.getAddressLine(0);
                }
            } catch (IOException ignored) {
                // no geocoder service: the fix goes out without city and address
            }
        }
        if (listener != null) listener.onLocationChanged(fix);
    }
}
