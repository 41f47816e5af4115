// Part of a stand-in for the shop's backend server: the community tab (api.md 3.9).
package stubs.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

final class CommunityApi {
    static final int PAGE_SIZE = 10;
    private final Store store;

    CommunityApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Handler> routes) {
        routes.put("plate/index.jhtml", this::index);
    }

    /**
     * top: the pictures of the community ads and the community article; list: one page (index 0-based) of plates,
     * each with its post count, total views and the time and author of its newest post.
     */
    JSONObject index(Request r) throws Exception {
        JSONObject community = store.seed.getJSONObject("community");
        JSONArray listAd = new JSONArray();
        JSONArray adIds = community.optJSONArray("ads");
        for (int i = 0; adIds != null && i < adIds.length(); i++) {
            JSONObject ad = store.get("ads", adIds.getInt(i));
            if (ad != null) listAd.put(new JSONObject().put("id", ad.getInt("id")).put("path", store.image(ad.optString("image"))));
        }
        JSONObject article = store.get("articles", community.optInt("articleId"));
        JSONObject top = new JSONObject().put("listAd", listAd).put("article", article == null ? new JSONObject()
                : new JSONObject().put("title", article.optString("title")).put("content", store.html(article.optString("content"))));
        JSONArray list = new JSONArray();
        for (JSONObject plate : Store.page(store.rows("plates", p -> true), r.num("index", 0) + 1, PAGE_SIZE)) {
            list.put(plate(plate));
        }
        return Store.ok("").put("top", top).put("list", list);
    }

    private JSONObject plate(JSONObject plate) throws Exception {
        int id = plate.getInt("id");
        List<JSONObject> posts = store.rows("posts", p -> p.optInt("plateId") == id);
        JSONObject newest = null;
        int views = 0;
        for (JSONObject post : posts) {
            views += post.optInt("viewNum");
            if (newest == null || post.optLong("createDate") > newest.optLong("createDate")) newest = post;
        }
        JSONObject author = newest == null ? null : store.get("members", newest.optInt("memberId"));
        return new JSONObject().put("id", id).put("name", plate.optString("name"))
                .put("postCount", posts.size()).put("viewCount", views)
                .put("postTime", newest == null ? plate.optLong("createDate") : newest.optLong("createDate"))
                .put("postBy", author == null ? plate.optString("postBy") : author.optString("nickname"))
                .put("logImg", store.image(plate.optString("logImg"))).put("act", plate.optBoolean("act"));
    }
}
