/*
 * Position i indexes activity.results, the same list that StoreListLoadCallback fills and hands to
 * the store list adapter, so the tapped row and the coordinates used stay in step.
 */
package app.store.map;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.example.beicaiyuan.view.ShouYe.MenDian.MenDianActivity;

// Zooms the map to the selected store's coordinates (zoom level 18) when a list item is tapped.
public final class StoreItemClickListener implements AdapterView.OnItemClickListener {
    public final MenDianActivity activity;

    public StoreItemClickListener(MenDianActivity menDianActivity) {
        this.activity = menDianActivity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // While the map is null a tap does nothing. Otherwise the new status sets only the target
        // and the zoom.
        BaiduMap baiduMap = activity.baiduMap;
        if (baiduMap != null) {
            baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(new LatLng(activity.results.get(i).latitude, activity.results.get(i).longitude)).zoom(18.0f).build()));
        }
    }
}
