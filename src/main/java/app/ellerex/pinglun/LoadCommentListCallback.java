/*
 * Handles one page of comments from the server for the comment list screen. ResponseHelper parses
 * the reply. On success, each object in the JSON "list" array becomes a Comment in the activity's
 * items, and the page counter moves forward. Whatever the outcome, the adapter is then given the
 * current items so the list is redrawn. Any throwable raised along the way is rethrown unchanged
 * through sneakyThrow.
 */
package app.ellerex.pinglun;

import app.adapter.ItemListAdapter;
import app.model.Comment;
import app.net.JsonHelper;
import app.net.api.ResponseHelper;
import app.util.ViewUtils;

import com.example.beicaiyuan.view.ElleRex.PingLun.ElleRexPingLunLieBiaoActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadCommentListCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ElleRexPingLunLieBiaoActivity activity;
    public final MyRefresView.RefreshMode loadMode;

    @Override
    public Unit invoke(Object result) {
        try {
            String resultStr = (String)result;
            if(resultStr == null) {
                Intrinsics.checkNotNullParameter(resultStr, "resultStr");
                throw null;
            } else {
                JSONObject json = ResponseHelper.parseResult(ResponseHelper.instance, this.activity, resultStr, false, false, 12);
                if(ResponseHelper.instance.isSuccess()) {
                    // Chooses between replacing and appending: REFRESH, or any mode other than
                    // LOAD_MORE, clears items before the new page is added.
                    if(this.loadMode != MyRefresView.RefreshMode.LOAD_MORE) {
                        this.activity.items.clear();
                    }

                    // Elements are read in array order, so comments keep the server's order; on
                    // LOAD_MORE they follow the items from earlier pages.
                    JSONArray array = JsonHelper.instance.getJsonArray(json, "list");
                    int index = 0;

                    for(int length = array.length(); index < length; ++index) {
                        ArrayList<Comment> items = this.activity.items;
                        JsonHelper helper = JsonHelper.instance;
                        JSONObject item = array.getJSONObject(index);
                        Intrinsics.checkNotNullExpressionValue(item, "array.getJSONObject(i)");
                        // Each field read fetches the element again with getJSONObject(index), but
                        // every read in one pass uses the same index, so all fields of one Comment
                        // come from one server object.
                        int id = JsonHelper.getInt(helper, item, "id", 0, 4);
                        String avatar = ViewUtils.readJsonField(array, index, "array.getJSONObject(i)", JsonHelper.instance, "headportrait");
                        String memberName = ViewUtils.readJsonField(array, index, "array.getJSONObject(i)", JsonHelper.instance, "memberName");
                        String content = ViewUtils.readJsonField(array, index, "array.getJSONObject(i)", JsonHelper.instance, "content");
                        helper = JsonHelper.instance;
                        item = array.getJSONObject(index);
                        Intrinsics.checkNotNullExpressionValue(item, "array.getJSONObject(i)");
                        long createDate = JsonHelper.getLong(helper, item, "createDate", 0L, 4);
                        helper = JsonHelper.instance;
                        item = array.getJSONObject(index);
                        Intrinsics.checkNotNullExpressionValue(item, "array.getJSONObject(i)");
                        // Arguments follow Comment's constructor order; swapping two string fields
                        // such as name and content would still compile but show them in the wrong
                        // places.
                        items.add(new Comment(id, avatar, memberName, content, createDate, JsonHelper.getInt(helper, item, "praiseNum", 0, 4)));
                    }
                }

                ElleRexPingLunLieBiaoActivity current = this.activity;
                // This runs only when the reply succeeded, moving the page forward by one,
                // for example from 1 to 2.
                if(ResponseHelper.instance.isSuccess()) {
                    current.page = current.page + 1;
                }
                // The adapter is refreshed even after a failed reply, so the list keeps showing
                // the items it already held.
                ItemListAdapter.setDataAndUpdate(this.activity.adapter, this.activity.items, null, 0, 6, null);
                return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as JSONException from getJSONObject, leave invoke unwrapped
            // even though Function1.invoke declares none.
            throw sneakyThrow(thrown);
        }
    }

    public LoadCommentListCallback(ElleRexPingLunLieBiaoActivity activity, MyRefresView.RefreshMode loadMode) {
        super(1);
        this.activity = activity;
        this.loadMode = loadMode;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
