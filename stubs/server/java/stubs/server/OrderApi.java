// Part of a stand-in for the shop's backend server: checkout, orders and the payment request maps.
package stubs.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * confirm_order prices the checked cart lines and remembers them; create turns exactly those lines into an order
 * (the app sends no items), takes them out of the cart and stock, and spends the chosen coupon, home-delivery card
 * entitlements and, with useBalance, the balance. Cash goods cost price - discount per unit; delivery is free from
 * 99.00 of cash goods, else 10.00. Card goods (isCard) cost no money: each line takes measurementnum × quantity
 * and one delivery from the chosen card's entitlement for that product (details[].typeId = product id).
 * What is left to pay (due) decides the outcome: 0 → paid at once (payStatus 2); paymentMethodId 1/4/6 → unpaid
 * (payStatus 1) with the parameters for the WeChat/Alipay/UnionPay SDK; any other method → unpaid, code -202.
 * No money moves: an unpaid order stays unpaid until it is deleted.
 */
final class OrderApi {
    static final int PAGE_SIZE = 10;
    static final BigDecimal FREE_SHIPPING_FROM = new BigDecimal("99.00");
    static final BigDecimal SHIPPING_FEE = new BigDecimal("10.00");
    static final long PAY_WINDOW_MS = 30 * 60 * 1000L;
    private final Store store;
    private final AddressApi addresses;
    /** member id → the cart item ids of the member's last confirm_order. */
    private final Map<Integer, List<Integer>> checkouts = new HashMap<>();

    OrderApi(Store store, AddressApi addresses) {
        this.store = store;
        this.addresses = addresses;
    }

    void register(Map<String, Handler> routes) {
        routes.put("member/order/confirm_order.jhtml", this::confirm);
        routes.put("member/order/create.jhtml", this::create);
        routes.put("member/order/list.jhtml", this::list);
        routes.put("member/order/delete.jhtml", this::delete);
        routes.put("member/order/reminding.jhtml", this::remind);
        routes.put("member/order/getWxRequestMap.jhtml", r -> payRequest(r, 1));
        routes.put("member/order/getALipyRequestMap.jhtml", r -> payRequest(r, 4));
        routes.put("member/order/getUnipyRequestMap.jhtml", r -> payRequest(r, 6));
    }

    /** The checked cart lines of one checkout and what they cost. */
    private final class Bill {
        final List<JSONObject> lines = new ArrayList<>();
        BigDecimal goods = BigDecimal.ZERO;
        BigDecimal discount = BigDecimal.ZERO;
        /** product id → {amount, count} the card goods take from a home-delivery card. */
        final Map<Integer, BigDecimal[]> cardNeeds = new HashMap<>();
        final JSONArray payList = new JSONArray();

        BigDecimal cash() {
            return goods.subtract(discount);
        }

        BigDecimal shipping() {
            boolean cashGoods = lines.stream().anyMatch(l -> !product(l).optBoolean("isCard"));
            return cashGoods && cash().compareTo(FREE_SHIPPING_FROM) < 0 ? SHIPPING_FEE : BigDecimal.ZERO;
        }
    }

    /** items "7|9|": cart item ids of the caller's cart. */
    JSONObject confirm(Request r) throws Exception {
        JSONObject m = store.member(r);
        if (m == null) return Store.fail("请先登录");
        List<Integer> ids = r.ids("items");
        Bill bill = bill(r, ids);
        if (bill == null) return Store.fail("请选择购物车中的商品");
        checkouts.put(m.getInt("id"), ids);
        JSONArray cards = new JSONArray();
        for (JSONObject card : usableCards(m, bill)) cards.put(CardApi.cardForCheckout(card));
        JSONArray coupons = new JSONArray();
        for (JSONObject code : usableCoupons(m, bill.cash())) coupons.put(CardApi.coupon(store, code).put("", true));
        JSONObject order = new JSONObject()
                .put("price", Store.money(bill.cash().add(bill.shipping())))
                .put("discount", Store.money(bill.discount))
                .put("shippingFee", Store.money(bill.shipping()))
                .put("balance", m.optString("balance", "0.00"))
                .put("payList", bill.payList)
                .put("isCard", !bill.cardNeeds.isEmpty())
                .put("listHomeDeliverCard", cards)
                .put("couponList", coupons);
        return Store.ok("").put("order", order);
    }

