/*
 * Handles the server reply to a live login request and drives the live SDK login. The reply is
 * trimmed and parsed as JSON. errorCode 0 stores the returned userSig and token in preferences and
 * logs into the live SDK with the username and the stored sig; LoginCallback then runs the
 * completion function on success. errorCode 10005 registers the account through ApiClient with a
 * ZhiBoSigAction, which on success calls loginById again with a new ZhiBoLoginAction. Any other
 * code dismisses the loading dialog.
 */
package app.livechat;

import android.app.Activity;

import com.tencent.ilivesdk.core.ILiveLoginManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.dialog.MessageDialog;
import app.net.JsonHelper;
import app.ui.widget.AppLog;
import app.ui.widget.PrefsHelper;
import app.net.api.ApiClient;
import app.model.SpKeys;
import app.area.LoadingDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ZhiBoLoginAction extends Lambda implements Function1 {
    public final Activity activity;
    public final Function0 callback;
    public final String password;
    public final String username;

    /**
     * The argument order is activity, username, callback, password, unlike ZhiBoSigAction's
     * activity, username, password, callback; callers must match each order.
     */
    public ZhiBoLoginAction(Activity activity, String zhangHao, Function0 back, String miMa) {
        super(1);
        this.activity = activity;
        this.username = zhangHao;
        this.callback = back;
        this.password = miMa;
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
            // Trimming first lets a reply with surrounding whitespace or newlines still parse.
            String str = StringsKt.trim(resultStr).toString();
            jsonObject = new JSONObject(str);
        } catch (JSONException e) {
            e.printStackTrace();
            MessageDialog.show$default(MessageDialog.INSTANCE, context, null, "返回Json异常", null, null, 0.0f, 0.0f, 0, null, 0, null, 0, false, 0.0f, 0, false, 65530);
            jsonObject = new JSONObject();
        }
        JSONObject jsonObject2 = jsonObject;
        // Only the codes 0 and 10005 have their own branches; every other value ends in default.
        switch (JsonHelper.getInt$default(JsonHelper.INSTANCE, jsonObject2, "errorCode", 0, 4)) {
            case 0:
                JSONObject data = JsonHelper.INSTANCE.getJsonObject(jsonObject2, "data");
                PrefsHelper prefsHelper = PrefsHelper.INSTANCE;
                SpKeys.keyLiveUserSig();
                // The sig is written before the login call, which reads it back under the same key
                // "shared_zhibo_user_sig".
                prefsHelper.putString("shared_zhibo_user_sig", JsonHelper.INSTANCE.getString(data, "userSig"));
                prefsHelper = PrefsHelper.INSTANCE;
                SpKeys.keyLiveToken();
                prefsHelper.putString("shared_zhibo_token", JsonHelper.INSTANCE.getString(data, "token"));
                LoadingDialog.setMessage("直播初始化");
                String str3 = this.username;
                LoginHolder loginHolder = new LoginHolder(this);
                ILiveLoginManager iLiveLoginManager = ILiveLoginManager.ILVBLoginHolder.instance;
                prefsHelper = PrefsHelper.INSTANCE;
                SpKeys.keyLiveUserSig();
                // LoginCallback receives a LoginHolder that wraps this action, so SDK success
                // invokes this.callback and failure dismisses the loading dialog.
                iLiveLoginManager.iLiveLogin(str3, prefsHelper.getString("shared_zhibo_user_sig", ""), new LoginCallback(loginHolder));
                break;
            case 10005:
                // register the account first, then log in again
                LoadingDialog.setMessage("直播初始化");
                Activity activity = this.activity;
                String str4 = this.username;
                String str5 = this.password;
                Function0 backNow = this.callback;
                // The four fields are checked in turn, and the first null one throws before
                // registration starts.
                if (activity == null) {
                    Intrinsics.checkNotNullParameter(activity, "activity");
                    throw null;
                } else if (str4 == null) {
                    Intrinsics.checkNotNullParameter(str4, "zhangHao");
                    throw null;
                } else if (str5 == null) {
                    Intrinsics.checkNotNullParameter(str5, "miMa");
                    throw null;
                } else if (backNow == null) {
                    Intrinsics.checkNotNullParameter(backNow, "back");
                    throw null;
                } else {
                    // ZhiBoSigAction takes the password before the callback; after a successful
                    // registration it builds a new ZhiBoLoginAction from these same values.
                    ZhiBoSigAction zhiBoSigAction = new ZhiBoSigAction(activity, str4, str5, backNow);
                    ApiClient.INSTANCE.registerLiveAccount(activity, str4, str5, zhiBoSigAction, null);
                    break;
                }
            default:
                // For codes other than 0 and 10005, the completion function is not run; the dialog
                // is dismissed and a debug line is logged.
                LoadingDialog.dismiss();
                AppLog.logDebug("返回数据错误");
                break;
        }
        return Unit.INSTANCE;
    }
}
