// Stand-in for the Baidu Map SDK class com.baidu.mapapi.map.MapStatusUpdateFactory, written from the app's
// callers (MenDianActivity, app/store/map/*).
package com.baidu.mapapi.map;

public final class MapStatusUpdateFactory {
    private MapStatusUpdateFactory() {
    }

    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status);
    }
}
