/*
 * Parses one page of the activity list and turns each element of its list array into a Reply2 in
 * the activity's items, then hands the whole list to the adapter. Checked JSON exceptions leave
 * invoke undeclared through rethrowUnchecked.
 */
package app.modules.main.ui.ellerex.huodong;

import com.example.beicaiyuan.view.ElleRex.HuoDongMoKuai.HuoDongZhuanQuActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Date;

import app.adapter.ItemListAdapter;
import app.model.Reply2;
import app.net.JsonHelper;
import app.net.api.ResponseHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Fills the activity list, as the plate zone's list handler does: LOAD_MORE appends, any other mode
 * replaces the items. page advances after each successful load.
 */
public final class ZhuanQuListCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final HuoDongZhuanQuActivity activity;
    public final MyRefresView.RefreshMode mode;

    public ZhuanQuListCallback(HuoDongZhuanQuActivity activity, MyRefresView.RefreshMode mode) {
        super(1);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Unit invoke(String resultStr) {
        try {
            // The success state is read from ResponseHelper.instance right after this parse, so no
            // other parse may run between the two calls.
            JSONObject json = ResponseHelper.parseResult(ResponseHelper.instance, activity, resultStr, false, false, 12);
            if (ResponseHelper.instance.isSuccess()) {
                // NORMAL, which ZhuanQuTopErrorCallback uses after setting page to 1, is one such
                // mode and starts from an empty list.
                if (this.mode != MyRefresView.RefreshMode.LOAD_MORE) {
                    activity.items.clear();
                }
                JSONArray array = JsonHelper.instance.getJsonArray(json, "list");
                // An empty array adds nothing, yet page still advances below. With page 1 and ten
                // elements in NORMAL mode, items ends with those ten and page becomes 2.
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws JSONException when an element is not an object;
                    // createDate is read as milliseconds and formatted with the activity's
                    // dateFormat.
                    JSONObject item = array.getJSONObject(i);
                    // Same slots as the plate zone's rows: praiseNum is the like count, viewNum the view
                    // count; the sign-up count takes the comment count's place.
                    activity.items.add(new Reply2(JsonHelper.getInt(JsonHelper.instance, item, "id", 0, 4),
                            JsonHelper.instance.getString(item, "headportrait"), JsonHelper.instance.getString(item, "memberName"),
                            JsonHelper.getInt(JsonHelper.instance, item, "praiseNum", 0, 4), JsonHelper.instance.getString(item, "title"),
                            JsonHelper.instance.getString(item, "content"), JsonHelper.instance.getString(item, "pictures"),
                            activity.dateFormat.format(new Date(JsonHelper.getLong(JsonHelper.instance, item, "createDate", 0L, 4))),
                            JsonHelper.getInt(JsonHelper.instance, item, "viewNum", 0, 4), JsonHelper.getInt(JsonHelper.instance, item, "signUpCount", 0, 4),
                            "", "", "", 0));
                }
                // page changes only inside the success branch, so a failed reply leaves it as it
                // was.
                activity.page = activity.page + 1;
                // The adapter receives the full items list, not only the elements added from this
                // page.
                ItemListAdapter.setDataAndUpdate$default(activity.adapter, activity.items, null, 0, 6, null);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; the throw keyword here only satisfies the compiler's
            // flow analysis.
            throw rethrowUnchecked(thrown);
        }
    }

    // 将 JSON 解析中的受检异常原样抛出，无需在 invoke 上声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so the cast is never checked at runtime and the caller infers T as
        // RuntimeException.
        throw (T) thrown;
    }
}
