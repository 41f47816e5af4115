// Stand-in for the Baidu Map SDK class com.baidu.mapapi.map.MapStatusUpdate, written from the app's callers
// (MenDianActivity, app/store/map/*), which only pass it from MapStatusUpdateFactory to BaiduMap.setMapStatus.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
