/*
 * Handles the help center's category response. It parses the response and, on success, rebuilds
 * activity.items from the JSON "list" array, then replaces the tag strip in the category
 * LinearLayout with one tag per category. Each tag tap goes to a SelectCategoryAction, whose index
 * is valid for activity.items because the tag labels are copied from that list in the same order.
 * On a failed result nothing is cleared, so the previous categories and tags stay.
 */
package app.ui.mine.helpcenter;

import kotlin.ranges.RangesKt;

import android.widget.LinearLayout;

import app.ids.ViewIds;
import app.model.TitledItem;
import app.net.api.ResponseHelper;
import app.net.JsonHelper;
import app.ui.widget.TagLayoutBuilder;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.view.WoDe.BangZhuZhongXin.BangZhuZhongXinActivity;

import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.common.util.DensityUtil;

public final class HelpCategoryLoadHandler extends Lambda implements Function1 {

    @Override
    public Object invoke(Object o) {
        // Any throwable raised here, such as a JSONException when an entry is not an object, is
        // rethrown as it is by the catch below.
        try {
            String resultStr = (String) o;
            if (resultStr == null) {
                Intrinsics.checkNotNullParameter(resultStr, "resultStr");
                throw null;
            }
            JSONObject json = ResponseHelper.parseResult(ResponseHelper.INSTANCE, activity,
                    resultStr, false, false, 12);
            // isSuccess reads the state that parseResult left on the shared ResponseHelper
            // instance, so it must follow that call.
            if (ResponseHelper.INSTANCE.isSuccess()) {
                // Clearing first makes a repeated load replace the categories instead of appending
                // duplicates.
                activity.items.clear();
                JSONArray arrayLeiBie = JsonHelper.INSTANCE.getJsonArray(json, "list");
                Iterable indices = RangesKt.until(0, arrayLeiBie.length());
                Iterator iterator = indices.iterator();
                while (iterator.hasNext()) {
                    int i = ((IntIterator) iterator).nextInt();
                    JSONObject jsonObject = arrayLeiBie.getJSONObject(i);
                    Intrinsics.checkNotNullExpressionValue(jsonObject, "arrayLeiBie.getJSONObject(it)");
                    int id = JsonHelper.getInt(JsonHelper.INSTANCE,
                            jsonObject, "id", 0, 4);
                    String name = JsonHelper.INSTANCE.getString(arrayLeiBie.getJSONObject(i),
                            "name");
                    activity.items.add(new TitledItem(id, name));
                }
                // Labels are taken in list order, so tag i and activity.items[i] name the same
                // category. With three categories, the labels fill indices 0 to 2.
                String[] strings = new String[activity.items.size()];
                int count = activity.items.size();
                for (int i = 0; i < count; i++) {
                    strings[i] = activity.items.get(i).title;
                }
                ((LinearLayout) activity.findCachedView(ViewIds.actBangZhuZhongXinLinearWenTiLeiXing))
                        .removeAllViews();
                ((LinearLayout) activity.findCachedView(ViewIds.actBangZhuZhongXinLinearWenTiLeiXing))
                        .addView(TagLayoutBuilder.INSTANCE.buildTagLayout(
                                activity,
                                strings,
                                DensityUtil.getScreenWidth(),
                                6.0f,
                                6.0f,
                                14.0f,
                                10.0f,
                                2.0f,
                                R.color.app_hui_se,
                                R.drawable.huise_kongxin_yuanjiao,
                                new SelectCategoryAction(this)

                        ));
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public HelpCategoryLoadHandler(BangZhuZhongXinActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * The help center screen whose items and category layout this handler rewrites;
     * SelectCategoryAction also reaches it through its owner field.
     */
    public final BangZhuZhongXinActivity activity;

    // Throws a checked exception such as JSONException unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
