// Part of a stand-in for the shop's backend server: the community tab, its plates, posts and post comments.
package stubs.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Plates hold posts ("posts", isTop = pinned); posts hold comments ("postReviews"). Praising a post or a comment
 * counts once per member (praisedBy) on top of the seeded praiseNum.
 */
final class CommunityApi {
    static final int PAGE_SIZE = 10;
    private final Store store;

    CommunityApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Handler> routes) {
        routes.put("plate/index.jhtml", this::index);
        routes.put("plate/view.jhtml", this::view);
        routes.put("plate/listPost.jhtml", this::posts);
        routes.put("plate/viewPost.jhtml", this::viewPost);
        routes.put("plate/create.jhtml", this::createPost);
        routes.put("plate/updatePostPraise.jhtml", this::praisePost);
        routes.put("member/postReview/list.jhtml", this::comments);
        routes.put("member/postReview/create.jhtml", this::createComment);
        routes.put("member/postReview/updateViewPraise.jhtml", this::praiseComment);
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

    /** The plate's head: its pictures, name, founder and post count (as text). */
    JSONObject view(Request r) throws Exception {
        JSONObject plate = store.get("plates", r.num("plateId", 0));
        if (plate == null) return Store.fail("板块不存在");
        return Store.ok("").put("plate", head(store, plate));
    }

    /** isTop 1: the plate's pinned posts as {id, title}; isTop 0: the other posts, newest first, each with its newest comment. */
    JSONObject posts(Request r) throws Exception {
        int plateId = r.num("plateId", 0);
        if (store.get("plates", plateId) == null) return Store.fail("板块不存在");
        boolean pinned = r.num("isTop", 0) == 1;
        List<JSONObject> rows = store.rows("posts", p -> p.optInt("plateId") == plateId && p.optBoolean("isTop") == pinned);
        rows.sort(Comparator.comparingLong((JSONObject p) -> p.optLong("createDate")).reversed());
        JSONArray list = new JSONArray();
        for (JSONObject post : Store.page(rows, r.num("pageNumber", 1), PAGE_SIZE)) {
            if (pinned) {
                list.put(new JSONObject().put("id", post.getInt("id")).put("title", post.optString("title")));
                continue;
            }
            List<JSONObject> comments = commentsOf(post.getInt("id"));
            JSONObject newest = comments.isEmpty() ? null : comments.get(0);
            list.put(post(post).put("reviewTotal", comments.size())
                    .put("reviewMemberName", newest == null ? "" : Shapes.memberName(store.get("members", newest.optInt("memberId"))))
                    .put("reviewTime", newest == null ? "" : Store.time(newest.optLong("createDate"), "yyyy-MM-dd HH:mm"))
                    .put("reviewContent", newest == null ? "" : newest.optString("content"))
                    .put("reviewPraiseNum", newest == null ? 0 : newest.optInt("praiseNum")));
        }
        return Store.ok("").put("list", list);
    }

    /** Counts a view. */
    JSONObject viewPost(Request r) throws Exception {
        JSONObject post = store.get("posts", r.num("postId", 0));
        if (post == null) return Store.fail("帖子不存在");
        post.put("viewNum", post.optInt("viewNum") + 1);
        return Store.ok("").put("post", post(post).put("reviewTotal", commentsOf(post.getInt("id")).size()));
    }

    /** plateId, title, content; the first uploaded file part (if any) is the post's picture. */
    JSONObject createPost(Request r) throws Exception {
        JSONObject m = store.member(r);
        if (m == null) return Store.fail("请先登录");
        if (store.get("plates", r.num("plateId", 0)) == null) return Store.fail("板块不存在");
        if (r.str("title").isEmpty() || r.str("content").isEmpty()) return Store.fail("请输入标题和内容");
        store.insert("posts", new JSONObject().put("plateId", r.num("plateId", 0)).put("memberId", m.getInt("id"))
                .put("title", r.str("title")).put("content", r.str("content")).put("pictures", r.files.isEmpty() ? "" : r.files.get(0))
                .put("createDate", System.currentTimeMillis()).put("viewNum", 0).put("praiseNum", 0).put("isTop", false));
        return Store.ok("发布成功");
    }

    JSONObject praisePost(Request r) throws Exception {
        return praise(r, store.get("posts", r.num("postId", 0)), "帖子不存在");
    }

    /** postId, pageNumber: newest first. */
    JSONObject comments(Request r) throws Exception {
        if (store.get("posts", r.num("postId", 0)) == null) return Store.fail("帖子不存在");
        JSONArray list = new JSONArray();
        for (JSONObject c : Store.page(commentsOf(r.num("postId", 0)), r.num("pageNumber", 1), PAGE_SIZE)) {
            JSONObject author = store.get("members", c.optInt("memberId"));
            list.put(new JSONObject().put("id", c.getInt("id")).put("content", c.optString("content"))
                    .put("memberName", Shapes.memberName(author)).put("headportrait", author == null ? "" : store.image(author.optString("memberPhoto")))
                    .put("createDate", c.optLong("createDate")).put("praiseNum", c.optInt("praiseNum")));
        }
        return Store.ok("").put("list", list);
    }

    /** postId, content, ip (a device fingerprint, kept). */
    JSONObject createComment(Request r) throws Exception {
        JSONObject m = store.member(r);
        if (m == null) return Store.fail("请先登录");
        if (store.get("posts", r.num("postId", 0)) == null) return Store.fail("帖子不存在");
        if (r.str("content").isEmpty()) return Store.fail("请输入内容");
        store.insert("postReviews", new JSONObject().put("postId", r.num("postId", 0)).put("memberId", m.getInt("id"))
                .put("content", r.str("content")).put("createDate", System.currentTimeMillis()).put("praiseNum", 0)
                .put("praisedBy", new JSONArray()).put("ip", r.str("ip")));
        return Store.ok("评论成功");
    }

    JSONObject praiseComment(Request r) throws Exception {
        return praise(r, store.get("postReviews", r.num("reviewId", 0)), "评论不存在");
    }

    /** +1 praise on a post or comment, once per member. */
    private JSONObject praise(Request r, JSONObject row, String missing) throws Exception {
        JSONObject m = store.member(r);
        if (m == null) return Store.fail("请先登录");
        if (row == null) return Store.fail(missing);
        if (row.optJSONArray("praisedBy") == null) row.put("praisedBy", new JSONArray());
        if (!Store.addOnce(row.getJSONArray("praisedBy"), m.getInt("id"))) return Store.fail("您已经点过赞了");
        row.put("praiseNum", row.optInt("praiseNum") + 1);
        return Store.ok("点赞成功");
    }

    private JSONObject post(JSONObject post) throws Exception {
        JSONObject author = store.get("members", post.optInt("memberId"));
        return new JSONObject().put("id", post.getInt("id")).put("plateId", post.optInt("plateId")).put("title", post.optString("title"))
                .put("content", store.html(post.optString("content"))).put("pictures", store.image(post.optString("pictures")))
                .put("memberName", Shapes.memberName(author)).put("headportrait", author == null ? "" : store.image(author.optString("memberPhoto")))
                .put("createDate", post.optLong("createDate")).put("viewNum", post.optInt("viewNum")).put("praiseNum", post.optInt("praiseNum"));
    }

    /** A post's comments, newest first. */
    private List<JSONObject> commentsOf(int postId) {
        List<JSONObject> rows = store.rows("postReviews", c -> c.optInt("postId") == postId);
        rows.sort(Comparator.comparingLong((JSONObject c) -> c.optLong("createDate")).reversed());
        return rows;
    }

    /** The head of a plate (plate/view, activity/index). */
    static JSONObject head(Store store, JSONObject plate) throws Exception {
        int id = plate.getInt("id");
        return new JSONObject().put("id", id).put("name", plate.optString("name")).put("postBy", plate.optString("postBy"))
                .put("postCount", String.valueOf(store.rows("posts", p -> p.optInt("plateId") == id).size()))
                .put("logImg", store.image(plate.optString("logImg"))).put("contentImg", store.image(plate.optString("contentImg")))
                .put("contentSubImg", store.image(plate.optString("contentSubImg")));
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
