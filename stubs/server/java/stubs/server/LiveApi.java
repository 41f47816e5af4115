// Part of a stand-in for the live service the app calls (Tencent's "sxb" demo, LIVE_BASE_URL), served
// by the stand-in backend server at /sxb_dev/index.php?svc=…&cmd=…
package stubs.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Raw JSON body in, {"errorCode":0|…,"errorInfo":…,"data":{…}} out. Accounts ("liveAccounts": uid + plain pwd) are
 * created by account/regist; account/login checks the password and hands out a session token and a userSig;
 * live/roomlist needs that token and pages the rooms of a type by index (offset) and size.
 * Error codes: 10001 bad request, 10003 account exists, 10004 wrong password, 10005 no such account
 * (the app registers on 10005), 10006 invalid token.
 */
final class LiveApi {
    private final Store store;
    /** session token → uid. */
    private final Map<String, String> sessions = new HashMap<>();

    LiveApi(Store store) {
        this.store = store;
    }

    void register(Map<String, RawHandler> routes) {
        routes.put("/sxb_dev/index.php", this::dispatch);
    }

    String dispatch(Request r) throws Exception {
        JSONObject body;
        try {
            body = new JSONObject(r.body.trim());
        } catch (Exception e) {
            return error(10001, "请求格式错误");
        }
        String call = r.form.getOrDefault("svc", "") + "/" + r.form.getOrDefault("cmd", "");
        switch (call) {
            case "account/regist":
                return register(body);
            case "account/login":
                return login(body);
            case "live/roomlist":
                return rooms(body);
            default:
                return error(10001, "未知接口：" + call);
        }
    }

    /** id 4-24 letters, digits or _; pwd 8-16 characters. */
    private String register(JSONObject body) throws Exception {
        String uid = body.optString("id");
        String pwd = body.optString("pwd");
        if (!uid.matches("[A-Za-z0-9_]{4,24}") || pwd.length() < 8 || pwd.length() > 16) return error(10001, "用户名或密码格式错误");
        if (account(uid) != null) return error(10003, "用户已存在");
        store.insert("liveAccounts", new JSONObject().put("uid", uid).put("pwd", pwd));
        return ok(new JSONObject());
    }

    private String login(JSONObject body) throws Exception {
        JSONObject account = account(body.optString("id"));
        if (account == null) return error(10005, "用户不存在");
        if (!account.optString("pwd").equals(body.optString("pwd"))) return error(10004, "密码错误");
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, account.optString("uid"));
        String sig = Base64.getEncoder().encodeToString(Store.md5(account.optString("uid") + ":" + token).getBytes());
        return ok(new JSONObject().put("userSig", sig).put("token", token));
    }

    private String rooms(JSONObject body) throws Exception {
        if (!sessions.containsKey(body.optString("token"))) return error(10006, "token无效，请重新登录");
        String type = body.optString("type", "live");
        List<JSONObject> all = store.rows("liveRooms", room -> room.optString("type").equals(type));
        int from = Math.max(0, body.optInt("index", 0));
        int size = Math.max(0, body.optInt("size", 20));
        JSONArray rooms = new JSONArray();
        for (int i = from; i < all.size() && i < from + size; i++) {
            JSONObject room = all.get(i);
            rooms.put(new JSONObject().put("uid", room.optString("uid")).put("info", new JSONObject()
                    .put("title", room.optString("title")).put("roomnum", room.optInt("roomnum"))
                    .put("groupid", String.valueOf(room.optInt("roomnum"))).put("type", room.optString("type"))
                    .put("cover", store.image(room.optString("cover"))).put("host", room.optString("uid"))
                    .put("appid", body.optInt("appid")).put("thumbup", room.optInt("thumbup")).put("memsize", room.optInt("memsize"))));
        }
        return ok(new JSONObject().put("total", all.size()).put("rooms", rooms));
    }

    private JSONObject account(String uid) {
        List<JSONObject> rows = store.rows("liveAccounts", a -> a.optString("uid").equals(uid));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static String ok(JSONObject data) throws Exception {
        return new JSONObject().put("errorCode", 0).put("errorInfo", "").put("data", data).toString();
    }

    private static String error(int code, String info) throws Exception {
        return new JSONObject().put("errorCode", code).put("errorInfo", info).toString();
    }
}
