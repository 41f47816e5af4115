// Stand-in for the Baidu Map SDK class com.baidu.mapapi.map.BitmapDescriptorFactory, written from the app's
// callers (MenDianActivity, StoreMapStatusListener).
package com.baidu.mapapi.map;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
