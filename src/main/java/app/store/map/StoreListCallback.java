/*
 * Function1 that turns a store-list response string into Venue objects on MenDianActivity and
 * brings its list and Baidu map in line with them. On success it clears activity.results, fills it
 * from the "list" array, pushes it to the adapter, clears the map, then redraws markers and
 * centres the map on the first store. The activity's results, latitude and longitude are shared
 * state written here before refreshMarkers and the map move run.
 */
package app.store.map;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.example.beicaiyuan.view.ShouYe.MenDian.MenDianActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.ViewUtils;
import app.net.api.ResponseHelper;
import app.model.Venue;
import app.adapter.ItemListAdapter;
import app.net.JsonHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StoreListCallback extends Lambda implements Function1 {
    public final MenDianActivity activity;

    @Override
    public Object invoke(Object o) {
        // Checked JSON exceptions from getJSONObject leave through rethrow unchanged instead of
        // being wrapped.
        try {
            String resultStr = (String) o;
            if (resultStr != null) {
                JSONObject result = ResponseHelper.parseResult(ResponseHelper.instance, this.activity, resultStr, false, false, 12);
                if (ResponseHelper.instance.isSuccess()) {
                    // Clearing first makes the list hold only the latest response; an empty array
                    // leaves it empty and the map cleared with no new markers.
                    this.activity.results.clear();
                    JSONArray array = JsonHelper.instance.getJsonArray(result, "list");
                    int size = array.length();
                    for (int i = 0; i < size; i++) {
                        // Each Venue is built from the id, storeName, supermarket, address,
                        // latitude and longitude of the i-th array entry, read through JsonHelper.
                        this.activity.results.add(new Venue(JsonHelper.getInt(JsonHelper.instance, array.getJSONObject(i), "id", 0, 4), ViewUtils.readJsonField(array, i, "array.getJSONObject(i)", JsonHelper.instance, "storeName"), ViewUtils.readJsonField(array, i, "array.getJSONObject(i)", JsonHelper.instance, "supermarket"), ViewUtils.readJsonField(array, i, "array.getJSONObject(i)", JsonHelper.instance, "address"), JsonHelper.getDouble(JsonHelper.instance, array.getJSONObject(i), "latitude", 0.0d, 4), JsonHelper.getDouble(JsonHelper.instance, array.getJSONObject(i), "longitude", 0.0d, 4)));
                    }
                    ItemListAdapter.setDataAndUpdate(MenDianActivity.access$getAdapter$p(this.activity), this.activity.results, null, 0, 6, null);
                    BaiduMap baiduMap = this.activity.baiduMap;
                    // The map reference can be null, so both the clear and the later camera move
                    // are skipped when it is.
                    if (baiduMap != null) {
                        baiduMap.clear();
                    }
                    if (this.activity.results.size() > 0) {
                        // Markers and the new centre are set only when at least one store came
                        // back; the first store's coordinates become the activity's latitude and
                        // longitude.
                        MenDianActivity.access$refreshMarkers(this.activity);
                        MenDianActivity.access$setLatitude$p(this.activity, this.activity.results.get(0).latitude);
                        MenDianActivity.access$setLongitude$p(this.activity, this.activity.results.get(0).longitude);
                        BaiduMap it = this.activity.baiduMap;
                        if (it != null) {
                            // Only the target is set on the new MapStatus, at the first store's
                            // coordinates.
                            MapStatus.Builder target = new MapStatus.Builder().target(new LatLng(this.activity.latitude, this.activity.longitude));
                            MapStatus build = target.build();
                            it.setMapStatus(MapStatusUpdateFactory.newMapStatus(build));
                        }
                    }
                }
            } else {
                Intrinsics.checkNotNullParameter(resultStr, "resultStr");
                throw null;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public StoreListCallback(MenDianActivity receiver) {
        super(1);
        this.activity = receiver;
    }

    // Rethrows checked exceptions (such as JSON errors) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
