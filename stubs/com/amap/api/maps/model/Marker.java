// Stand-in for the AMap 3D map SDK: a marker on the stand-in map.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public final class Marker {
    private final AMap map;
    private final String title;
    private BitmapDescriptor icon;
    private LatLng position;
    private Object object;

    /**
     * Position starts null because these options carry none, unlike AMap, whose markers take
     * theirs from MarkerOptions.
     */
    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        title = options.title;
        icon = options.icon;
    }

    public String getTitle() {
        return title;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void showInfoWindow() {
        map.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        if (isInfoWindowShown()) map.showInfoWindow(null);
    }

    public boolean isInfoWindowShown() {
        return map.getInfoWindowMarker() == this;
    }

    public void remove() {
        map.removeMarker(this);
    }
}
