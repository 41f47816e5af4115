// Part of a stand-in for the shop's backend server: the coupon centre and the member's coupons, home-delivery
// cards (宅配卡) and gift cards (礼品卡).
package stubs.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Coupon templates are "couponcards" (remaining = how many may still be drawn, one per member); a drawn coupon is a
 * "couponCodes" row. Cards carry a serialCode and a plain secretKey; activation takes md5(secret) plus md5 of the
 * SMS code sent to the phone (source 2 home-delivery card, 3 gift card) and binds the card to the caller.
 * An activated gift card credits its faceValue to the member's balance.
 */
final class CardApi {
    static final int PAGE_SIZE = 10;
    private final Store store;
    private final Random random = new Random();

    CardApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Handler> routes) {
        routes.put("index/listCard.jhtml", this::couponCentre);
        routes.put("member/couponcard/draw.jhtml", this::draw);
        routes.put("member/couponcard/list.jhtml", this::coupons);
        routes.put("member/homeDeliverCard/listHomeDeliverCardByMemberId.jhtml", this::homeCards);
        routes.put("member/homeDeliverCard/getPrice.jhtml", r -> price(r, "homeDeliverCards", "price"));
        routes.put("member/homeDeliverCard/activate.jhtml", r -> activate(r, "homeDeliverCards", 2));
        routes.put("member/homeDeliverCard/getHomeDeliverCardById.jhtml", this::homeCard);
        routes.put("member/giftCard/index.jhtml", this::giftIndex);
        routes.put("member/giftCard/listGiftCardByMemberId.jhtml", this::giftCards);
        routes.put("member/giftCard/getPrice.jhtml", r -> price(r, "giftCards", "faceValue"));
        routes.put("member/giftCard/activate.jhtml", r -> activate(r, "giftCards", 3));
    }

    /** Coupon templates that can still be drawn (not expired, some left); drawn (also isUsed and "") tells whether the caller has one. */
    JSONObject couponCentre(Request r) throws Exception {
        JSONObject m = store.member(r);
        long now = System.currentTimeMillis();
        JSONArray list = new JSONArray();
        for (JSONObject t : store.rows("couponcards", t -> t.optLong("endDate") >= now && t.optInt("remaining") > 0)) {
            boolean drawn = m != null && drawnBy(m, t);
            list.put(template(t).put("code", "").put("remaining", t.optInt("remaining"))
                    .put("drawn", drawn).put("isUsed", drawn).put("", drawn));
        }
        return Store.ok("").put("list", list);
    }

    /** couponcardId: one coupon per member and template, while the template is valid and some are left. */
    JSONObject draw(Request r) throws Exception {
        JSONObject m = store.member(r);
        if (m == null) return Store.fail("请先登录");
        JSONObject t = store.get("couponcards", r.num("couponcardId", 0));
        long now = System.currentTimeMillis();
        if (t == null) return Store.fail("优惠券不存在");
        if (t.optLong("endDate") < now) return Store.fail("优惠券已过期");
        if (t.optInt("remaining") <= 0) return Store.fail("优惠券已领完");
        if (drawnBy(m, t)) return Store.fail("您已领取过该优惠券");
        store.insert("couponCodes", new JSONObject().put("memberId", m.getInt("id")).put("couponcardId", t.getInt("id"))
                .put("code", "CP" + String.format("%010d", random.nextInt(1_000_000_000))).put("isUsed", false).put("drawDate", now));
        t.put("remaining", t.optInt("remaining") - 1);
        return Store.ok("领取成功");
    }

    /** The caller's unused, unexpired coupons, newest first; id is the coupon's own id (couponcardCodeId at checkout). */
    JSONObject coupons(Request r) throws Exception {
        JSONObject m = store.member(r);
        if (m == null) return Store.fail("请先登录");
        long now = System.currentTimeMillis();
        List<JSONObject> rows = store.rows("couponCodes", c -> c.optInt("memberId") == m.optInt("id") && !c.optBoolean("isUsed")
                && store.get("couponcards", c.optInt("couponcardId")) != null
                && store.get("couponcards", c.optInt("couponcardId")).optLong("endDate") >= now);
        rows.sort(Comparator.comparingLong((JSONObject c) -> c.optLong("drawDate")).reversed());
        JSONArray list = new JSONArray();
        for (JSONObject c : Store.page(rows, r.num("pageNumber", 1), PAGE_SIZE)) list.put(coupon(store, c));
        return Store.ok("").put("list", list);
    }

    JSONObject homeCards(Request r) throws Exception {
        JSONObject m = store.member(r);
        if (m == null) return Store.fail("请先登录");
        JSONArray list = new JSONArray();
        for (JSONObject c : Store.page(owned(m, "homeDeliverCards"), r.num("pageNumber", 1), PAGE_SIZE)) {
            list.put(new JSONObject().put("id", c.getInt("id")).put("serialCode", c.optString("serialCode")).put("price", c.optString("price"))
                    .put("cardType", c.optString("cardType")).put("cardName", c.optString("cardName")).put("mainCount", c.optInt("mainCount"))
                    .put("activeDate", c.optLong("activeDate")).put("remark", c.optString("remark")));
        }
        return Store.ok("").put("listCard", list);
    }

    /** One of the caller's cards with its entitlements (used/total amount and deliveries, all as text) and its remark. */
    JSONObject homeCard(Request r) throws Exception {
        JSONObject m = store.member(r);
        if (m == null) return Store.fail("请先登录");
        JSONObject c = store.get("homeDeliverCards", r.num("id", 0));
        if (c == null || c.optInt("memberId") != m.getInt("id")) return Store.fail("宅配卡不存在");
        JSONArray list = new JSONArray();
        JSONArray details = c.optJSONArray("details");
        for (int i = 0; details != null && i < details.length(); i++) {
            JSONObject d = details.getJSONObject(i);
            list.put(new JSONObject().put("typeName", d.optString("typeName")).put("actAmount", d.optString("actAmount"))
                    .put("amount", d.optString("amount")).put("actCount", String.valueOf(d.optInt("actCount")))
                    .put("count", String.valueOf(d.optInt("count"))));
        }
        return Store.ok("").put("cardName", c.optString("cardName")).put("serialCode", c.optString("serialCode"))
                .put("price", c.optString("price")).put("mainCount", String.valueOf(c.optInt("mainCount")))
                .put("remark", c.optString("remark")).put("list", list);
    }

    JSONObject giftIndex(Request r) throws Exception {
        JSONObject m = store.member(r);
        if (m == null) return Store.fail("请先登录");
        return Store.ok("").put("member", Shapes.member(store, m))
                .put("cardRemark", store.html(store.seed.getJSONObject("texts").optString("giftCardRemark")));
    }

    JSONObject giftCards(Request r) throws Exception {
        JSONObject m = store.member(r);
        if (m == null) return Store.fail("请先登录");
        JSONArray list = new JSONArray();
        for (JSONObject c : Store.page(owned(m, "giftCards"), r.num("pageNumber", 1), PAGE_SIZE)) {
            list.put(new JSONObject().put("id", c.getInt("id")).put("serialCode", c.optString("serialCode"))
                    .put("faceValue", c.optString("faceValue")).put("type", c.optString("type")).put("cardName", c.optString("cardName"))
                    .put("activeDate", c.optLong("activeDate")).put("remark", c.optString("remark")));
        }
        return Store.ok("").put("listCard", list);
    }

    /** serialCode of a card not yet activated → its price (home-delivery card) or face value (gift card) as "price". */
    JSONObject price(Request r, String table, String field) throws Exception {
        if (store.member(r) == null) return Store.fail("请先登录");
        JSONObject c = bySerial(table, r.str("serialCode"));
        if (c == null) return Store.fail("卡号不存在");
        if (c.optInt("memberId") != 0) return Store.fail("该卡已激活");
        return Store.ok("").put("price", c.optString(field));
    }

    /** serialCode, md5(secretKey), phone, md5(SMS code of that phone for source). */
    JSONObject activate(Request r, String table, int source) throws Exception {
        JSONObject m = store.member(r);
        if (m == null) return Store.fail("请先登录");
        JSONObject c = bySerial(table, r.str("serialCode"));
        if (c == null) return Store.fail("卡号不存在");
        if (c.optInt("memberId") != 0) return Store.fail("该卡已激活");
        if (!Store.md5(c.optString("secretKey")).equalsIgnoreCase(r.str("secretKey"))) return Store.fail("卡密错误");
        if (!store.takeSmsCode(r.str("phone"), source, r.str("code"))) return Store.fail("验证码错误");
        c.put("memberId", m.getInt("id")).put("activeDate", System.currentTimeMillis());
        if (table.equals("homeDeliverCards")) return Store.ok("激活成功");
        String balance = Store.money(Store.money(m.optString("balance", "0")).add(Store.money(c.optString("faceValue"))));
        m.put("balance", balance);
        return Store.ok("激活成功，¥" + c.optString("faceValue") + "已存入余额，当前余额¥" + balance);
    }

    /** A card as the checkout lists it, with its entitlements (details). */
    static JSONObject cardForCheckout(JSONObject c) throws Exception {
        JSONArray details = new JSONArray();
        JSONArray rows = c.optJSONArray("details");
        for (int i = 0; rows != null && i < rows.length(); i++) {
            JSONObject d = rows.getJSONObject(i);
            details.put(new JSONObject().put("typeId", d.optInt("typeId")).put("typeName", d.optString("typeName"))
                    .put("main", d.optBoolean("main")).put("amount", d.optString("amount")).put("count", d.optInt("count"))
                    .put("actAmount", d.optString("actAmount")).put("actCount", d.optInt("actCount")));
        }
        return new JSONObject().put("id", c.getInt("id")).put("serialCode", c.optString("serialCode")).put("cardType", c.optString("cardType"))
                .put("cardName", c.optString("cardName")).put("activeDate", c.optLong("activeDate")).put("price", c.optString("price"))
                .put("mainCount", c.optInt("mainCount")).put("listhomeDeliverCardDetailBean", details);
    }

    /** The entitlement of a card for a product (typeId), or null. */
    static JSONObject detail(JSONObject card, int typeId) {
        JSONArray details = card.optJSONArray("details");
        for (int i = 0; details != null && i < details.length(); i++) {
            if (details.optJSONObject(i).optInt("typeId") == typeId) return details.optJSONObject(i);
        }
        return null;
    }

    /** A member's coupon: its id, code and isUsed, with the template's name, amounts, dates and remark. */
    static JSONObject coupon(Store store, JSONObject code) throws Exception {
        JSONObject t = store.get("couponcards", code.optInt("couponcardId"));
        return template(t).put("id", code.getInt("id")).put("couponcardId", t.getInt("id"))
                .put("code", code.optString("code")).put("isUsed", code.optBoolean("isUsed"));
    }

    private static JSONObject template(JSONObject t) throws Exception {
        return new JSONObject().put("id", t.getInt("id")).put("name", t.optString("name")).put("attrFull", t.optString("attrFull"))
                .put("attrSub", t.optString("attrSub")).put("beginDate", t.optLong("beginDate")).put("endDate", t.optLong("endDate"))
                .put("remark", t.optString("remark"));
    }

    private boolean drawnBy(JSONObject m, JSONObject t) {
        return !store.rows("couponCodes", c -> c.optInt("memberId") == m.optInt("id") && c.optInt("couponcardId") == t.optInt("id")).isEmpty();
    }

    /** The member's cards of a table, most recently activated first. */
    private List<JSONObject> owned(JSONObject m, String table) {
        List<JSONObject> rows = store.rows(table, c -> c.optInt("memberId") == m.optInt("id"));
        rows.sort(Comparator.comparingLong((JSONObject c) -> c.optLong("activeDate")).reversed());
        return rows;
    }

    private JSONObject bySerial(String table, String serial) {
        List<JSONObject> rows = store.rows(table, c -> !serial.isEmpty() && c.optString("serialCode").equals(serial));
        return rows.isEmpty() ? null : rows.get(0);
    }
}