    /**
     * receiverId, useBalance, paymentMethodId, isInvoice + invoiceTitle + taxNumber, serialCode (the card, "" for
     * none), couponcardCodeId (0 for none), memo.
     */
    JSONObject create(Request r) throws Exception {
        JSONObject m = store.member(r);
        if (m == null) return Store.fail("请先登录");
        List<Integer> ids = checkouts.get(m.getInt("id"));
        Bill bill = ids == null ? null : bill(r, ids);
        if (bill == null) return Store.fail("购物车已变化，请重新结算");
        for (JSONObject l : bill.lines) {
            if (l.optInt("quantity") > product(l).optInt("stock")) return Store.fail(product(l).optString("name") + "库存不足");
        }
        JSONObject receiver = store.get("receivers", r.num("receiverId", 0));
        if (receiver == null || receiver.optInt("memberId") != m.getInt("id")) return Store.fail("请选择收货地址");
        if (r.bool("isInvoice") && r.str("taxNumber").isEmpty()) return Store.fail("请输入发票识别码");
        if (r.bool("isInvoice") && r.str("invoiceTitle").isEmpty()) return Store.fail("请输入发票抬头");
        JSONObject card = null;
        if (!bill.cardNeeds.isEmpty()) {
            for (JSONObject c : usableCards(m, bill)) if (c.optString("serialCode").equals(r.str("serialCode"))) card = c;
            if (card == null) return Store.fail("请选择余量足够的宅配卡");
        }
        JSONObject coupon = null;
        if (r.num("couponcardCodeId", 0) != 0) {
            for (JSONObject c : usableCoupons(m, bill.cash())) if (c.getInt("id") == r.num("couponcardCodeId", 0)) coupon = c;
            if (coupon == null) return Store.fail("优惠券不可用");
        }
        BigDecimal couponDiscount = coupon == null ? BigDecimal.ZERO
                : Store.money(store.get("couponcards", coupon.optInt("couponcardId")).optString("attrSub")).min(bill.cash());
        BigDecimal amount = bill.cash().subtract(couponDiscount).add(bill.shipping());
        BigDecimal balance = Store.money(m.optString("balance", "0"));
        BigDecimal balanceUsed = r.bool("useBalance") ? balance.min(amount) : BigDecimal.ZERO;
        BigDecimal due = amount.subtract(balanceUsed);
        long now = System.currentTimeMillis();
        JSONObject order = store.insert("orders", new JSONObject().put("memberId", m.getInt("id")).put("createDate", now)
                .put("payStatus", due.signum() == 0 ? 2 : 1).put("paymentMethodId", r.num("paymentMethodId", 0))
                .put("receiver", addresses.shape(receiver))
                .put("price", Store.money(bill.goods)).put("discount", Store.money(bill.discount))
                .put("couponDiscount", Store.money(couponDiscount)).put("shippingFee", Store.money(bill.shipping()))
                .put("amount", Store.money(amount)).put("balanceUsed", Store.money(balanceUsed))
                .put("couponCodeId", coupon == null ? 0 : coupon.getInt("id")).put("serialCode", card == null ? "" : card.optString("serialCode"))
                .put("cardUse", new JSONArray()).put("isInvoice", r.bool("isInvoice")).put("invoiceTitle", r.str("invoiceTitle"))
                .put("taxNumber", r.str("taxNumber")).put("memo", r.str("memo")).put("reminded", false));
        order.put("sn", Store.time(now, "yyyyMMddHHmmss") + String.format("%03d", order.getInt("id") % 1000));
        for (JSONObject l : bill.lines) {
            JSONObject p = product(l);
            store.insert("orderItems", new JSONObject().put("orderId", order.getInt("id")).put("productId", p.getInt("id"))
                    .put("name", p.optString("name")).put("image", p.optString("image")).put("price", p.optString("price"))
                    .put("quantity", l.optInt("quantity")).put("weight", p.optString("measurementnum")).put("unit", p.optString("unit"))
                    .put("isCard", p.optBoolean("isCard")));
            p.put("stock", p.optInt("stock") - l.optInt("quantity")).put("sales", p.optInt("sales") + l.optInt("quantity"));
            store.remove("cartItems", l.getInt("id"));
        }
        for (Map.Entry<Integer, BigDecimal[]> need : bill.cardNeeds.entrySet()) {
            useCard(card, need.getKey(), need.getValue()[0], need.getValue()[1].intValue());
            order.getJSONArray("cardUse").put(new JSONObject().put("typeId", need.getKey())
                    .put("amount", need.getValue()[0].toPlainString()).put("count", need.getValue()[1].intValue()));
        }
        if (coupon != null) coupon.put("isUsed", true);
        m.put("balance", Store.money(balance.subtract(balanceUsed)));
        checkouts.remove(m.getInt("id"));
        int method = r.num("paymentMethodId", 0);
        if (due.signum() == 0) return Store.ok("下单成功").put("order", new JSONObject().put("sn", order.optString("sn")));
        if (method == 1 || method == 4 || method == 6) return Store.ok("下单成功，请完成支付").put("order", payParams(order, method, now));
        return new JSONObject().put("code", -202).put("msg", "订单已提交，暂时无法发起支付")
                .put("order", new JSONObject().put("sn", order.optString("sn")));
    }

