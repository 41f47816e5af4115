/*
 * Success handler of a category-tab request: it parses resultStr with ResponseHelper and fills the
 * fragment's lists only when that reports success. While the fragment has no categories, the
 * response is read only for listCategory; once categories exist, each response is read for list,
 * turned into ProductDetail rows in fragment.products and passed to productAdapter. A failed parse
 * leaves categories, products and page untouched.
 */
package app.cart.ui;

import app.adapter.ItemListAdapter;
import app.model.Message2;
import app.model.ProductDetail;
import app.net.JsonHelper;
import app.net.api.ResponseHelper;

import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Applies a category-tab response: the category names on the first load, then the products of the
 * selected category. The mode decides whether the products are replaced or appended to.
 */
public final class ProductLoadSuccessCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final CategoryFragment fragment;
    public final MyRefresView.RefreshMode mode;

    public ProductLoadSuccessCallback(CategoryFragment fragment, MyRefresView.RefreshMode mode) {
        super(1);
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public Unit invoke(String resultStr) {
        JSONObject data = ResponseHelper.parseResult(ResponseHelper.instance, fragment.getActivity(), resultStr, false, false, 12);
        if (ResponseHelper.instance.isSuccess()) {
            // The categories come once; selectCategory then marks one and loads its first page.
            if (fragment.categories.isEmpty()) {
                JSONArray listCategory = JsonHelper.instance.getJsonArray(data, "listCategory");
                for (int i = 0; i < listCategory.length(); i++) {
                    JSONObject category = listCategory.optJSONObject(i);
                    fragment.categories.add(new Message2(JsonHelper.instance.getInt(category, "id"), JsonHelper.instance.getString(category, "name"), false));
                }
                // An empty listCategory leaves categories empty, so the next successful response
                // is read for categories again instead of products.
                if (!fragment.categories.isEmpty()) {
                    fragment.selectCategory();
                }
                // Any list sent with the category response is ignored here.
                return Unit.INSTANCE;
            }
            // Example: with 20 products listed, a LOAD_MORE answer of 10 leaves 30, while a
            // REFRESH answer of 10 leaves 10.
            if (mode != MyRefresView.RefreshMode.LOAD_MORE) {
                fragment.products.clear();
            }
            JSONArray list = JsonHelper.instance.getJsonArray(data, "list");
            for (int i = 0; i < list.length(); i++) {
                JSONObject p = list.optJSONObject(i);
                // Each field is read by name from the product object, in the order ProductDetail's
                // constructor takes them.
                fragment.products.add(new ProductDetail(JsonHelper.instance.getInt(p, "id"), JsonHelper.instance.getString(p, "image"),
                        JsonHelper.instance.getString(p, "name"), JsonHelper.instance.getString(p, "price"), JsonHelper.instance.getString(p, "weight"),
                        JsonHelper.instance.getString(p, "maxWeight"), JsonHelper.instance.getString(p, "measurementnum"), JsonHelper.instance.getBoolean(p, "isCard"),
                        JsonHelper.instance.getString(p, "unit"), JsonHelper.instance.getString(p, "fullName"), JsonHelper.instance.getInt(p, "sales")));
            }
            // The page only advances on success, so a failed request retries the same page.
            fragment.page++;
            // The adapter receives the whole accumulated list, not only the page just read.
            ItemListAdapter.setDataAndUpdate(fragment.productAdapter, fragment.products, null, 0, 6, null);
        }
        return Unit.INSTANCE;
    }
}
