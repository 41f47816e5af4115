// Part of a stand-in for the shop's backend server: the member's delivery addresses and the region tree.
package stubs.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Addresses are rows of "receivers". areaId names a county, or a city (the picker sends the city when its
 * county row is blank); areaName is the full "province city county" text derived from data.json's "areas" tree.
 * A member's first address, and any saved with isDefault, becomes the only default.
 */
final class AddressApi {
    private final Store store;
    /** City and county ids → their full region names. */
    private final Map<Integer, String> places = new HashMap<>();

    AddressApi(Store store) throws Exception {
        this.store = store;
        JSONArray provinces = store.seed.optJSONArray("areas");
        for (int i = 0; provinces != null && i < provinces.length(); i++) {
            JSONObject province = provinces.getJSONObject(i);
            JSONArray cities = province.optJSONArray("list");
            for (int j = 0; cities != null && j < cities.length(); j++) {
                JSONObject city = cities.getJSONObject(j);
                String cityName = province.optString("name") + city.optString("name");
                places.put(city.getInt("id"), cityName);
                JSONArray counties = city.optJSONArray("list");
                for (int k = 0; counties != null && k < counties.length(); k++) {
                    places.put(counties.getJSONObject(k).getInt("id"), cityName + counties.getJSONObject(k).optString("name"));
                }
            }
        }
    }

    void register(Map<String, Handler> routes) {
        routes.put("member/receiver/list.jhtml", this::list);
        routes.put("member/receiver/save.jhtml", this::save);
        routes.put("member/receiver/update.jhtml", this::update);
        routes.put("member/receiver/delete.jhtml", this::delete);
        routes.put("member/receiver/setDefault.jhtml", this::setDefault);
        routes.put("member/receiver/listArea.jhtml", this::areas);
    }

    /** The member's addresses, the default first, then newest first. */
    JSONObject list(Request r) throws Exception {
        JSONObject m = store.member(r);
        if (m == null) return Store.fail("请先登录");
        List<JSONObject> rows = own(m);
        rows.sort(Comparator.comparing((JSONObject a) -> !a.optBoolean("isDefault")).thenComparing(a -> -a.optInt("id")));
        JSONArray list = new JSONArray();
        for (JSONObject a : rows) list.put(shape(a));
        return Store.ok("").put("list", list);
    }

    /** consignee, phone, areaId, address, areaCode (the postal code, kept as zipCode), isDefault. */
    JSONObject save(Request r) throws Exception {
        JSONObject m = store.member(r);
        if (m == null) return Store.fail("请先登录");
        String invalid = invalid(r);
        if (invalid != null) return Store.fail(invalid);
        boolean first = own(m).isEmpty();
        JSONObject a = store.insert("receivers", fill(new JSONObject().put("memberId", m.getInt("id")), r).put("isDefault", false));
        if (first || r.bool("isDefault")) makeDefault(m, a);
        return Store.ok("保存成功");
    }

    /** id plus the fields of save. */
    JSONObject update(Request r) throws Exception {
        JSONObject m = store.member(r);
        if (m == null) return Store.fail("请先登录");
        JSONObject a = ownAddress(m, r.num("id", 0));
        if (a == null) return Store.fail("地址不存在");
        String invalid = invalid(r);
        if (invalid != null) return Store.fail(invalid);
        fill(a, r);
        if (r.bool("isDefault")) {
            makeDefault(m, a);
        } else {
            a.put("isDefault", false);
        }
        return Store.ok("修改成功");
    }

    /** Deleting the default makes the newest remaining address the default. */
    JSONObject delete(Request r) throws Exception {
        JSONObject m = store.member(r);
        if (m == null) return Store.fail("请先登录");
        JSONObject a = ownAddress(m, r.num("id", 0));
        if (a == null) return Store.fail("地址不存在");
        store.remove("receivers", a.getInt("id"));
        List<JSONObject> rest = own(m);
        if (a.optBoolean("isDefault") && !rest.isEmpty()) makeDefault(m, rest.get(rest.size() - 1));
        return Store.ok("删除成功");
    }

    JSONObject setDefault(Request r) throws Exception {
        JSONObject m = store.member(r);
        if (m == null) return Store.fail("请先登录");
        JSONObject a = ownAddress(m, r.num("id", 0));
        if (a == null) return Store.fail("地址不存在");
        makeDefault(m, a);
        return Store.ok("设置成功");
    }

    /** The whole province → city → county tree of data.json's "areas". */
    JSONObject areas(Request r) throws Exception {
        if (store.member(r) == null) return Store.fail("请先登录");
        JSONArray tree = store.seed.optJSONArray("areas");
        return Store.ok("").put("listArea", tree == null ? new JSONArray() : tree);
    }

    private String invalid(Request r) {
        if (r.str("consignee").isEmpty()) return "请输入收货人";
        if (!r.str("phone").matches("1\\d{10}")) return "请输入正确的手机号";
        if (!places.containsKey(r.num("areaId", 0))) return "请选择所在地区";
        if (r.str("address").isEmpty()) return "请输入详细地址";
        if (!r.str("areaCode").isEmpty() && !r.str("areaCode").matches("\\d{6}")) return "邮政编码格式不正确";
        return null;
    }

    private JSONObject fill(JSONObject a, Request r) throws Exception {
        return a.put("consignee", r.str("consignee")).put("phone", r.str("phone")).put("areaId", r.num("areaId", 0))
                .put("address", r.str("address")).put("zipCode", r.str("areaCode"));
    }

    private void makeDefault(JSONObject m, JSONObject chosen) throws Exception {
        for (JSONObject a : own(m)) a.put("isDefault", a == chosen);
    }

    private List<JSONObject> own(JSONObject m) {
        return store.rows("receivers", a -> a.optInt("memberId") == m.optInt("id"));
    }

    private JSONObject ownAddress(JSONObject m, int id) {
        JSONObject a = store.get("receivers", id);
        return a != null && a.optInt("memberId") == m.optInt("id") ? a : null;
    }

    /** The address as the list shows it; also used for the receiver snapshot of an order. */
    JSONObject shape(JSONObject a) throws Exception {
        return new JSONObject().put("id", a.getInt("id")).put("consignee", a.optString("consignee")).put("phone", a.optString("phone"))
                .put("areaId", a.optInt("areaId")).put("areaName", places.getOrDefault(a.optInt("areaId"), ""))
                .put("address", a.optString("address")).put("zipCode", a.optString("zipCode")).put("isDefault", a.optBoolean("isDefault"));
    }
}
