// Part of a stand-in for the shop's backend server: ads, articles and the help centre, member messages and the
// radio (live programme) list.
package stubs.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class ContentApi {
    static final int PAGE_SIZE = 10;
    private final Store store;

    ContentApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Handler> routes) {
        routes.put("ad/load.jhtml", this::ad);
        routes.put("article/load.jhtml", this::article);
        routes.put("article/listHelpArticleCategory.jhtml", this::helpCategories);
        routes.put("article/list.jhtml", this::articles);
        routes.put("member/message/list.jhtml", this::messages);
        routes.put("member/message/load.jhtml", this::message);
        routes.put("zbradios/list.jhtml", this::radios);
    }

    JSONObject ad(Request r) throws Exception {
        JSONObject ad = store.get("ads", r.num("id", 0));
        if (ad == null) return Store.fail("广告不存在");
        return Store.ok("").put("ad", new JSONObject().put("id", ad.getInt("id")).put("title", ad.optString("title"))
                .put("path", store.image(ad.optString("image"))).put("content", store.html(ad.optString("content"))));
    }

    /** id 43 is the settings page's "about". */
    JSONObject article(Request r) throws Exception {
        JSONObject a = store.get("articles", r.num("id", 0));
        if (a == null) return Store.fail("文章不存在");
        return Store.ok("").put("article", new JSONObject().put("id", a.getInt("id")).put("title", a.optString("title"))
                .put("content", store.html(a.optString("content"))));
    }

    /** The article categories marked "help". */
    JSONObject helpCategories(Request r) throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject c : store.rows("articleCategories", c -> c.optBoolean("help"))) {
            list.put(new JSONObject().put("id", c.getInt("id")).put("name", c.optString("name")));
        }
        return Store.ok("").put("list", list);
    }

    JSONObject articles(Request r) throws Exception {
        int categoryId = r.num("articleCategoryId", 0);
        if (store.get("articleCategories", categoryId) == null) return Store.fail("分类不存在");
        JSONArray list = new JSONArray();
        for (JSONObject a : Store.page(store.rows("articles", a -> a.optInt("articleCategoryId") == categoryId), r.num("pageNumber", 1), PAGE_SIZE)) {
            list.put(new JSONObject().put("id", a.getInt("id")).put("title", a.optString("title")));
        }
        return Store.ok("").put("list", list);
    }

    /** The caller's messages and those sent to everyone (memberId 0), newest first. */
    JSONObject messages(Request r) throws Exception {
        JSONObject m = store.member(r);
        if (m == null) return Store.fail("请先登录");
        List<JSONObject> rows = store.rows("messages", msg -> msg.optInt("memberId") == 0 || msg.optInt("memberId") == m.optInt("id"));
        rows.sort(Comparator.comparingLong((JSONObject msg) -> msg.optLong("createDate")).reversed());
        JSONArray list = new JSONArray();
        for (JSONObject msg : Store.page(rows, r.num("pageNumber", 1), PAGE_SIZE)) {
            list.put(new JSONObject().put("id", msg.getInt("id")).put("title", msg.optString("title"))
                    .put("content", msg.optString("content")).put("createDate", msg.optLong("createDate"))
                    .put("isRead", Store.contains(msg.optJSONArray("readBy"), m.optInt("id"))));
        }
        return Store.ok("").put("list", list);
    }

    /** One of the caller's messages; reading it marks it read for the caller. */
    JSONObject message(Request r) throws Exception {
        JSONObject m = store.member(r);
        if (m == null) return Store.fail("请先登录");
        JSONObject msg = store.get("messages", r.num("id", 0));
        if (msg == null || msg.optInt("memberId") != 0 && msg.optInt("memberId") != m.optInt("id")) return Store.fail("消息不存在");
        if (msg.optJSONArray("readBy") == null) msg.put("readBy", new JSONArray());
        Store.addOnce(msg.getJSONArray("readBy"), m.optInt("id"));
        return Store.ok("").put("message", new JSONObject().put("id", msg.getInt("id")).put("title", msg.optString("title"))
                .put("content", msg.optString("content")).put("createDate", msg.optLong("createDate")));
    }

    /** Radio programmes, newest viewDate first; item 0's picture heads the list screen. */
    JSONObject radios(Request r) throws Exception {
        List<JSONObject> rows = store.rows("radios", x -> true);
        rows.sort(Comparator.comparing((JSONObject x) -> x.optString("viewDate")).reversed());
        JSONArray list = new JSONArray();
        for (JSONObject x : Store.page(rows, r.num("pageNumber", 1), PAGE_SIZE)) {
            list.put(new JSONObject().put("id", x.getInt("id")).put("title", x.optString("title"))
                    .put("radioImage", store.image(x.optString("radioImage"))).put("viewDate", x.optString("viewDate")));
        }
        return Store.ok("").put("list", list);
    }
}
