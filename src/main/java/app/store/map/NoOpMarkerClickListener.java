package app.store.map;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;

// Marker click listener that consumes all click events without performing any action.
public final class NoOpMarkerClickListener implements BaiduMap.OnMarkerClickListener {
    /**
     * Stateless, so one shared instance serves every map.
     */
    public static final NoOpMarkerClickListener instance = new NoOpMarkerClickListener();

    @Override // com.baidu.mapapi.map.BaiduMap.OnMarkerClickListener
    public final boolean onMarkerClick(Marker marker) {
        return true;
    }
}
