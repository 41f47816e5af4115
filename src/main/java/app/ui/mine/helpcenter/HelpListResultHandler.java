/*
 * Handles one page of the help list response for a given refresh mode. On success, any mode other
 * than LOAD_MORE replaces activity.helpItems and LOAD_MORE appends to it. The adapter is then
 * given the list, and pageIndex advances so the next LOAD_MORE asks for the following page. A
 * LOAD_MORE that brings no rows shows a short toast.
 */
package app.ui.mine.helpcenter;

import kotlin.ranges.RangesKt;

import android.widget.Toast;

import app.model.TitledItem;
import app.net.api.ResponseHelper;
import app.res.Strings;
import app.adapter.ItemListAdapter;
import app.net.JsonHelper;

import com.example.beicaiyuan.view.WoDe.BangZhuZhongXin.BangZhuZhongXinActivity;
import com.example.mylibrary.XUtils.View.MyRefresView.RefreshMode;

import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HelpListResultHandler extends Lambda implements Function1 {

    @Override
    public Object invoke(Object o) {
        try {
            String resultStr = (String) o;
            if (resultStr == null) {
                Intrinsics.checkNotNullParameter(resultStr, "resultStr");
                throw null;
            }
            JSONObject resultJSON = ResponseHelper.parseResult(ResponseHelper.INSTANCE, activity,
                    resultStr, false, false, 12);
            if (ResponseHelper.INSTANCE.isSuccess()) {
                // A null mode also takes this branch, since null is not LOAD_MORE.
                if (refreshMode != RefreshMode.LOAD_MORE) {
                    activity.helpItems.clear();
                }
                JSONArray arrayLieBiao = JsonHelper.INSTANCE.getJsonArray(resultJSON, "list");
                Iterable indices = RangesKt.until(0, arrayLieBiao.length());
                Iterator iterator = indices.iterator();
                while (iterator.hasNext()) {
                    int i = ((IntIterator) iterator).nextInt();
                    JSONObject jsonObject = arrayLieBiao.getJSONObject(i);
                    Intrinsics.checkNotNullExpressionValue(jsonObject, "arrayLieBiao.getJSONObject(it)");
                    int id = JsonHelper.getInt(JsonHelper.INSTANCE,
                            jsonObject, "id", 0, 4);
                    String title = JsonHelper.INSTANCE.getString(arrayLieBiao.getJSONObject(i),
                            "title");
                    activity.helpItems.add(new TitledItem(id, title));
                }
                // The adapter receives the whole accumulated list, not just this page.
                ItemListAdapter.setDataAndUpdate(activity.adapter, activity.helpItems, null, 0, 6,
                        null);

                // The index is incremented on every success, even for an empty page. For example,
                // pageIndex 3 with an empty LOAD_MORE result becomes 4, and the toast below is
                // shown.
                activity.pageIndex += 1;
                boolean isEmpty = 0 == arrayLieBiao.length();
                // A null mode makes checkNotNullParameter throw here, after the list and adapter
                // have already been updated.
                if (refreshMode == null) {
                    Intrinsics.checkNotNullParameter(refreshMode, "refresh");
                    throw null;
                }
                if (refreshMode == RefreshMode.LOAD_MORE && isEmpty)
                    Toast.makeText(activity, Strings.meiYouGengDuoShuJuLe, Toast.LENGTH_SHORT)
                            .show();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public HelpListResultHandler(BangZhuZhongXinActivity activity, RefreshMode refreshMode) {
        super(1);
        this.activity = activity;
        this.refreshMode = refreshMode;
    }

    /**
     * The screen that owns helpItems, adapter and pageIndex, all of which this handler changes.
     */
    public final BangZhuZhongXinActivity activity;
    /**
     * Decides between replacing and appending, and whether an empty page triggers the toast.
     */
    public final RefreshMode refreshMode;

    // Throws a checked exception such as JSONException unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
