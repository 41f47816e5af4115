// Part of a stand-in for the shop's backend server: the product lists behind the home page's zones.
package stubs.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.Duration;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/** Each list is one page (pageNumber, 1-based) of the products a tag, flag or category selects. */
final class ProductListApi {
    static final int PAGE_SIZE = 10;
    private final Store store;

    ProductListApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Handler> routes) {
        routes.put("product/list.jhtml", this::byTag);
        routes.put("product/listNew.jhtml", this::newest);
        routes.put("product/listTimeLimitList.jhtml", this::flashSale);
        routes.put("product/listcombination.jhtml", r -> page(r, flagged("combination")));
        routes.put("product/listPick.jhtml", r -> page(r, flagged("pick")));
        routes.put("product/listTopCard.jhtml", this::topCard);
        routes.put("product/listByCate.jhtml", this::byCategory);
        routes.put("product/listMJQ.jhtml", this::fullReduction);
    }

    /** tagId 5 (new members) or 7/8/9 (the home page's recommendations). */
    JSONObject byTag(Request r) throws Exception {
        int tagId = r.num("tagId", 0);
        if (store.get("tags", tagId) == null) return Store.fail("标签不存在");
        return page(r, store.rows("products", p -> Store.contains(p.optJSONArray("tags"), tagId)));
    }

    /** Products flagged "new", newest (highest id) first. */
    JSONObject newest(Request r) throws Exception {
        List<JSONObject> rows = flagged("new");
        rows.sort(Comparator.comparingInt((JSONObject p) -> p.optInt("id")).reversed());
        return page(r, rows);
    }

    /**
     * The flash sale runs daily from startHour to endHour (data.json "flashSale", in its time zone). isStart tells
     * whether it runs now; rushHour is the milliseconds left until it ends (running) or next starts.
     * The page number arrives under the key "".
     */
    JSONObject flashSale(Request r) throws Exception {
        JSONObject sale = store.seed.getJSONObject("flashSale");
        ZonedDateTime now = ZonedDateTime.now(ZoneId.of(sale.optString("timeZone", "GMT+8")));
        ZonedDateTime start = now.toLocalDate().atTime(sale.optInt("startHour"), 0).atZone(now.getZone());
        ZonedDateTime end = now.toLocalDate().atTime(sale.optInt("endHour"), 0).atZone(now.getZone());
        boolean running = !now.isBefore(start) && now.isBefore(end);
        ZonedDateTime next = running ? end : now.isBefore(start) ? start : start.plusDays(1);
        List<JSONObject> rows = Store.page(flagged("timeLimit"), r.num("", 1), PAGE_SIZE);
        return Store.ok("").put("isStart", running).put("rushHour", Duration.between(now, next).toMillis())
                .put("list", Shapes.products(store, rows));
    }

    /** Card goods (flag "topCard"); a selectCatId other than 0 keeps those of that category. */
    JSONObject topCard(Request r) throws Exception {
        int catId = r.num("selectCatId", 0);
        return page(r, store.rows("products", p -> Store.contains(p.optJSONArray("flags"), "topCard")
                && (catId == 0 || inCategory(p, catId))));
    }

    /** selectCatId and its sub-categories. */
    JSONObject byCategory(Request r) throws Exception {
        int catId = r.num("selectCatId", 0);
        if (store.get("categories", catId) == null) return Store.fail("分类不存在");
        return page(r, store.rows("products", p -> inCategory(p, catId)));
    }

    /** Products flagged "MJQ"; the list screen reads the promotion as "promotionTtile" (sic) where others read fullName. */
    JSONObject fullReduction(Request r) throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject p : Store.page(flagged("MJQ"), r.num("pageNumber", 1), PAGE_SIZE)) {
            list.put(Shapes.product(store, p).put("promotionTtile", p.optString("promotionTitle")));
        }
        return Store.ok("").put("list", list);
    }

    private JSONObject page(Request r, List<JSONObject> rows) throws Exception {
        return Store.ok("").put("list", Shapes.products(store, Store.page(rows, r.num("pageNumber", 1), PAGE_SIZE)));
    }

    private List<JSONObject> flagged(String flag) {
        return store.rows("products", p -> Store.contains(p.optJSONArray("flags"), flag));
    }

    private boolean inCategory(JSONObject p, int catId) {
        JSONObject category = store.get("categories", p.optInt("categoryId"));
        return p.optInt("categoryId") == catId || category != null && category.optInt("parentId") == catId;
    }
}
