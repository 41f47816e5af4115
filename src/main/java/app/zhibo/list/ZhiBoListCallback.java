/*
 * Handles the raw text of a live-list response for ZhiBoLieBiaoActivity. invoke(String) parses the
 * text with ResponseHelper. On success only, it empties the activity's items and turns each
 * element of the "list" array into a NewsItem from id, radioImage, title and viewDate. It then
 * pushes the items into the activity adapter and loads the first item's image into the header
 * view. When the result is not a success, items and the adapter stay as they were. The Object
 * overload adapts the generic Function1 call and rethrows JSONException unchecked through
 * sneakyThrow.
 */
package app.zhibo.list;

import kotlin.ranges.RangesKt;

import android.widget.ImageView;

import app.ids.ViewIds;
import app.adapter.ItemListAdapter;
import app.model.NewsItem;
import app.net.JsonHelper;
import app.net.api.ResponseHelper;
import app.ui.widget.ImageLoader;
import app.util.ViewUtils;

import com.example.beicaiyuan.view.ShouYe.ZhiBo.ZhiBoLieBiao.ZhiBoLieBiaoActivity;

import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ZhiBoListCallback extends Lambda implements Function1 {
    public final ZhiBoLieBiaoActivity activity;

    public ZhiBoListCallback(ZhiBoLieBiaoActivity zhiBoLieBiaoActivity) {
        super(1);
        this.activity = zhiBoLieBiaoActivity;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            invoke((String) obj);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
        return Unit.INSTANCE;
    }

    // Refills the list from the response and shows the first item's image on top
    public void invoke(String str) throws JSONException {
        String str2 = str;
        if (str2 == null) {
            Intrinsics.checkNotNullParameter(str2, "resultStr");
            throw null;
        }
        JSONObject result = ResponseHelper.parseResult(ResponseHelper.instance, this.activity, str2, false, false, 12);
        // isSuccess takes no argument and is read from the shared ResponseHelper.instance after
        // parseResult, so these two calls stay together and in this order.
        if (ResponseHelper.instance.isSuccess()) {
            // Clearing before filling makes a successful response replace the list rather than
            // append to it; an empty "list" array leaves it empty.
            this.activity.items.clear();
            JSONArray jsonArray = JsonHelper.instance.getJsonArray(result, "list");
            // until(0, n) is half-open: a 3-element array yields indices 0, 1 and 2, and a length
            // of 0 skips the loop.
            Iterable range = RangesKt.until(0, jsonArray.length());
            Collection<NewsItem> collection = this.activity.items;
            Iterator iterator = range.iterator();
            while (iterator.hasNext()) {
                int index = ((IntIterator) iterator).nextInt();
                JsonHelper jsonHelper = JsonHelper.instance;
                JSONObject jSONObject = jsonArray.getJSONObject(index);
                Intrinsics.checkNotNullExpressionValue((Object) jSONObject, "array.getJSONObject(it)");
                int i = JsonHelper.getInt(jsonHelper, jSONObject, "id", 0, 4);
                String readJsonField = ViewUtils.readJsonField(jsonArray, index, "array.getJSONObject(it)", JsonHelper.instance, "radioImage");
                collection.add(new NewsItem(i, readJsonField, ViewUtils.readJsonField(jsonArray, index, "array.getJSONObject(it)", JsonHelper.instance, "title"), ViewUtils.readJsonField(jsonArray, index, "array.getJSONObject(it)", JsonHelper.instance, "viewDate")));
            }
            ZhiBoLieBiaoActivity zhiBoLieBiaoActivity = this.activity;
            ItemListAdapter.setDataAndUpdate(zhiBoLieBiaoActivity.adapter, zhiBoLieBiaoActivity.items, null, 0, 6, null);
            // The header image is set only when at least one item was read, since get(0) would
            // throw on an empty list.
            if (this.activity.items.size() > 0) {
                ImageLoader imageLoader = ImageLoader.instance;
                ImageView imageView = (ImageView) this.activity.findCachedView(ViewIds.actZhiBoLieBiaoImgTuPian);
                Intrinsics.checkNotNullExpressionValue((Object) imageView, "actZhiBoLieBiaoImgTuPian");
                ImageLoader.loadImage(imageLoader, imageView, this.activity.items.get(0).getImageUrl(), 0, 0, 12);
            }
        }
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