    /** type 0 all, 1 unpaid, 2 paid/to deliver, 3 shipped; newest first. */
    JSONObject list(Request r) throws Exception {
        JSONObject m = store.member(r);
        if (m == null) return Store.fail("你还未登录，请先登录");
        int type = r.num("type", 0);
        List<JSONObject> rows = store.rows("orders", o -> o.optInt("memberId") == m.optInt("id") && (type == 0 || o.optInt("payStatus") == type));
        rows.sort(Comparator.comparingLong((JSONObject o) -> o.optLong("createDate")).reversed());
        JSONArray list = new JSONArray();
        for (JSONObject o : Store.page(rows, r.num("pageNumber", 1), PAGE_SIZE)) list.put(shape(o));
        return Store.ok("").put("list", list);
    }

    /** Only an unpaid order (the only one the app offers to delete); its stock, coupon, card use and balance come back. */
    JSONObject delete(Request r) throws Exception {
        JSONObject m = store.member(r);
        if (m == null) return Store.fail("请先登录");
        JSONObject o = own(m, r.str("sn"));
        if (o == null) return Store.fail("订单不存在");
        if (o.optInt("payStatus") != 1) return Store.fail("只能删除待付款的订单");
        for (JSONObject item : items(o)) {
            JSONObject p = store.get("products", item.optInt("productId"));
            if (p != null) p.put("stock", p.optInt("stock") + item.optInt("quantity")).put("sales", Math.max(0, p.optInt("sales") - item.optInt("quantity")));
            store.remove("orderItems", item.getInt("id"));
        }
        JSONObject coupon = store.get("couponCodes", o.optInt("couponCodeId"));
        if (coupon != null) coupon.put("isUsed", false);
        JSONObject card = cardBySerial(o.optString("serialCode"));
        JSONArray used = o.optJSONArray("cardUse");
        for (int i = 0; card != null && used != null && i < used.length(); i++) {
            JSONObject u = used.getJSONObject(i);
            useCard(card, u.optInt("typeId"), Store.money(u.optString("amount")).negate(), -u.optInt("count"));
        }
        m.put("balance", Store.money(Store.money(m.optString("balance", "0")).add(Store.money(o.optString("balanceUsed")))));
        store.remove("orders", o.getInt("id"));
        return Store.ok("订单已删除");
    }

