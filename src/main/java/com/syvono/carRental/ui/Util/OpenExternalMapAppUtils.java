package com.syvono.carRental.ui.Util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Hands a route to an installed map app. */
public class OpenExternalMapAppUtils {

    /** Route from the start to the destination in Amap. sname, dname and appName may be "". */
    public static void openMapNavi(Activity activity, String slongitude, String slatitude, String sname,
                                   String dname, String appName, String dlongitude, String dlatitude) {
        open(activity, "amapuri://route/plan/?sourceApplication=" + Uri.encode(appName)
                + "&slat=" + slatitude + "&slon=" + slongitude + "&sname=" + Uri.encode(sname)
                + "&dlat=" + dlatitude + "&dlon=" + dlongitude + "&dname=" + Uri.encode(dname) + "&dev=0&t=0");
    }

    /** The destination as a geo URI, for any map app. The start is not used. */
    public static void openMapNavi1(Activity activity, String slongitude, String slatitude, String sname,
                                    String dname, String appName, String dlongitude, String dlatitude) {
        open(activity, "geo:" + dlatitude + "," + dlongitude + "?q=" + dlatitude + "," + dlongitude);
    }

    private static void open(Activity activity, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            MessageUtils.showShortToast(activity, "未安装地图应用");
            return;
        }
        activity.startActivity(intent);
    }
}
