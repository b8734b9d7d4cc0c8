// Stand-in for the AMap 3D map SDK: camera moves, with pixel offsets worked out on the Web Mercator plane.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate changeLatLng(LatLng target) {
        return new CameraUpdate((p, w, h) -> new CameraPosition(target, p.zoom, p.tilt, p.bearing));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((p, w, h) -> new CameraPosition(p.target, zoom, p.tilt, p.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate((p, w, h) -> new CameraPosition(target, zoom, p.tilt, p.bearing));
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((p, w, h) -> position);
    }

    /**
     * Shifts north and east on the Mercator plane, ignoring bearing and tilt, whereas AMap scrolls
     * along the screen's axes.
     */
    public static CameraUpdate scrollBy(float xPixel, float yPixel) {
        return new CameraUpdate((p, w, h) -> {
            double scale = 256 * Math.pow(2, p.zoom);
            return new CameraPosition(new LatLng(lat(y(p.target.latitude) + yPixel / scale),
                    lng(x(p.target.longitude) + xPixel / scale)), p.zoom, p.tilt, p.bearing);
        });
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((p, w, h) -> {
            double x1 = x(bounds.southwest.longitude), x2 = x(bounds.northeast.longitude);
            double y1 = y(bounds.southwest.latitude), y2 = y(bounds.northeast.latitude);
            LatLng center = new LatLng(lat((y1 + y2) / 2), lng((x1 + x2) / 2));
            float zoom = p.zoom;
            if (w > 2 * padding && h > 2 * padding) {
                double fit = Math.min((w - 2 * padding) / (256 * (x2 - x1)), (h - 2 * padding) / (256 * (y1 - y2)));
                zoom = (float) (Math.log(fit) / Math.log(2));
            }
            return new CameraPosition(center, zoom, 0, 0);
        });
    }

    private static double x(double lng) {
        return (lng + 180) / 360;
    }

    private static double y(double lat) {
        double s = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    private static double lng(double x) {
        return x * 360 - 180;
    }

    private static double lat(double y) {
        return 90 - 360 * Math.atan(Math.exp((y - 0.5) * 2 * Math.PI)) / Math.PI;
    }
}
