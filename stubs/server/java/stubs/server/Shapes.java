// Part of a stand-in for the shop's backend server: the JSON shapes that several endpoints share.
package stubs.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

final class Shapes {
    private Shapes() {
    }

    /** The common product list item (read by AreaPicker.parseAreas and the list screens), plus sales and isCard. */
    static JSONObject product(Store store, JSONObject p) throws Exception {
        return new JSONObject()
                .put("id", p.getInt("id"))
                .put("image", store.image(p.optString("image")))
                .put("name", p.optString("name"))
                .put("title", p.optString("name"))
                .put("fullName", p.optString("fullName"))
                .put("description", p.optString("fullName"))
                .put("price", p.optString("price"))
                .put("marketPrice", p.optString("marketPrice"))
                .put("weight", p.optString("weight"))
                .put("maxWeight", p.optString("maxWeight"))
                .put("measurementnum", p.optString("measurementnum"))
                .put("unit", p.optString("unit"))
                .put("stock", p.optInt("stock"))
                .put("sales", p.optInt("sales"))
                .put("isCard", p.optBoolean("isCard"));
    }

    static JSONArray products(Store store, List<JSONObject> rows) throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject p : rows) list.put(product(store, p));
        return list;
    }

    /** The name shown for a member beside posts, reviews and records: nickname, else name, else the phone. */
    static String memberName(JSONObject m) {
        if (m == null) return "";
        if (!m.optString("nickname").isEmpty()) return m.optString("nickname");
        return m.optString("name").isEmpty() ? m.optString("username") : m.optString("name");
    }

    /** The member as login/register return it and the mine tab reads it (balance, point, card count as text too). */
    static JSONObject member(Store store, JSONObject m) throws Exception {
        int id = m.getInt("id");
        int cards = store.rows("homeDeliverCards", c -> c.optInt("memberId") == id).size();
        return new JSONObject()
                .put("id", id)
                .put("username", m.optString("username"))
                .put("userName", m.optString("username"))
                .put("mobile", m.optString("mobile"))
                .put("name", m.optString("name"))
                .put("nickname", m.optString("nickname"))
                .put("memberPhoto", store.image(m.optString("memberPhoto")))
                .put("gender", m.optInt("gender"))
                .put("areaCode", m.optString("areaCode"))
                .put("openId", m.optString("openId"))
                .put("unionId", m.optString("unionId"))
                .put("balance", m.optString("balance", "0.00"))
                .put("point", String.valueOf(m.optInt("point")))
                .put("homeCardCount", String.valueOf(cards))
                .put("memberRankName", m.optString("memberRankName"));
    }
}
