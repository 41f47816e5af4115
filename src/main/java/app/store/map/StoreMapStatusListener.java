/*
 * Reacts only to finished map moves while activity.autoLocate is on, and picks one of two views by
 * zoom. Close in, it compares the new centre with activity.latitude/longitude. After a big enough
 * move it stores the new centre and asks the activity for nearby stores, whose response
 * StoreListLoadCallback renders. Zoomed out, it replaces all overlays with one pin per default
 * city.
 */
package app.store.map;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.example.beicaiyuan.R;
import com.example.beicaiyuan.view.ShouYe.MenDian.MenDianActivity;

import app.model.Venue;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

// Active only while auto-locate is on. At zoom levels >= 8 it reloads the stores once the
// map settles far enough from the stored position (distance in degrees times 1000 above 50).
// At lower zoom levels it clears the map and adds a pin marker for each entry of
// the activity's defaultCities.
public final class StoreMapStatusListener implements BaiduMap.OnMapStatusChangeListener {
    public final MenDianActivity activity;

    public StoreMapStatusListener(MenDianActivity menDianActivity) {
        this.activity = menDianActivity;
    }

    /**
     * Intermediate and start events are ignored; only the finish callback acts.
     */
    @Override // com.baidu.mapapi.map.BaiduMap.OnMapStatusChangeListener
    public void onMapStatusChange(MapStatus mapStatus) {
    }

    @Override // com.baidu.mapapi.map.BaiduMap.OnMapStatusChangeListener
    public void onMapStatusChangeStart(MapStatus mapStatus) {
    }

    @Override // com.baidu.mapapi.map.BaiduMap.OnMapStatusChangeListener
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
    }

    @Override // com.baidu.mapapi.map.BaiduMap.OnMapStatusChangeListener
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        if (activity.autoLocate) {
            Float f = mapStatus != null ? Float.valueOf(mapStatus.zoom) : null;
            // A null map status throws here.
            if (f == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if (f.floatValue() >= ((float) 8)) {
                LatLng latLng = mapStatus.target;
                double d = latLng.latitude;
                double d2 = latLng.longitude;
                // Distance is a plain Euclidean measure in degrees. A move of 0.03 in latitude and
                // 0.04 in longitude gives 0.05, i.e. 50, which is not above 50. A move of 0.04 and
                // 0.04 gives about 56.6 and triggers a reload.
                double pow = Math.pow(d - activity.latitude, 2.0d);
                double pow2 = pow + Math.pow(d2 - activity.longitude, 2.0d);
                Double.isNaN(1000.0d);
                Double.isNaN(1000.0d);
                if (Math.sqrt(pow2) * 1000.0d > ((double) 50)) {
                    // The stored position is updated before the request, so the next comparison
                    // measures from this centre.
                    activity.latitude = d;
                    activity.longitude = d2;
                    activity.requestNearbyStores();
                }
            } else {
                // Clearing first also removes store markers, so only city pins remain at this
                // zoom; with no default cities the map is left empty.
                BaiduMap baiduMap = activity.baiduMap;
                if (baiduMap != null) {
                    baiduMap.clear();
                }
                MenDianActivity menDianActivity = activity;
                ArrayList<OverlayOptions> arrayList = new ArrayList<>();
                for (Venue venue : menDianActivity.defaultCities) {
                    arrayList.add(new MarkerOptions().position(new LatLng(venue.latitude, venue.longitude)).title(venue.address).icon(BitmapDescriptorFactory.fromResource((int) R.mipmap.mengdian_weizhi)).perspective(true));
                }
                BaiduMap baiduMap2 = activity.baiduMap;
                if (baiduMap2 != null) {
                    baiduMap2.addOverlays(arrayList);
                }
            }
        }
    }
}
