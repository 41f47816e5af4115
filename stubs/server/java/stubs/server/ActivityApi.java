// Part of a stand-in for the shop's backend server: the activity zone of the community.
package stubs.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Activities ("activities", isTop = pinned) live in a plate with act:true. Likes count once per member (likedBy)
 * on top of the seeded praiseNum; sign-ups ("activitySignUps") are one per member, up to maxPeople.
 */
final class ActivityApi {
    static final int PAGE_SIZE = 10;
    private final Store store;

    ActivityApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Handler> routes) {
        routes.put("activity/index.jhtml", this::index);
        routes.put("activity/list.jhtml", this::list);
        routes.put("activity/listTop.jhtml", this::top);
        routes.put("activity/likeActivity.jhtml", this::like);
        routes.put("activity/viewActivity.jhtml", this::view);
        routes.put("activity/signUp.jhtml", this::signUp);
    }

    /** plateId of an activity plate → its head, as plate/view gives it, plus its activity count. */
    JSONObject index(Request r) throws Exception {
        JSONObject plate = store.get("plates", r.num("plateId", 0));
        if (plate == null || !plate.optBoolean("act")) return Store.fail("活动专区不存在");
        int plateId = plate.getInt("id");
        return Store.ok("").put("plate", CommunityApi.head(store, plate)
                .put("activityCount", store.rows("activities", a -> a.optInt("plateId") == plateId).size()));
    }

    /** The activities that are not pinned, newest first. */
    JSONObject list(Request r) throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject a : Store.page(sorted(false), r.num("pageNumber", 1), PAGE_SIZE)) list.put(shape(a, store.member(r)));
        return Store.ok("").put("list", list);
    }

    /** The pinned activities, newest first. */
    JSONObject top(Request r) throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject a : sorted(true)) list.put(shape(a, store.member(r)));
        return Store.ok("").put("list", list);
    }

    JSONObject like(Request r) throws Exception {
        JSONObject m = store.member(r);
        if (m == null) return Store.fail("请先登录");
        JSONObject a = store.get("activities", r.num("actId", 0));
        if (a == null) return Store.fail("活动不存在");
        if (a.optJSONArray("likedBy") == null) a.put("likedBy", new JSONArray());
        if (!Store.addOnce(a.getJSONArray("likedBy"), m.getInt("id"))) return Store.fail("您已经点过赞了");
        a.put("praiseNum", a.optInt("praiseNum") + 1);
        return Store.ok("点赞成功");
    }

    /** Counts a view. */
    JSONObject view(Request r) throws Exception {
        JSONObject a = store.get("activities", r.num("actId", 0));
        if (a == null) return Store.fail("活动不存在");
        a.put("viewNum", a.optInt("viewNum") + 1);
        return Store.ok("").put("activity", shape(a, store.member(r)));
    }

    /** actId, moblie (sic), name. */
    JSONObject signUp(Request r) throws Exception {
        JSONObject m = store.member(r);
        if (m == null) return Store.fail("请先登录");
        JSONObject a = store.get("activities", r.num("actId", 0));
        if (a == null) return Store.fail("活动不存在");
        if (!r.str("moblie").matches("1\\d{10}")) return Store.fail("请输入正确的手机号");
        if (r.str("name").isEmpty()) return Store.fail("请输入姓名");
        List<JSONObject> signUps = signUps(a);
        if (signUps.stream().anyMatch(s -> s.optInt("memberId") == m.optInt("id"))) return Store.fail("您已报名该活动");
        if (signUps.size() >= a.optInt("maxPeople")) return Store.fail("报名人数已满");
        store.insert("activitySignUps", new JSONObject().put("activityId", a.getInt("id")).put("memberId", m.getInt("id"))
                .put("moblie", r.str("moblie")).put("name", r.str("name")).put("createDate", System.currentTimeMillis()));
        return Store.ok("报名成功");
    }

    private List<JSONObject> sorted(boolean pinned) {
        List<JSONObject> rows = store.rows("activities", a -> a.optBoolean("isTop") == pinned);
        rows.sort(Comparator.comparingLong((JSONObject a) -> a.optLong("createDate")).reversed());
        return rows;
    }

    private List<JSONObject> signUps(JSONObject a) {
        return store.rows("activitySignUps", s -> s.optInt("activityId") == a.optInt("id"));
    }

    private JSONObject shape(JSONObject a, JSONObject caller) throws Exception {
        JSONObject author = store.get("members", a.optInt("memberId"));
        List<JSONObject> signUps = signUps(a);
        return new JSONObject().put("id", a.getInt("id")).put("plateId", a.optInt("plateId")).put("title", a.optString("title"))
                .put("content", store.html(a.optString("content"))).put("pictures", store.image(a.optString("pictures")))
                .put("memberName", Shapes.memberName(author)).put("headportrait", author == null ? "" : store.image(author.optString("memberPhoto")))
                .put("createDate", a.optLong("createDate")).put("viewNum", a.optInt("viewNum")).put("praiseNum", a.optInt("praiseNum"))
                .put("isTop", a.optBoolean("isTop")).put("maxPeople", a.optInt("maxPeople")).put("signUpCount", signUps.size())
                .put("signedUp", caller != null && signUps.stream().anyMatch(s -> s.optInt("memberId") == caller.optInt("id")));
    }
}
