// Stand-in for the Baidu Map SDK class com.baidu.mapapi.map.OverlayOptions, written from the app's callers
// (MenDianActivity, StoreMapStatusListener), which only add MarkerOptions.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    OverlayOptions() {
    }

    /** The overlay the map shows for these options. */
    abstract Marker toMarker();
}
