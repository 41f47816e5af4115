// Stand-in for the Baidu Map SDK class com.baidu.mapapi.model.LatLng, written from the app's callers
// (MenDianActivity, app/store/map/*).
package com.baidu.mapapi.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
