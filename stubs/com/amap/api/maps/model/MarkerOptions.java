// Stand-in for the AMap 3D map SDK: what a new marker starts with (stand-in markers are never dragged).
package com.amap.api.maps.model;

public final class MarkerOptions {
    String title;
    BitmapDescriptor icon;

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        return this;
    }
}
