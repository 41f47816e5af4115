// Part of a stand-in for the shop's backend server: the member's own pages in the mine tab and settings
// (nickname, password, head portrait, invitations, the balance/points pages).
package stubs.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class MineApi {
    private final Store store;

    MineApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Handler> routes) {
        routes.put("", this::rootPage);
        routes.put("member/updateNickname.jhtml", this::updateNickname);
        routes.put("member/updatePassword.jhtml", this::updatePassword);
        routes.put("member/uploadHeadportrait.jhtml", this::uploadHeadportrait);
        routes.put("member/invite/getInvitationRecords.jhtml", this::invitations);
        routes.put("member/invite/ruleDescription.jhtml", this::inviteRules);
    }

    /** The bare base URL, posted by the balance and points pages (key {"":page}): the member's current figures. */
    JSONObject rootPage(Request r) throws Exception {
        JSONObject m = store.member(r);
        if (m == null) return Store.fail("请先登录");
        return Store.ok("").put("member", Shapes.member(store, m));
    }

    JSONObject updateNickname(Request r) throws Exception {
        JSONObject m = store.member(r);
        if (m == null) return Store.fail("请先登录");
        String nickname = r.str("nickname");
        if (nickname.isEmpty()) return Store.fail("昵称不能为空");
        if (nickname.length() > 20) return Store.fail("昵称不能超过20个字");
        m.put("nickname", nickname);
        return Store.ok("修改成功").put("nickname", nickname);
    }

    /** md5(old) must match; md5(new) replaces it. */
    JSONObject updatePassword(Request r) throws Exception {
        JSONObject m = store.member(r);
        if (m == null) return Store.fail("请先登录");
        if (!Store.passwordMd5(m).equalsIgnoreCase(r.str("oldpassword"))) return Store.fail("原密码错误");
        if (r.str("newpassword").isEmpty()) return Store.fail("请输入新密码");
        m.remove("password");
        m.put("passwordMd5", r.str("newpassword").toLowerCase());
        return Store.ok("密码修改成功");
    }

    /** The multipart file part "headportrait" becomes the member's photo; its URL comes back as headportraiturl. */
    JSONObject uploadHeadportrait(Request r) throws Exception {
        JSONObject m = store.member(r);
        if (m == null) return Store.fail("请先登录");
        if (r.files.isEmpty()) return Store.fail("请选择头像图片");
        m.put("memberPhoto", r.files.get(0));
        return Store.ok("头像上传成功").put("headportraiturl", store.image(r.files.get(0)));
    }

    /**
     * The member's invite link and the people invited, newest first. An invitee who has registered and has a paid
     * order counts as a success (1), anyone else as in progress (0).
     */
    JSONObject invitations(Request r) throws Exception {
        JSONObject m = store.member(r);
        if (m == null) return Store.fail("请先登录");
        int memberId = m.getInt("id");
        List<JSONObject> rows = store.rows("invitations", i -> i.optInt("inviterId") == memberId);
        rows.sort(Comparator.comparingLong((JSONObject i) -> i.optLong("inviteTime")).reversed());
        JSONArray records = new JSONArray();
        for (JSONObject i : rows) {
            JSONObject invitee = store.get("members", i.optInt("inviteeId"));
            boolean success = invitee != null && !store.rows("orders", o -> o.optInt("memberId") == invitee.optInt("id")
                    && o.optInt("payStatus") >= 2).isEmpty();
            records.put(new JSONObject().put("id", i.getInt("id"))
                    .put("name", invitee == null ? i.optString("name") : Shapes.memberName(invitee))
                    .put("memberPhoto", store.image(invitee == null ? i.optString("memberPhoto") : invitee.optString("memberPhoto")))
                    .put("inviteTime", i.optLong("inviteTime")).put("inviteStatus", success ? 1 : 0));
        }
        return Store.ok("").put("inviteUrl", store.url("h5/invite/" + memberId + ".jhtml")).put("invitationRecords", records);
    }

    JSONObject inviteRules(Request r) throws Exception {
        return Store.ok("").put("ruleDescription", store.html(store.seed.getJSONObject("texts").optString("inviteRule")));
    }
}
