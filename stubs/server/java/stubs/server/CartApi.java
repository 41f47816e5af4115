// Part of a stand-in for the shop's backend server: the cart (cart tab).
package stubs.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * A cart belongs to a member, or to a guest who holds its cartKey + cartId (handed out by cart/add).
 * Lines are rows of "cartItems"; cart/list groups them by the "cartGroups" of data.json (type 0 normal goods,
 * type 1 card goods).
 */
final class CartApi {
    static final int PAGE_SIZE = 20;
    private final Store store;

    CartApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Handler> routes) {
        routes.put("cart/add.jhtml", this::add);
        routes.put("cart/list.jhtml", this::list);
        routes.put("cart/edit.jhtml", this::edit);
        routes.put("cart/delete.jhtml", this::delete);
        routes.put("cart/check.jhtml", this::check);
        routes.put("cart/getCount.jhtml", this::count);
    }

    /** productId + quantity: adds to (or creates) the caller's cart and answers its cartkey, cartId and total quantity. */
    JSONObject add(Request r) throws Exception {
        JSONObject p = store.get("products", r.num("productId", 0));
        if (p == null) return Store.fail("商品不存在");
        int quantity = Math.max(1, r.num("quantity", 1));
        JSONObject cart = cartOf(store, r, true);
        JSONObject line = lineOf(cart, p.getInt("id"));
        int wanted = quantity + (line == null ? 0 : line.optInt("quantity"));
        if (wanted > p.optInt("stock")) return Store.fail("库存不足");
        if (line == null) {
            store.insert("cartItems", new JSONObject().put("cartId", cart.getInt("id")).put("productId", p.getInt("id"))
                    .put("quantity", wanted).put("checked", true));
        } else {
            line.put("quantity", wanted);
        }
        return Store.ok("加入购物车成功").put("cartkey", cart.optString("key"))
                .put("cartId", String.valueOf(cart.getInt("id"))).put("quantity", total(cart));
    }

    /** The caller's cart lines, paged by index (0-based), grouped by type; no cart gives an empty list. */
    JSONObject list(Request r) throws Exception {
        JSONObject cart = cartOf(store, r, false);
        JSONArray groups = new JSONArray();
        if (cart != null) {
            List<JSONObject> page = Store.page(lines(cart), r.num("index", 0) + 1, PAGE_SIZE);
            for (JSONObject group : store.table("cartGroups").values()) {
                JSONObject g = group(group, page);
                if (g.getJSONArray("list").length() > 0) groups.put(g);
            }
        }
        return Store.ok("").put("cart", groups);
    }

    /** cartItemId + quantity (1..99, at most the stock). */
    JSONObject edit(Request r) throws Exception {
        JSONObject line = ownLine(r, r.num("cartItemId", 0));
        if (line == null) return Store.fail("购物车中没有该商品");
        int quantity = r.num("quantity", 0);
        JSONObject p = store.get("products", line.optInt("productId"));
        if (quantity < 1 || quantity > 99) return Store.fail("数量须在1到99之间");
        if (p == null || quantity > p.optInt("stock")) return Store.fail("库存不足");
        line.put("quantity", quantity);
        return Store.ok("修改成功");
    }

    /** cartItemId "12" or "12|15|". */
    JSONObject delete(Request r) throws Exception {
        int removed = 0;
        for (int id : r.ids("cartItemId")) {
            if (ownLine(r, id) != null && store.table("cartItems").remove(id) != null) removed++;
        }
        return removed == 0 ? Store.fail("购物车中没有该商品") : Store.ok("删除成功");
    }

    /** cartItemId "12" or "1|2|3|", check true/false. */
    JSONObject check(Request r) throws Exception {
        int changed = 0;
        for (int id : r.ids("cartItemId")) {
            JSONObject line = ownLine(r, id);
            if (line != null) {
                line.put("checked", r.bool("check"));
                changed++;
            }
        }
        return changed == 0 ? Store.fail("购物车中没有该商品") : Store.ok("");
    }

    JSONObject count(Request r) throws Exception {
        JSONObject cart = cartOf(store, r, false);
        return Store.ok("").put("quantity", cart == null ? 0 : total(cart));
    }

    /** At login: the guest cart named by cartKey/cartId becomes (or merges into) the member's cart. */
    static void adoptGuestCart(Store store, Request r, int memberId) throws Exception {
        JSONObject guest = guestCart(store, r);
        if (guest == null) return;
        List<JSONObject> own = store.rows("carts", c -> c.optInt("memberId") == memberId);
        if (own.isEmpty()) {
            guest.put("memberId", memberId);
            return;
        }
        int target = own.get(0).getInt("id");
        for (JSONObject line : store.rows("cartItems", l -> l.optInt("cartId") == guest.optInt("id"))) {
            line.put("cartId", target);
        }
        store.table("carts").remove(guest.getInt("id"));
    }

    /** The member's cart, else the guest cart of cartKey + cartId; with create, a new one when there is none. */
    static JSONObject cartOf(Store store, Request r, boolean create) throws Exception {
        JSONObject member = store.member(r);
        if (member != null) {
            int memberId = member.getInt("id");
            List<JSONObject> own = store.rows("carts", c -> c.optInt("memberId") == memberId);
            if (!own.isEmpty()) return own.get(0);
        }
        JSONObject guest = member == null ? guestCart(store, r) : null;
        if (guest != null || !create) return guest;
        return store.insert("carts", new JSONObject().put("key", UUID.randomUUID().toString().replace("-", ""))
                .put("memberId", member == null ? 0 : member.getInt("id")));
    }

    private static JSONObject guestCart(Store store, Request r) {
        JSONObject cart = store.get("carts", r.num("cartId", 0));
        return cart != null && cart.optInt("memberId") == 0 && cart.optString("key").equals(r.str("cartKey")) ? cart : null;
    }

    private List<JSONObject> lines(JSONObject cart) {
        return store.rows("cartItems", l -> l.optInt("cartId") == cart.optInt("id"));
    }

    private JSONObject lineOf(JSONObject cart, int productId) {
        for (JSONObject l : lines(cart)) if (l.optInt("productId") == productId) return l;
        return null;
    }

    /** A line of the caller's own cart, else null. */
    private JSONObject ownLine(Request r, int lineId) throws Exception {
        JSONObject cart = cartOf(store, r, false);
        JSONObject line = store.get("cartItems", lineId);
        return cart != null && line != null && line.optInt("cartId") == cart.getInt("id") ? line : null;
    }

    private int total(JSONObject cart) {
        int total = 0;
        for (JSONObject l : lines(cart)) total += l.optInt("quantity");
        return total;
    }

    /** One group: the lines whose product type matches (1 = card goods, priced as measurementnum + unit); totalPrice sums the checked ones. */
    private JSONObject group(JSONObject group, List<JSONObject> lines) throws Exception {
        int type = group.optInt("type");
        JSONArray list = new JSONArray();
        BigDecimal totalPrice = BigDecimal.ZERO;
        for (JSONObject l : lines) {
            JSONObject p = store.get("products", l.optInt("productId"));
            if (p == null || (p.optBoolean("isCard") ? 1 : 0) != type) continue;
            String price = type == 0 ? p.optString("price") : p.optString("measurementnum");
            if (l.optBoolean("checked")) totalPrice = totalPrice.add(Store.money(price).multiply(BigDecimal.valueOf(l.optInt("quantity"))));
            list.put(new JSONObject().put("id", l.getInt("id")).put("productId", p.getInt("id"))
                    .put("productImage", store.image(p.optString("image"))).put("productName", p.optString("name"))
                    .put("price", price).put("unit", p.optString("unit")).put("quantity", l.optInt("quantity"))
                    .put("checked", l.optBoolean("checked")));
        }
        return new JSONObject().put("id", group.getInt("id")).put("groupName", group.optString("groupName"))
                .put("title", group.optString("title")).put("type", type).put("typeName", group.optString("typeName"))
                .put("totalPrice", Store.money(totalPrice)).put("list", list);
    }
}
