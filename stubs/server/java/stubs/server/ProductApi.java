// Part of a stand-in for the shop's backend server: categories, product detail, search, hot lists, favorites.
package stubs.server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class ProductApi {
    static final int PAGE_SIZE = 10;
    private final Store store;

    ProductApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Handler> routes) {
        routes.put("productCategory/list.jhtml", this::categoryTab);
        routes.put("product/getProductById.jhtml", this::detail);
        routes.put("product/getProductContentById.jhtml", this::content);
        routes.put("product/search.jhtml", this::search);
        routes.put("product/hotSearch.jhtml", this::hotWords);
        routes.put("product/listHot.jhtml", this::hot);
        routes.put("member/favorite/list.jhtml", this::favorites);
        routes.put("member/favorite/add.jhtml", this::addFavorite);
        routes.put("member/favorite/delete.jhtml", this::deleteFavorite);
    }

    /**
     * The category tab: the top-level categories (listCategory) and one page of the products of catId and its
     * sub-categories (list). A catId that is no top-level category (-1 at first) selects the first one.
     */
    JSONObject categoryTab(Request r) throws Exception {
        List<JSONObject> tops = store.rows("categories", c -> c.optInt("parentId") == 0);
        tops.sort(Comparator.comparingInt(c -> c.optInt("order")));
        if (tops.isEmpty()) return Store.fail("暂无分类");
        int catId = r.num("catId", -1);
        JSONObject selected = tops.stream().filter(c -> c.optInt("id") == catId).findFirst().orElse(tops.get(0));
        int selectedId = selected.getInt("id");
        JSONArray categories = new JSONArray();
        for (JSONObject c : tops) {
            categories.put(new JSONObject().put("id", c.getInt("id")).put("name", c.optString("name"))
                    .put("title", c.optString("name")).put("image", store.image(c.optString("image"))));
        }
        List<JSONObject> products = store.rows("products", p -> {
            JSONObject category = store.get("categories", p.optInt("categoryId"));
            return p.optInt("categoryId") == selectedId || category != null && category.optInt("parentId") == selectedId;
        });
        return Store.ok("").put("listCategory", categories).put("catId", selectedId)
                .put("list", Shapes.products(store, Store.page(products, r.num("pageNumber", 1), PAGE_SIZE)));
    }

    /** The union of what the detail page's inline reader and ProductInfoCallback read; "" carries the spec text. */
    JSONObject detail(Request r) throws Exception {
        JSONObject p = store.get("products", r.num("productId", 0));
        if (p == null) return Store.fail("商品不存在");
        int id = p.getInt("id");
        JSONObject member = store.member(r);
        BigDecimal price = Store.money(p.optString("price"));
        BigDecimal discount = Store.money(p.optString("discount"));
        JSONArray images = new JSONArray();
        JSONArray names = p.optJSONArray("images");
        for (int i = 0; names != null && i < names.length(); i++) {
            images.put(new JSONObject().put("large", store.image(names.getString(i))));
        }
        JSONObject product = Shapes.product(store, p)
                .put("url", store.image(p.optString("image")))
                .put("productName", p.optString("name"))
                .put("productImages", images)
                .put("discount", Store.money(discount))
                .put("priceAfterDiscount", Store.money(price.subtract(discount)))
                .put("favoriteCount", store.rows("favorites", f -> f.optInt("productId") == id).size())
                .put("favorite", member != null && favoriteOf(member.getInt("id"), id) != null ? 1 : 0)
                .put("evaluateCount", store.rows("reviews", v -> v.optInt("productId") == id).size())
                .put("brandName", p.optString("brandName"))
                .put("producingArea", p.optString("producingArea"))
                .put("hedgingPeriod", p.optString("hedgingPeriod"))
                .put("introduction", store.html(p.optString("introduction")))
                .put("", p.optString("spec"));
        return Store.ok("").put("product", product);
    }

    JSONObject content(Request r) throws Exception {
        JSONObject p = store.get("products", r.num("productId", 0));
        if (p == null) return Store.fail("商品不存在");
        String html = store.html(p.optString("introduction"));
        return Store.ok("").put("product", new JSONObject().put("id", p.getInt("id")).put("introduction", html).put("content", html));
    }

    /** Products whose name, full name or brand contains keyword, paged. */
    JSONObject search(Request r) throws Exception {
        String keyword = r.str("keyword").toLowerCase();
        List<JSONObject> found = store.rows("products", p -> (p.optString("name") + " " + p.optString("fullName") + " "
                + p.optString("brandName")).toLowerCase().contains(keyword));
        return Store.ok("").put("list", Shapes.products(store, Store.page(found, r.num("pageNumber", 1), PAGE_SIZE)));
    }

    JSONObject hotWords(Request r) throws Exception {
        JSONArray words = store.seed.optJSONArray("hotWords");
        return Store.ok("").put("list", words == null ? new JSONArray() : words);
    }

    /** Products flagged "hot", best-selling first; the cart tab asks without pageNumber (page 1). */
    JSONObject hot(Request r) throws Exception {
        List<JSONObject> hot = store.rows("products", p -> Store.contains(p.optJSONArray("flags"), "hot"));
        hot.sort(Comparator.comparingInt((JSONObject p) -> p.optInt("sales")).reversed());
        return Store.ok("").put("list", Shapes.products(store, Store.page(hot, r.num("pageNumber", 1), PAGE_SIZE)));
    }

    /** The member's favorites, newest first; each item's id is the product id. */
    JSONObject favorites(Request r) throws Exception {
        JSONObject m = store.member(r);
        if (m == null) return Store.fail("请先登录");
        int memberId = m.getInt("id");
        List<JSONObject> products = new ArrayList<>();
        for (JSONObject f : store.rows("favorites", f -> f.optInt("memberId") == memberId)) {
            JSONObject p = store.get("products", f.optInt("productId"));
            if (p != null) products.add(0, p);
        }
        return Store.ok("").put("list", Shapes.products(store, Store.page(products, r.num("pageNumber", 1), PAGE_SIZE)));
    }

    JSONObject addFavorite(Request r) throws Exception {
        JSONObject m = store.member(r);
        if (m == null) return Store.fail("请先登录");
        int productId = r.num("productId", 0);
        if (store.get("products", productId) == null) return Store.fail("商品不存在");
        if (favoriteOf(m.getInt("id"), productId) != null) return Store.fail("已经收藏过了");
        store.insert("favorites", new JSONObject().put("memberId", m.getInt("id")).put("productId", productId));
        return Store.ok("收藏成功");
    }

    /** productId arrives as a string; "12|15|" removes several. */
    JSONObject deleteFavorite(Request r) throws Exception {
        JSONObject m = store.member(r);
        if (m == null) return Store.fail("请先登录");
        int removed = 0;
        for (int productId : r.ids("productId")) {
            JSONObject f = favoriteOf(m.getInt("id"), productId);
            if (f != null && store.table("favorites").remove(f.getInt("id")) != null) removed++;
        }
        return removed == 0 ? Store.fail("收藏不存在") : Store.ok("已取消收藏");
    }

    private JSONObject favoriteOf(int memberId, int productId) {
        List<JSONObject> rows = store.rows("favorites", f -> f.optInt("memberId") == memberId && f.optInt("productId") == productId);
        return rows.isEmpty() ? null : rows.get(0);
    }
}
