/*
 * Turns a cart response string into the shared cart group list and refreshes the cart screen.
 * invoke parses the response through ResponseHelper and stops there unless it reports success. On
 * success, unless the mode is LOAD_MORE, it empties the application-wide group list. It then
 * appends one Category per element of "cart", each holding ProductVariants built from that
 * element's "list", advances the fragment's page counter, hands the whole list to the adapter and
 * recomputes the total. A JSONException raised while reading is rethrown unchanged through
 * sneakyThrow, since invoke cannot declare it.
 */
package app.cart.ui;

import androidx.fragment.app.FragmentActivity;

import app.adapter.ItemListAdapter;
import app.model.Category;
import app.model.ProductVariant;
import app.net.JsonHelper;
import app.net.api.ResponseHelper;
import app.purchase.CartAdapter;
import app.util.ViewUtils;

import kotlin.ranges.RangesKt;

import com.example.beicaiyuan.Base.MyApplication;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//parses the cart API response and populates the cart groups
public final class CartLoadCallback extends Lambda implements Function1 {
    public CartLoadCallback(CartFragment fragment, MyRefresView.RefreshMode refreshMode) {
        super(1);
        this.fragment = fragment;
        this.refreshMode = refreshMode;
    }

    /**
     * The fragment whose activity, adapter, page counter and total this callback uses.
     */
    public final CartFragment fragment;
    /**
     * Decides whether existing groups survive: only LOAD_MORE appends to them.
     */
    public final MyRefresView.RefreshMode refreshMode;

    @Override
    public final Object invoke(Object obj) {
        try {
            String str = (String) obj;
            // A null response throws here before anything is parsed.
            if (str == null) {
                Intrinsics.checkNotNullParameter(str, "resultStr");
            }
            ResponseHelper responseHelper = ResponseHelper.instance;
            FragmentActivity activity = fragment.getActivity();
            // invoke throws if the fragment is no longer attached to an activity.
            if (activity == null) {
                Intrinsics.throwNpe();
            }
            Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
            JSONObject jSONObjectParseResult = ResponseHelper.parseResult(responseHelper, activity, str, false, false, 12);
            // isSuccess is read from the shared ResponseHelper instance, so it reflects the
            // parseResult call just above; on failure the list, page counter and adapter stay
            // untouched.
            if (ResponseHelper.instance.isSuccess()) {
                // Any mode other than LOAD_MORE replaces the list. With two groups held and three
                // arriving, LOAD_MORE leaves five and any other mode leaves three.
                if (refreshMode != MyRefresView.RefreshMode.LOAD_MORE) {
                    MyApplication.getInstance().getCartGroups().clear();
                }
                JSONArray jSONArray = JsonHelper.instance.getJsonArray(jSONObjectParseResult, "cart");
                int length = jSONArray.length();

                for (int i = 0; i < length; i++) {
                    // A fresh list for each group, so each Category gets its own variants.
                    ArrayList<ProductVariant> arrayList = new ArrayList<>();
                    arrayList.clear();
                    JSONArray jSONArray1 = JsonHelper.instance.getJsonArray(jSONArray.getJSONObject(i), "list");
                    Iterator iterator = RangesKt.until(0, jSONArray1.length()).iterator();
                    while (iterator.hasNext()) {
                        int i2 = ((IntIterator) iterator).nextInt();
                        // The "price" field is read twice, once as a number and once as text, and
                        // both go into the variant.
                        ProductVariant productVariant = new ProductVariant(JsonHelper.getInt(JsonHelper.instance, jSONArray1.getJSONObject(i2), "id", 0, 4), JsonHelper.getInt(JsonHelper.instance, jSONArray1.getJSONObject(i2), "productId", 0, 4), ViewUtils.readJsonField(jSONArray1, i2, "arrayList.getJSONObject(it)", JsonHelper.instance, "productImage"), ViewUtils.readJsonField(jSONArray1, i2, "arrayList.getJSONObject(it)", JsonHelper.instance, "productName"), JsonHelper.getFloat(JsonHelper.instance, jSONArray1.getJSONObject(i2), "price", 0.0, 4), ViewUtils.readJsonField(jSONArray1, i2, "arrayList.getJSONObject(it)", JsonHelper.instance, "price"), ViewUtils.readJsonField(jSONArray1, i2, "arrayList.getJSONObject(it)", JsonHelper.instance, "unit"), JsonHelper.getInt(JsonHelper.instance, jSONArray1.getJSONObject(i2), "quantity", 0, 4), JsonHelper.getBoolean(JsonHelper.instance, jSONArray1.getJSONObject(i2), "checked", false, 4));
                        arrayList.add(productVariant);
                    }
                    // The fourth Category argument is always an empty string. The group's
                    // totalPrice is taken from the response as given and is not summed from its
                    // items.
                    MyApplication.getInstance().getCartGroups().add(new Category(JsonHelper.getInt(JsonHelper.instance, jSONArray.getJSONObject(i), "id", 0, 4), ViewUtils.readJsonField(jSONArray, i, "arrayCart.getJSONObject(i)", JsonHelper.instance, "groupName"), ViewUtils.readJsonField(jSONArray, i, "arrayCart.getJSONObject(i)", JsonHelper.instance, "title"), "", JsonHelper.getInt(JsonHelper.instance, jSONArray.getJSONObject(i), "type", 0, 4), ViewUtils.readJsonField(jSONArray, i, "arrayCart.getJSONObject(i)", JsonHelper.instance, "typeName"), JsonHelper.getFloat(JsonHelper.instance, jSONArray.getJSONObject(i), "totalPrice", 0.0, 4), arrayList));
                }
                // Incremented once per successful response, even when "cart" is empty.
                fragment.pageIndex++;
                CartAdapter cartAdapter = CartFragment.getAdapter(fragment);
                // Throws when the fragment's adapter has not been set, so it must exist before a
                // response arrives.
                if (cartAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                }
                // The adapter receives the whole shared list, not just the groups from this page.
                ItemListAdapter.setDataAndUpdate(cartAdapter, MyApplication.getInstance().getCartGroups(), null, 0, 6, null);

                // Runs after the adapter has the new data, so the total matches what is shown.
                fragment.refreshTotal();
            }
            return Unit.INSTANCE;
        } catch (JSONException e) {
            // The checked exception reaches whoever invoked the callback as the same object, not
            // wrapped.
            throw sneakyThrow(e);
        }
    }

    //rethrows a checked exception unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so nothing is cast at run time and the original exception is
        // thrown. The RuntimeException return type is never produced; it only lets callers write
        // throw sneakyThrow(e).
        throw (T) thrown;
    }
}
