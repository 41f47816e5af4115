// Part of a stand-in for the shop's backend server: the home page (HomeFragment.bindData).
package stubs.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

final class HomeApi {
    private final Store store;

    HomeApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Handler> routes) {
        routes.put("index/home.jhtml", this::home);
    }

    /**
     * The sections of data.json's "home", filled from the tables: DZZQ (banners from ads, notices from articles),
     * XBTJ1-3 (recommend tags), YJC/ZXQ (products with a flag), ZPK (products of a category) and DBSPZQ, the
     * product feed, paged by index (1-based).
     */
    JSONObject home(Request r) throws Exception {
        JSONObject home = store.seed.getJSONObject("home");
        JSONObject result = Store.ok("");
        result.put("DZZQ", new JSONObject().put("listAd", ads(home.optJSONArray("banners")))
                .put("listArticle", notices(home.optJSONArray("notices"))));
        JSONArray recommend = home.optJSONArray("recommend");
        for (int i = 0; recommend != null && i < recommend.length() && i < 3; i++) {
            JSONObject tag = store.get("tags", recommend.getInt(i));
            if (tag != null) result.put("XBTJ" + (i + 1), new JSONObject().put("id", tag.getInt("id"))
                    .put("tagId", tag.getInt("id")).put("title", tag.optString("title"))
                    .put("headImage", store.image(tag.optString("headImage"))).put("subImage", store.image(tag.optString("subImage"))));
        }
        JSONObject yjc = home.getJSONObject("YJC");
        result.put("YJC", row(yjc, flagged(yjc.optString("flag"))));
        JSONObject zxq = home.getJSONObject("ZXQ");
        result.put("ZXQ", row(zxq, flagged(zxq.optString("flag"))).put("headImage", store.image(zxq.optString("headImage"))));
        JSONObject zpk = home.getJSONObject("ZPK");
        int categoryId = zpk.optInt("productCategoryId");
        result.put("ZPK", row(zpk, store.rows("products", p -> p.optInt("categoryId") == categoryId))
                .put("headImage", store.image(zpk.optString("headImage"))).put("productCategoryId", categoryId));
        JSONObject feed = home.getJSONObject("DBSPZQ");
        List<JSONObject> page = Store.page(flagged(feed.optString("flag")), r.num("index", 1), feed.optInt("pageSize", 10));
        result.put("DBSPZQ", new JSONObject().put("headImage", store.image(feed.optString("headImage")))
                .put("title", feed.optString("title")).put("list", Shapes.products(store, page)));
        return result;
    }

    private JSONArray ads(JSONArray ids) throws Exception {
        JSONArray list = new JSONArray();
        for (int i = 0; ids != null && i < ids.length(); i++) {
            JSONObject ad = store.get("ads", ids.getInt(i));
            if (ad != null) list.put(new JSONObject().put("id", ad.getInt("id")).put("title", ad.optString("title"))
                    .put("path", store.image(ad.optString("image"))));
        }
        return list;
    }

    private JSONArray notices(JSONArray ids) throws Exception {
        JSONArray list = new JSONArray();
        for (int i = 0; ids != null && i < ids.length(); i++) {
            JSONObject article = store.get("articles", ids.getInt(i));
            if (article != null) list.put(new JSONObject().put("id", article.getInt("id")).put("title", article.optString("title")));
        }
        return list;
    }

    private List<JSONObject> flagged(String flag) {
        return store.rows("products", p -> Store.contains(p.optJSONArray("flags"), flag));
    }

    /** A horizontal row: visible plus up to "size" product tiles, each with its id also under "" (read by the row's click listeners). */
    private JSONObject row(JSONObject section, List<JSONObject> products) throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject p : Store.page(products, 1, section.optInt("size", 6))) {
            list.put(Shapes.product(store, p).put("", p.getInt("id")));
        }
        return new JSONObject().put("visible", section.optBoolean("visible")).put("list", list);
    }
}
