/*
 * Turns the server reply for one page of favourites into Listing objects stored in
 * WoDeShouCangActivity.items. After a successful parse, any mode other than LOAD_MORE clears the
 * list first, while LOAD_MORE appends to it. Each element of the "list" array becomes one Listing,
 * then the page counter advances and the adapter receives the whole list. A failed reply leaves
 * the list, page and adapter as they were.
 */
package app.favorites;

import kotlin.ranges.RangesKt;

import app.adapter.ItemListAdapter;
import app.model.Listing;
import app.net.JsonHelper;
import app.net.api.ResponseHelper;
import app.util.ViewUtils;

import com.example.beicaiyuan.view.WoDe.WoDeShouCang.WoDeShouCangActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FavoritesLoadCallback extends Lambda implements Function1 {

    public final WoDeShouCangActivity activity;
    /**
     * Decides whether this reply replaces the list or extends it.
     */
    public final MyRefresView.RefreshMode loadType;

    public FavoritesLoadCallback(WoDeShouCangActivity activity, MyRefresView.RefreshMode loadType) {
        super(1);
        this.activity = activity;
        this.loadType = loadType;
    }

    @Override
    public Object invoke(Object value) {
        try {
            String resultStr = (String)value;
            // A null reply fails the Kotlin null check and throws.
            if (resultStr == null) {
                Intrinsics.checkNotNullParameter(resultStr, "resultStr");
                throw null;
            } else {
                JSONObject result = ResponseHelper.parseResult$default(ResponseHelper.instance, this.activity, resultStr, false, false, 12);
                if (ResponseHelper.instance.isSuccess()) {
                    // The list is cleared only after success, so a failed refresh keeps the old
                    // entries on screen.
                    if (this.loadType != MyRefresView.RefreshMode.LOAD_MORE) {
                        this.activity.items.clear();
                    }
                    // Each element is read for id, image, name, price, weight and unit through
                    // JsonHelper.
                    JSONArray array = JsonHelper.INSTANCE.getJsonArray(result, "list");
                    // Iterates indices 0 up to length minus 1; an empty array adds nothing, but
                    // page is still advanced below.
                    Iterable indices = RangesKt.until(0, array.length());
                    Collection items = this.activity.items;
                    Iterator iterator = indices.iterator();
                    while (iterator.hasNext()) {
                        int index = ((IntIterator)iterator).nextInt();
                        JsonHelper jsonHelper = JsonHelper.INSTANCE;
                        JSONObject object = array.getJSONObject(index);
                        Intrinsics.checkNotNullExpressionValue(object, "array.getJSONObject(it)");
                        int id = JsonHelper.getInt$default(jsonHelper, object, "id", 0, 4);
                        String picture = ViewUtils.readJsonField(array, index, "array.getJSONObject(it)", JsonHelper.INSTANCE, "image");
                        String name = ViewUtils.readJsonField(array, index, "array.getJSONObject(it)", JsonHelper.INSTANCE, "name");
                        JsonHelper helper = JsonHelper.INSTANCE;
                        JSONObject item = array.getJSONObject(index);
                        Intrinsics.checkNotNullExpressionValue(item, "array.getJSONObject(it)");
                        int blankKeyNumber = JsonHelper.getInt$default(helper, item, "", 0, 4);
                        String blankKeyText = ViewUtils.readJsonField(array, index, "array.getJSONObject(it)", JsonHelper.INSTANCE, "");
                        helper = JsonHelper.INSTANCE;
                        item = array.getJSONObject(index);
                        Intrinsics.checkNotNullExpressionValue(item, "array.getJSONObject(it)");
                        float price = JsonHelper.getFloat$default(helper, item, "price", 0.0D, 4);
                        String weight = ViewUtils.readJsonField(array, index, "array.getJSONObject(it)", JsonHelper.INSTANCE, "weight");
                        String units = ViewUtils.readJsonField(array, index, "array.getJSONObject(it)", JsonHelper.INSTANCE, "unit");
                        // Arguments follow the order of the Listing constructor; swapping any of
                        // them would put values into the wrong fields that FavoriteAdapter later
                        // displays.
                        items.add(new Listing(id, picture, name, blankKeyNumber, blankKeyText, price, weight, units));
                    }
                    WoDeShouCangActivity owner = this.activity;
                    // page rises once per successful reply, for example from 1 to 2 after the
                    // first page arrives.
                    ++owner.page;
                    ItemListAdapter.setDataAndUpdate$default(WoDeShouCangActivity.getAdapter(owner), this.activity.items, null, 0, 6, null);
                }

                return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Any throwable, including a JSONException from getJSONObject, is passed on unchanged
            // through rethrow without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
