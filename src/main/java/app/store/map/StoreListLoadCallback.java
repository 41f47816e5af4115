/*
 * Handles the store list response for the store map activity. On success the results list is
 * rebuilt in full rather than appended, so the list adapter, StoreItemClickListener and the
 * markers all read the same new list. The map is cleared before markers are redrawn. It is then
 * centred on the activity's stored position, not on any returned venue.
 */
package app.store.map;

import app.util.ViewUtils;
import app.net.api.ResponseHelper;
import app.model.Venue;
import app.adapter.ItemListAdapter;
import app.net.JsonHelper;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.example.beicaiyuan.view.ShouYe.MenDian.MenDianActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

// Callback for the store list response. Replaces the activity's results with the parsed
// venues, updates the list adapter and clears the map; if any venues were returned it
// refreshes the markers and centres the map on the activity's latitude/longitude.
public final class StoreListLoadCallback extends Lambda implements Function1 {
    public final MenDianActivity activity;

    public StoreListLoadCallback(MenDianActivity menDianActivity) {
        super(1);
        this.activity = menDianActivity;
    }

    /**
     * Untyped entry point that casts the argument to String, delegates, and returns Unit.
     */
    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String str) {
        JSONObject jSONObject;
        if (str != null) {
            jSONObject = ResponseHelper.parseResult$default(ResponseHelper.instance, activity, str, false, false, 12);
        } else {
            Intrinsics.checkNotNullParameter(str, "resultStr");
            throw null;
        }
        // Success comes from the shared ResponseHelper after parsing; on failure the results, the
        // adapter and the map are left as they were.
        if (ResponseHelper.instance.isSuccess()) {
            activity.results.clear();
            JSONArray jsonArray = JsonHelper.instance.getJsonArray(jSONObject, "list");
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                // Each entry is read by index i: id and coordinates through optJSONObject, and the
                // three text fields through ViewUtils.readJsonField.
                activity.results.add(new Venue(JsonHelper.getInt$default(JsonHelper.instance, jsonArray.optJSONObject(i), "id", 0, 4), ViewUtils.readJsonField(jsonArray, i, "array.getJSONObject(i)", JsonHelper.instance, "storeName"), ViewUtils.readJsonField(jsonArray, i, "array.getJSONObject(i)", JsonHelper.instance, "supermarket"), ViewUtils.readJsonField(jsonArray, i, "array.getJSONObject(i)", JsonHelper.instance, "address"), JsonHelper.getDouble$default(JsonHelper.instance, jsonArray.optJSONObject(i), "latitude", 0.0d, 4), JsonHelper.getDouble$default(JsonHelper.instance, jsonArray.optJSONObject(i), "longitude", 0.0d, 4)));
            }
            ItemListAdapter.setDataAndUpdate$default(MenDianActivity.access$getAdapter$p(activity), activity.results, null, 0, 6, null);
            // The map is cleared on every successful response, so an empty list leaves no overlays
            // at all.
            BaiduMap baiduMap = activity.baiduMap;
            if (baiduMap != null) {
                baiduMap.clear();
            }
            // Markers are redrawn and the map recentred only when at least one venue came back.
            // The builder sets no zoom, so the current zoom is kept.
            if (activity.results.size() > 0) {
                MenDianActivity.access$refreshMarkers(activity);
                BaiduMap baiduMap2 = activity.baiduMap;
                if (baiduMap2 != null) {
                    MapStatus.Builder builder = new MapStatus.Builder();
                    MenDianActivity menDianActivity = activity;
                    // The centre is the activity's latitude and longitude, which
                    // StoreMapStatusListener overwrites after a long enough pan.
                    baiduMap2.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.target(new LatLng(menDianActivity.latitude, menDianActivity.longitude)).build()));
                }
            }
        }
    }
}
