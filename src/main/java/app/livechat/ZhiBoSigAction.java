/*
 * Handles the reply to a live account registration. The reply is trimmed and parsed as JSON.
 * errorCode 0 starts a login through ApiClient.loginById, which hands the reply to a new
 * ZhiBoLoginAction built from the same activity, username, password and callback. Any other code
 * dismisses the loading dialog. Invalid JSON shows a message dialog and continues with an empty
 * object.
 */
package app.livechat;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import app.area.LoadingDialog;
import app.dialog.MessageDialog;
import app.net.JsonHelper;
import app.net.api.ApiClient;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ZhiBoSigAction extends Lambda implements Function1 {
    public final Activity activity;
    public final Function0 callback;
    public final String password;
    public final String username;

    /**
     * Takes the password before the callback, the reverse of ZhiBoLoginAction's constructor; the
     * login call below swaps them back.
     */
    public ZhiBoSigAction(Activity activity, String username, String password, Function0 callback) {
        super(1);
        this.activity = activity;
        this.username = username;
        this.password = password;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object obj) {
        String resultStr = (String) obj;
        if (resultStr == null) {
            Intrinsics.checkNotNullParameter(resultStr, "resultStr");
            throw null;
        }
        Activity context = this.activity;
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        JSONObject jsonObject;
        try {
            // Trimming lets a reply with surrounding whitespace still parse.
            String str = StringsKt.trim(resultStr).toString();
            jsonObject = new JSONObject(str);
        } catch (JSONException e) {
            e.printStackTrace();
            MessageDialog.show$default(MessageDialog.INSTANCE, context, null, "返回Json异常", null, null, 0.0f, 0.0f, 0, null, 0, null, 0, false, 0.0f, 0, false, 65530);
            jsonObject = new JSONObject();
        }
        // Only code 0 goes on to log in; every other code stops in the else branch.
        if (JsonHelper.getInt$default(JsonHelper.INSTANCE, jsonObject, "errorCode", 0, 4) == 0) {
            Activity activity = this.activity;
            String str2 = this.username;
            String str3 = this.password;
            Function0 callback = this.callback;
            // Each stored value is checked in turn, and the first null one throws before any login
            // request.
            if (activity == null) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                throw null;
            } else if (str2 == null) {
                Intrinsics.checkNotNullParameter(str2, "zhangHao");
                throw null;
            } else if (str3 == null) {
                Intrinsics.checkNotNullParameter(str3, "miMa");
                throw null;
            } else if (callback == null) {
                Intrinsics.checkNotNullParameter(callback, "back");
                throw null;
            } else {
                // Username and password go both into the request and into the new
                // ZhiBoLoginAction, which needs them again if the login answers 10005.
                ApiClient.INSTANCE.loginById(activity, str2, str3, new ZhiBoLoginAction(activity, str2, callback, str3), null);
            }
        } else {
            // A refused registration ends the loading dialog, as a refused login does.
            LoadingDialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
