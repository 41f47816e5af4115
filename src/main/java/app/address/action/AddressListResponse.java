/*
 * Turns the address-list server reply into the list activity's addresses and redraws the adapter.
 * ResponseHelper parses the raw string. Only when it reports success is the shared addresses list
 * cleared and refilled from the "list" array, one ShippingAddress per element in array order. On
 * failure the list and the adapter are left as they were.
 */
package app.address.action;

import kotlin.ranges.RangesKt;

import app.adapter.ItemListAdapter;
import app.net.JsonHelper;
import app.net.api.ResponseHelper;
import app.model.ShippingAddress;
import app.util.ViewUtils;

import com.example.beicaiyuan.view.WoDe.DiZhiGuanLi.DiZhiListActivity;

import java.util.Collection;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AddressListResponse extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DiZhiListActivity activity;

    @Override
    public Object invoke(Object o) {
        try {
            String resultStr = (String) o;
            if (resultStr == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resultStr, "resultStr");
                throw null;
            }
            // The returned object is used only to read the list array. Success is read afterwards
            // from ResponseHelper's shared state, so that check must come after this call.
            JSONObject value = ResponseHelper.parseResult(ResponseHelper.instance, this.activity, resultStr, false, false, 12);
            if (ResponseHelper.instance.isSuccess()) {
                // Clearing before refilling makes a reload replace the entries rather than append
                // to them. An empty array leaves the list empty, and the adapter shows no rows.
                activity.addresses.clear();
                JSONArray jsonArray = JsonHelper.instance.getJsonArray(value, "list");
                // Indices run from 0 up to but not including the array length, so a three-element
                // array yields 0, 1 and 2.
                Iterable indices = RangesKt.until(0, jsonArray.length());
                Collection addresses = activity.addresses;
                Iterator iterator = indices.iterator();
                while (iterator.hasNext()) {
                    int index = ((kotlin.collections.IntIterator) iterator).nextInt();
                    JsonHelper idHelper = JsonHelper.instance;
                    JSONObject idObject = jsonArray.getJSONObject(index);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(idObject, "array.getJSONObject(it)");
                    // id, areaId and isDefault are read with JsonHelper's int and boolean getters.
                    // The string fields go through ViewUtils.readJsonField for the same element
                    // index.
                    int id = JsonHelper.getInt(idHelper, idObject, "id", 0, 4);
                    String consignee = ViewUtils.readJsonField(jsonArray, index, "array.getJSONObject(it)", JsonHelper.instance, "consignee");
                    String phone = ViewUtils.readJsonField(jsonArray, index, "array.getJSONObject(it)", JsonHelper.instance, "phone");
                    String areaName = ViewUtils.readJsonField(jsonArray, index, "array.getJSONObject(it)", JsonHelper.instance, "areaName");
                    JsonHelper areaIdHelper = JsonHelper.instance;
                    JSONObject areaIdObject = jsonArray.getJSONObject(index);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(areaIdObject, "array.getJSONObject(it)");
                    int areaId = JsonHelper.getInt(areaIdHelper, areaIdObject, "areaId", 0, 4);
                    String address = ViewUtils.readJsonField(jsonArray, index, "array.getJSONObject(it)", JsonHelper.instance, "address");
                    String zipCode = ViewUtils.readJsonField(jsonArray, index, "array.getJSONObject(it)", JsonHelper.instance, "zipCode");
                    JsonHelper defaultHelper = JsonHelper.instance;
                    JSONObject defaultObject = jsonArray.getJSONObject(index);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(defaultObject, "array.getJSONObject(it)");
                    boolean isDefault = JsonHelper.getBoolean(defaultHelper, defaultObject, "isDefault", false, 4);
                    // The fields are passed in this order: id, consignee, phone, area name, area
                    // id, address, zip code and default flag. This is the same shape as the blank
                    // address built in AddNewAddressAction.
                    addresses.add(new ShippingAddress(id, consignee, phone, areaName, areaId, address, zipCode, isDefault));
                }
                ItemListAdapter.setDataAndUpdate(activity.adapter, activity.addresses, null, 0, 6, null);
            }
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any Throwable, including a checked JSONException from getJSONObject, is rethrown
            // unchanged. A malformed element therefore stops the loop and leaves the list partly
            // refilled.
            throw sneakyThrow(thrown);
        }
    }

    public AddressListResponse(DiZhiListActivity activity) {
        super(1);
        this.activity = activity;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
