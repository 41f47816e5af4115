// Part of a stand-in for WeChat's server side that the app calls: OAuth code → access token, user info,
// and the pay unified order, served by the stand-in backend server under WeChat's own paths.
package stubs.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * data.json "wechat" holds the app's appid/secret and the merchant's mchId/apiKey; "wechatUsers" the WeChat users,
 * each with the authorization code the WeChat app hands back after the user agrees. OAuth turns such a code into an
 * access token for that user's openid; userinfo answers for a valid token/openid pair. unifiedorder checks the
 * app's XML (appid, mch_id, MD5 sign with apiKey) against an unpaid order (out_trade_no = sn, total_fee = the fen
 * still due) and answers a prepay_id, CDATA-wrapped as WeChat does. Errors follow WeChat's forms
 * ({"errcode":…,"errmsg":…}; return_code FAIL with return_msg).
 */
final class WeChatApi {
    private static final Pattern XML_FIELD = Pattern.compile("<(\\w+)>(?:<!\\[CDATA\\[(.*?)]]>|([^<]*))</\\1>", Pattern.DOTALL);
    private final Store store;
    /** access token → openid. */
    private final Map<String, String> tokens = new HashMap<>();

    WeChatApi(Store store) {
        this.store = store;
    }

    void register(Map<String, RawHandler> routes) {
        routes.put("/sns/oauth2/access_token", this::accessToken);
        routes.put("/sns/userinfo", this::userInfo);
        routes.put("/pay/unifiedorder", this::unifiedOrder);
    }

    /** appid, secret, code, grant_type=authorization_code (query string). */
    String accessToken(Request r) throws Exception {
        JSONObject config = store.seed.getJSONObject("wechat");
        if (!config.optString("appid").equals(r.form.get("appid"))) return error(40013, "invalid appid");
        if (!config.optString("secret").equals(r.form.get("secret"))) return error(40125, "invalid appsecret");
        if (!"authorization_code".equals(r.form.get("grant_type"))) return error(40002, "invalid grant_type");
        JSONObject user = user("code", r.form.getOrDefault("code", ""));
        if (user == null) return error(40029, "invalid code");
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.optString("openid"));
        return new JSONObject().put("access_token", token).put("expires_in", 7200)
                .put("refresh_token", UUID.randomUUID().toString().replace("-", "")).put("openid", user.optString("openid"))
                .put("scope", "snsapi_userinfo").put("unionid", user.optString("unionid")).toString();
    }

    /** access_token, openid (query string). */
    String userInfo(Request r) throws Exception {
        String openid = tokens.get(r.form.getOrDefault("access_token", ""));
        if (openid == null) return error(40001, "invalid credential, access_token is invalid or not latest");
        if (!openid.equals(r.form.get("openid"))) return error(40003, "invalid openid");
        JSONObject user = user("openid", openid);
        return new JSONObject().put("openid", openid).put("nickname", user.optString("nickname")).put("sex", user.optInt("sex"))
                .put("province", "").put("city", "").put("country", "CN").put("headimgurl", store.image(user.optString("headimgurl")))
                .put("privilege", new JSONArray()).put("unionid", user.optString("unionid")).toString();
    }

    /** The app's unified-order XML (raw body). */
    String unifiedOrder(Request r) throws Exception {
        Map<String, String> in = new TreeMap<>();
        Matcher m = XML_FIELD.matcher(r.body);
        while (m.find()) in.put(m.group(1), m.group(2) != null ? m.group(2) : m.group(3).trim());
        JSONObject config = store.seed.getJSONObject("wechat");
        if (in.isEmpty()) return fail("XML格式错误");
        if (!config.optString("appid").equals(in.get("appid"))) return fail("appid不存在");
        if (!config.optString("mchId").equals(in.get("mch_id"))) return fail("mch_id不存在");
        if (!sign(in, config.optString("apiKey")).equals(in.get("sign"))) return fail("签名错误");
        for (String field : new String[]{"nonce_str", "body", "out_trade_no", "total_fee", "spbill_create_ip", "notify_url", "trade_type"}) {
            if (in.getOrDefault(field, "").isEmpty()) return fail("缺少参数" + field);
        }
        if (!in.get("trade_type").equals("APP")) return fail("trade_type参数错误");
        List<JSONObject> orders = store.rows("orders", o -> o.optString("sn").equals(in.get("out_trade_no")));
        if (orders.isEmpty()) return fail("订单不存在");
        JSONObject order = orders.get(0);
        if (order.optInt("payStatus") != 1) return fail("该订单已支付");
        BigDecimal due = OrderApi.due(order).movePointRight(2);
        if (due.signum() <= 0 || due.compareTo(new BigDecimal(in.get("total_fee").matches("\\d+") ? in.get("total_fee") : "-1")) != 0) {
            return fail("total_fee与订单金额不符");
        }
        String prepayId = "wx" + Store.time(System.currentTimeMillis(), "yyyyMMddHHmmss") + UUID.randomUUID().toString().replace("-", "").substring(0, 18);
        order.put("prepayId", prepayId);
        Map<String, String> out = new TreeMap<>();
        out.put("return_code", "SUCCESS");
        out.put("return_msg", "OK");
        out.put("appid", in.get("appid"));
        out.put("mch_id", in.get("mch_id"));
        out.put("nonce_str", UUID.randomUUID().toString().replace("-", ""));
        out.put("result_code", "SUCCESS");
        out.put("prepay_id", prepayId);
        out.put("trade_type", "APP");
        out.put("sign", sign(out, config.optString("apiKey")));
        return xml(out);
    }

    /** WeChat's MD5 sign: non-empty fields but sign, sorted by name, "k=v&…&key=apiKey", upper-case hex. */
    private static String sign(Map<String, String> fields, String apiKey) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(fields).entrySet()) {
            if (!e.getKey().equals("sign") && !e.getValue().isEmpty()) text.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        return Store.md5(text.append("key=").append(apiKey).toString()).toUpperCase();
    }

    private JSONObject user(String field, String value) {
        List<JSONObject> rows = store.rows("wechatUsers", u -> !value.isEmpty() && u.optString(field).equals(value));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static String fail(String msg) {
        Map<String, String> out = new TreeMap<>();
        out.put("return_code", "FAIL");
        out.put("return_msg", msg);
        return xml(out);
    }

    private static String xml(Map<String, String> fields) {
        StringBuilder xml = new StringBuilder("<xml>");
        for (Map.Entry<String, String> e : fields.entrySet()) {
            xml.append('<').append(e.getKey()).append("><![CDATA[").append(e.getValue()).append("]]></").append(e.getKey()).append('>');
        }
        return xml.append("</xml>").toString();
    }

    private static String error(int code, String msg) throws Exception {
        return new JSONObject().put("errcode", code).put("errmsg", msg).toString();
    }
}
