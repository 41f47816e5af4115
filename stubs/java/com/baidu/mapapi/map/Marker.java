// Stand-in for the Baidu Map SDK class com.baidu.mapapi.map.Marker, written from the app's callers
// (NoOpMarkerClickListener, and the markers MenDianActivity and StoreMapStatusListener add).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker {
    private final LatLng position;
    private final String title;
    private final BitmapDescriptor icon;
    private final boolean perspective;

    Marker(LatLng position, String title, BitmapDescriptor icon, boolean perspective) {
        this.position = position;
        this.title = title;
        this.icon = icon;
        this.perspective = perspective;
    }

    public String getTitle() {
        return title;
    }
}
