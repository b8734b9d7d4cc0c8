// Stand-in for the AMap location SDK: a fix from Android's LocationManager, with the city and address from Geocoder.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    String city = "";
    String address = "";

    public AMapLocation(Location location) {
        super(location);
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    /** 0: the fix is good. The stand-in only reports good fixes. */
    public int getErrorCode() {
        return 0;
    }
}