    /** Once per paid order that waits for delivery. */
    JSONObject remind(Request r) throws Exception {
        JSONObject m = store.member(r);
        if (m == null) return Store.fail("请先登录");
        JSONObject o = own(m, r.str("sn"));
        if (o == null) return Store.fail("订单不存在");
        if (o.optInt("payStatus") != 2) return Store.fail("该订单不在待配送状态");
        if (o.optBoolean("reminded")) return Store.fail("已提醒过商家，请耐心等待");
        o.put("reminded", true).put("remindDate", System.currentTimeMillis());
        return Store.ok("已提醒商家尽快发货");
    }

    /** sn (+ payId, unused): the SDK parameters to pay an unpaid order again with WeChat (1), Alipay (4) or UnionPay (6). */
    JSONObject payRequest(Request r, int method) throws Exception {
        JSONObject m = store.member(r);
        if (m == null) return Store.fail("请先登录");
        JSONObject o = own(m, r.str("sn"));
        if (o == null) return Store.fail("订单不存在");
        if (o.optInt("payStatus") != 1) return Store.fail("该订单无需支付");
        o.put("paymentMethodId", method);
        return Store.ok("").put("order", payParams(o, method, System.currentTimeMillis()));
    }

    /** The amount still to pay online for an order. */
    static BigDecimal due(JSONObject order) {
        return Store.money(order.optString("amount")).subtract(Store.money(order.optString("balanceUsed")));
    }

    /**
     * What the payment SDK takes: out_trade_no (the sn), body, total_fee (fen as a number for WeChat, yuan as text
     * for Alipay), time_start/time_expire (yyyyMMddHHmmss, GMT+8, a 30-minute window), notify_url, and tn for
     * UnionPay.
     */
    private JSONObject payParams(JSONObject order, int method, long start) throws Exception {
        BigDecimal due = due(order);
        List<JSONObject> items = items(order);
        String body = "示例商店-" + (items.isEmpty() ? "订单" : items.get(0).optString("name") + (items.size() > 1 ? "等" + items.size() + "件商品" : ""));
        JSONObject pay = new JSONObject().put("sn", order.optString("sn")).put("out_trade_no", order.optString("sn")).put("body", body)
                .put("time_start", Store.time(start, "yyyyMMddHHmmss")).put("time_expire", Store.time(start + PAY_WINDOW_MS, "yyyyMMddHHmmss"))
                .put("notify_url", store.url("app/payment/notify.jhtml")).put("payId", method);
        if (method == 1) pay.put("total_fee", due.movePointRight(2).intValue());
        if (method == 4) pay.put("total_fee", Store.money(due));
        if (method == 6) {
            order.put("tn", Store.time(start, "yyyyMMddHHmmss") + String.format("%07d", order.getInt("id")));
            pay.put("tn", order.optString("tn")).put("txnAmt", due.movePointRight(2).intValue());
        }
        return pay;
    }

    private JSONObject shape(JSONObject o) throws Exception {
        JSONArray beans = new JSONArray();
        int quantity = 0;
        BigDecimal grams = BigDecimal.ZERO;
        BigDecimal eggs = BigDecimal.ZERO;
        for (JSONObject item : items(o)) {
            quantity += item.optInt("quantity");
            BigDecimal amount = Store.money(item.optString("weight")).multiply(BigDecimal.valueOf(item.optInt("quantity")));
            if (item.optBoolean("isCard") && item.optString("unit").equals("kg")) grams = grams.add(amount.movePointRight(3));
            if (item.optBoolean("isCard") && item.optString("unit").equals("枚")) eggs = eggs.add(amount);
            beans.put(new JSONObject().put("id", item.getInt("id")).put("productId", item.optInt("productId"))
                    .put("productImage", store.image(item.optString("image"))).put("name", item.optString("name"))
                    .put("quantity", item.optInt("quantity")).put("price", item.optString("price"))
                    .put("weight", item.optString("weight")).put("unit", item.optString("unit")).put("isCard", item.optBoolean("isCard")));
        }
        return new JSONObject().put("id", o.getInt("id")).put("sn", o.optString("sn")).put("quantity", quantity)
                .put("createDate", o.optLong("createDate")).put("payAmount", o.optString("amount"))
                .put("totalWeight", grams.stripTrailingZeros().toPlainString()).put("totalEggNum", eggs.stripTrailingZeros().toPlainString())
                .put("payStatus", o.optInt("payStatus")).put("orderItemBeans", beans);
    }

