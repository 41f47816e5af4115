/*
 * Handles a room-list JSON object for ZhiBoLieBiaoActivity. It clears the activity's items and
 * scans the "rooms" array in order. At the first room whose uid starts with "bcy", it sets the
 * shared found flag and opens ZhiBoActivity with the "roomnum" taken from that room's "info"
 * object. When no room matches and the flag is still false, it shows a toast instead.
 */
package app.zhibo.list;

import android.widget.Toast;

import app.net.JsonHelper;
import app.util.ViewUtils;

import com.example.beicaiyuan.view.ShouYe.ZhiBo.ZhiBoActivity;
import com.example.beicaiyuan.view.ShouYe.ZhiBo.ZhiBoLieBiao.ZhiBoLieBiaoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ZhiBoRoomCallback extends Lambda implements Function1 {
    public final ZhiBoLieBiaoActivity activity;
    /**
     * BooleanRef is a mutable box shared with whoever built this callback, so the result set here
     * stays visible to them after invoke returns.
     */
    public final BooleanRef found;

    public ZhiBoRoomCallback(ZhiBoLieBiaoActivity zhiBoLieBiaoActivity, BooleanRef booleanRef) {
        super(1);
        this.activity = zhiBoLieBiaoActivity;
        this.found = booleanRef;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            invoke((JSONObject) obj);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
        return Unit.INSTANCE;
    }

    public void invoke(JSONObject jSONObject) throws JSONException {
        if (jSONObject == null) {
            Intrinsics.checkNotNullParameter(jSONObject, "jsonObject");
            throw null;
        }
        this.activity.items.clear();
        JSONArray jsonArray = JsonHelper.instance.getJsonArray(jSONObject, "rooms");
        int length = jsonArray.length();
        for (int i = 0; i < length; i++) {
            // Opens the first room whose uid starts with "bcy"
            if (StringsKt.indexOf(ViewUtils.readJsonField(jsonArray, i, "array.getJSONObject(i)", JsonHelper.instance, "uid"), "bcy", 0, false) == 0) {
                this.found.element = true;
                JsonHelper jsonHelper = JsonHelper.instance;
                JSONObject jSONObject2 = jsonArray.getJSONObject(i);
                Intrinsics.checkNotNullExpressionValue((Object) jSONObject2, "array.getJSONObject(i)");
                JSONObject jsonObject = jsonHelper.getJsonObject(jSONObject2, "info");
                ZhiBoActivity.launcher.start(this.activity, null, JsonHelper.instance.getString(jsonObject, "roomnum"), 0);
                // Returning at the first match ends the scan, so later matching rooms are ignored
                // and the toast below is skipped.
                return;
            }
        }
        // A BooleanRef that was already true when passed in suppresses the toast even when no room
        // matched.
        if (!this.found.element) {
            ZhiBoLieBiaoActivity zhiBoLieBiaoActivity = this.activity;
            if (zhiBoLieBiaoActivity != null) {
                Toast.makeText(zhiBoLieBiaoActivity, "暂无直播", 0).show();
            } else {
                Intrinsics.checkNotNullParameter(zhiBoLieBiaoActivity, "context");
                throw null;
            }
        }
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
