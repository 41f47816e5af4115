// Stand-in for the Baidu Map SDK class com.baidu.mapapi.map.BitmapDescriptor, written from the app's callers
// (MenDianActivity, StoreMapStatusListener), which only pass it from BitmapDescriptorFactory to MarkerOptions.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    /** The drawable resource the icon comes from. */
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
