/*
 * Shared parser for server replies. It trims the reply, parses it as JSON and returns the data
 * object when errorCode is 0. Any other code dismisses the loading dialog, logs a debug line and
 * returns a new empty JSONObject. Invalid JSON shows a message dialog and continues with an empty
 * object.
 */
package app.livechat;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import app.dialog.MessageDialog;
import app.net.JsonHelper;
import app.ui.widget.AppLog;
import app.area.LoadingDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ZhiBoResponseParser {

    public static final ZhiBoResponseParser INSTANCE = new ZhiBoResponseParser();

    /**
     * The context is checked first and must be non-null; a null reply string then throws as well.
     */
    public final JSONObject parseResponse(Context context, String str) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        } else if (str != null) {
            JSONObject jsonObject;
            try {
                String obj = StringsKt.trim(str).toString();
                jsonObject = new JSONObject(obj);
            } catch (JSONException e) {
                e.printStackTrace();
                MessageDialog.show$default(MessageDialog.INSTANCE, context, null, "返回Json异常", null, null, 0.0f, 0.0f, 0, null, 0, null, 0, false, 0.0f, 0, false, 65530);
                jsonObject = new JSONObject();
            }
            // For example, {"errorCode":0,"data":{"a":1}} returns {"a":1}, while {"errorCode":3}
            // returns an empty object.
            if (JsonHelper.getInt$default(JsonHelper.INSTANCE, jsonObject, "errorCode", 0, 4) != 0) {
                LoadingDialog.dismiss();
                AppLog.logDebug("返回数据错误");
            } else {
                return JsonHelper.INSTANCE.getJsonObject(jsonObject, "data");
            }
            return new JSONObject();
        } else {
            Intrinsics.checkNotNullParameter(str, "resultStr");
            throw null;
        }
    }
}
