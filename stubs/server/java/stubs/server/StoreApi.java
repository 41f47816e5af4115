// Part of a stand-in for the shop's backend server: the shop's physical stores on the map.
package stubs.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class StoreApi {
    static final double EARTH_RADIUS_KM = 6371.0;
    private final Store store;

    StoreApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Handler> routes) {
        routes.put("store/searchlistByName.jhtml", this::byName);
        routes.put("store/searchlistBylong.jhtml", this::nearby);
    }

    /** Stores whose name, chain (supermarket) or address contains storeName. */
    JSONObject byName(Request r) throws Exception {
        String name = r.str("storeName").toLowerCase();
        if (name.isEmpty()) return Store.fail("请输入搜索内容");
        JSONArray list = new JSONArray();
        for (JSONObject s : store.rows("stores", s -> (s.optString("storeName") + " " + s.optString("supermarket") + " "
                + s.optString("address")).toLowerCase().contains(name))) {
            list.put(shape(s));
        }
        return Store.ok("").put("list", list);
    }

    /** Stores within mile kilometres of latitude/longitude, nearest first, each with its distance in km. */
    JSONObject nearby(Request r) throws Exception {
        double lat = r.dbl("latitude", Double.NaN);
        double lng = r.dbl("longitude", Double.NaN);
        if (Double.isNaN(lat) || Double.isNaN(lng)) return Store.fail("无法获取您的位置");
        double radius = r.dbl("mile", 100.0);
        List<JSONObject> rows = store.rows("stores", s -> distance(lat, lng, s) <= radius);
        rows.sort(Comparator.comparingDouble(s -> distance(lat, lng, s)));
        JSONArray list = new JSONArray();
        for (JSONObject s : rows) list.put(shape(s).put("distance", String.format("%.2f", distance(lat, lng, s))));
        return Store.ok("").put("list", list);
    }

    private static JSONObject shape(JSONObject s) throws Exception {
        return new JSONObject().put("id", s.getInt("id")).put("storeName", s.optString("storeName"))
                .put("supermarket", s.optString("supermarket")).put("address", s.optString("address"))
                .put("latitude", s.optDouble("latitude")).put("longitude", s.optDouble("longitude"));
    }

    /** Great-circle distance in km (haversine). */
    private static double distance(double lat, double lng, JSONObject s) {
        double dLat = Math.toRadians(s.optDouble("latitude") - lat);
        double dLng = Math.toRadians(s.optDouble("longitude") - lng);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat))
                * Math.cos(Math.toRadians(s.optDouble("latitude"))) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_KM * Math.asin(Math.sqrt(a));
    }
}