    /** The lines named by ids, all from the caller's cart, priced; null when any is missing or none is named. */
    private Bill bill(Request r, List<Integer> ids) throws Exception {
        JSONObject cart = CartApi.cartOf(store, r, false);
        if (cart == null || ids.isEmpty()) return null;
        Bill bill = new Bill();
        for (int id : ids) {
            JSONObject line = store.get("cartItems", id);
            if (line == null || line.optInt("cartId") != cart.getInt("id") || product(line) == null) return null;
            JSONObject p = product(line);
            BigDecimal quantity = BigDecimal.valueOf(line.optInt("quantity"));
            bill.lines.add(line);
            if (p.optBoolean("isCard")) {
                BigDecimal amount = Store.money(p.optString("measurementnum")).multiply(quantity);
                BigDecimal[] need = bill.cardNeeds.computeIfAbsent(p.getInt("id"), k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
                need[0] = need[0].add(amount);
                need[1] = need[1].add(BigDecimal.ONE);
                bill.payList.put(p.optString("name") + " " + amount.stripTrailingZeros().toPlainString() + p.optString("unit") + " 宅配卡抵扣");
            } else {
                bill.goods = bill.goods.add(Store.money(p.optString("price")).multiply(quantity));
                bill.discount = bill.discount.add(Store.money(p.optString("discount")).multiply(quantity));
            }
        }
        return bill;
    }

    /** The member's activated cards whose entitlements still cover every card good of the bill. */
    private List<JSONObject> usableCards(JSONObject m, Bill bill) {
        return store.rows("homeDeliverCards", c -> c.optInt("memberId") == m.optInt("id") && !bill.cardNeeds.isEmpty()
                && bill.cardNeeds.entrySet().stream().allMatch(need -> {
                    JSONObject d = CardApi.detail(c, need.getKey());
                    return d != null && Store.money(d.optString("amount")).subtract(Store.money(d.optString("actAmount"))).compareTo(need.getValue()[0]) >= 0
                            && d.optInt("count") - d.optInt("actCount") >= need.getValue()[1].intValue();
                }));
    }

    /** The member's unused coupons that are valid now and whose threshold the cash goods reach. */
    private List<JSONObject> usableCoupons(JSONObject m, BigDecimal cash) {
        long now = System.currentTimeMillis();
        return store.rows("couponCodes", c -> {
            JSONObject t = store.get("couponcards", c.optInt("couponcardId"));
            return c.optInt("memberId") == m.optInt("id") && !c.optBoolean("isUsed") && t != null
                    && t.optLong("beginDate") <= now && now <= t.optLong("endDate") && Store.money(t.optString("attrFull")).compareTo(cash) <= 0;
        });
    }

    private void useCard(JSONObject card, int typeId, BigDecimal amount, int count) throws Exception {
        JSONObject d = CardApi.detail(card, typeId);
        if (d == null) return;
        d.put("actAmount", Store.money(d.optString("actAmount")).add(amount).stripTrailingZeros().toPlainString())
                .put("actCount", d.optInt("actCount") + count);
    }

    private JSONObject cardBySerial(String serial) {
        List<JSONObject> rows = store.rows("homeDeliverCards", c -> c.optString("serialCode").equals(serial));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private JSONObject own(JSONObject m, String sn) {
        List<JSONObject> rows = store.rows("orders", o -> o.optString("sn").equals(sn) && o.optInt("memberId") == m.optInt("id"));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private List<JSONObject> items(JSONObject order) {
        return store.rows("orderItems", i -> i.optInt("orderId") == order.optInt("id"));
    }

    private JSONObject product(JSONObject line) {
        return store.get("products", line.optInt("productId"));
    }
}
