// Part of a stand-in for the shop's backend server: product reviews with pictures, upvotes and replies.
package stubs.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Reviews ("reviews") belong to a product and a member; replies ("reviewReplies") to a review. A member may review a
 * product from a paid order (payStatus 2 or 3). member/review/delete removes the caller's own review; on someone
 * else's review it records a report (the screen calls it "report").
 */
final class ReviewApi {
    static final int PAGE_SIZE = 10;
    private final Store store;

    ReviewApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Handler> routes) {
        routes.put("member/review/list.jhtml", this::list);
        routes.put("member/review/create.jhtml", this::create);
        routes.put("member/review/upvote.jhtml", this::upvote);
        routes.put("member/review/saveReply.jhtml", this::reply);
        routes.put("member/review/deleteReply.jhtml", this::deleteReply);
        routes.put("member/review/delete.jhtml", this::deleteOrReport);
    }

    /** productId, pageNumber: newest first, each with its pictures and replies (oldest first). */
    JSONObject list(Request r) throws Exception {
        int productId = r.num("productId", 0);
        if (store.get("products", productId) == null) return Store.fail("商品不存在");
        JSONObject caller = store.member(r);
        List<JSONObject> rows = store.rows("reviews", v -> v.optInt("productId") == productId);
        rows.sort(Comparator.comparingLong((JSONObject v) -> v.optLong("createDate")).reversed());
        JSONArray list = new JSONArray();
        for (JSONObject v : Store.page(rows, r.num("pageNumber", 1), PAGE_SIZE)) list.put(shape(v, caller));
        return Store.ok("").put("list", list);
    }

    /** productId, content, score, isAnonymous and the four sub-ratings; file parts "files" are its pictures. */
    JSONObject create(Request r) throws Exception {
        JSONObject m = store.member(r);
        if (m == null) return Store.fail("请先登录");
        int productId = r.num("productId", 0);
        if (store.get("products", productId) == null) return Store.fail("商品不存在");
        if (!bought(m, productId)) return Store.fail("购买并付款后才能评价该商品");
        if (r.str("content").isEmpty()) return Store.fail("请输入评价内容");
        int score = r.num("score", 0);
        if (score < 1 || score > 5) return Store.fail("请为商品评分");
        JSONArray images = new JSONArray();
        for (String file : r.files) images.put(file);
        store.insert("reviews", new JSONObject().put("productId", productId).put("memberId", m.getInt("id"))
                .put("content", r.str("content")).put("score", score).put("isAnonymous", r.bool("isAnonymous"))
                .put("productAdapter", r.num("productAdapter", 0)).put("businessService", r.num("businessService", 0))
                .put("logisticsSpeed", r.num("logisticsSpeed", 0)).put("deliveryService", r.num("deliveryService", 0))
                .put("images", images).put("createDate", System.currentTimeMillis())
                .put("upvotedBy", new JSONArray()).put("reportedBy", new JSONArray()));
        return Store.ok("评价成功");
    }

    /** Once per member and review. */
    JSONObject upvote(Request r) throws Exception {
        JSONObject m = store.member(r);
        if (m == null) return Store.fail("请先登录");
        JSONObject v = store.get("reviews", r.num("reviewId", 0));
        if (v == null) return Store.fail("评价不存在");
        if (!Store.addOnce(list(v, "upvotedBy"), m.getInt("id"))) return Store.fail("您已经赞过了");
        return Store.ok("点赞成功");
    }

    /** reviewId, content; answers the stored reply as the list shows it (reply{id, content, memberName}). */
    JSONObject reply(Request r) throws Exception {
        JSONObject m = store.member(r);
        if (m == null) return Store.fail("请先登录");
        if (store.get("reviews", r.num("reviewId", 0)) == null) return Store.fail("评价不存在");
        if (r.str("content").isEmpty()) return Store.fail("请输入回复内容");
        JSONObject reply = store.insert("reviewReplies", new JSONObject().put("reviewId", r.num("reviewId", 0)).put("memberId", m.getInt("id"))
                .put("content", r.str("content")).put("createDate", System.currentTimeMillis()));
        return Store.ok("回复成功").put("reply", new JSONObject().put("id", reply.getInt("id")).put("content", reply.optString("content"))
                .put("memberName", Shapes.memberName(m)));
    }

    /** Only the caller's own reply. */
    JSONObject deleteReply(Request r) throws Exception {
        JSONObject m = store.member(r);
        if (m == null) return Store.fail("请先登录");
        JSONObject reply = store.get("reviewReplies", r.num("replyId", 0));
        if (reply == null) return Store.fail("回复不存在");
        if (reply.optInt("memberId") != m.getInt("id")) return Store.fail("只能删除自己的回复");
        store.remove("reviewReplies", reply.getInt("id"));
        return Store.ok("删除成功");
    }

    /** The author deletes the review (and its replies); anyone else reports it, once. */
    JSONObject deleteOrReport(Request r) throws Exception {
        JSONObject m = store.member(r);
        if (m == null) return Store.fail("请先登录");
        JSONObject v = store.get("reviews", r.num("reviewId", 0));
        if (v == null) return Store.fail("评价不存在");
        if (v.optInt("memberId") == m.getInt("id")) {
            for (JSONObject reply : replies(v)) store.remove("reviewReplies", reply.getInt("id"));
            store.remove("reviews", v.getInt("id"));
            return Store.ok("评价已删除");
        }
        if (!Store.addOnce(list(v, "reportedBy"), m.getInt("id"))) return Store.fail("您已举报过该评价");
        return Store.ok("举报成功，我们会尽快处理");
    }

    private JSONObject shape(JSONObject v, JSONObject caller) throws Exception {
        JSONObject author = store.get("members", v.optInt("memberId"));
        boolean anonymous = v.optBoolean("isAnonymous");
        String photo = anonymous || author == null ? "" : store.image(author.optString("memberPhoto"));
        JSONArray images = new JSONArray();
        JSONArray names = v.optJSONArray("images");
        for (int i = 0; names != null && i < names.length(); i++) images.put(store.image(names.getString(i)));
        JSONArray replies = new JSONArray();
        for (JSONObject reply : replies(v)) {
            replies.put(new JSONObject().put("id", reply.getInt("id")).put("content", reply.optString("content"))
                    .put("memberName", Shapes.memberName(store.get("members", reply.optInt("memberId"))))
                    .put("createDate", reply.optLong("createDate")));
        }
        return new JSONObject().put("id", v.getInt("id")).put("memberName", anonymous ? "匿名用户" : Shapes.memberName(author))
                .put("memberPhoto", photo).put("headportrait", photo).put("score", v.optInt("score")).put("isAnonymous", anonymous)
                .put("productAdapter", v.optInt("productAdapter")).put("businessService", v.optInt("businessService"))
                .put("logisticsSpeed", v.optInt("logisticsSpeed")).put("deliveryService", v.optInt("deliveryService"))
                .put("createDate", v.optLong("createDate")).put("content", v.optString("content")).put("images", images)
                .put("praiseNum", list(v, "upvotedBy").length())
                .put("upvoted", caller != null && Store.contains(v.optJSONArray("upvotedBy"), caller.optInt("id")))
                .put("replyCount", replies.length()).put("replies", replies);
    }

    private List<JSONObject> replies(JSONObject v) {
        return store.rows("reviewReplies", reply -> reply.optInt("reviewId") == v.optInt("id"));
    }

    private boolean bought(JSONObject m, int productId) {
        for (JSONObject o : store.rows("orders", o -> o.optInt("memberId") == m.optInt("id") && o.optInt("payStatus") >= 2)) {
            if (!store.rows("orderItems", i -> i.optInt("orderId") == o.optInt("id") && i.optInt("productId") == productId).isEmpty()) return true;
        }
        return false;
    }

    private static JSONArray list(JSONObject row, String name) throws Exception {
        if (row.optJSONArray(name) == null) row.put(name, new JSONArray());
        return row.getJSONArray(name);
    }
}
