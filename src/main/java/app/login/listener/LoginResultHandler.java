/*
 * Handles the login request's response string. ResponseHelper parses it against the activity, and
 * the shared ResponseHelper instance is then asked whether the result succeeded. Only on success
 * is the response's "member" object saved as the user JSON in MyApplication and the login screen
 * closed with RESULT_OK. On failure nothing more happens here and the screen stays open.
 */
package app.login.listener;

import android.app.Activity;

import com.example.beicaiyuan.Base.MyApplication;
import com.example.beicaiyuan.view.WoDe.DengLuZhuCe.DengLuActivity;

import org.json.JSONObject;

import app.net.api.ResponseHelper;
import app.net.JsonHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LoginResultHandler extends Lambda<Unit> implements Function1<String, Unit> {

    public final DengLuActivity activity;

    public LoginResultHandler(DengLuActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(String resultStr) {
        JSONObject jsonObject;
        // A null response throws from checkNotNullParameter before any parsing.
        if (resultStr == null) {
            Intrinsics.checkNotNullParameter(resultStr, "resultStr");
        }
        // mask 12 leaves both flags at their default values
        jsonObject = ResponseHelper.parseResultWithDefaults(
                ResponseHelper.instance, activity, resultStr, false, false, 12);
        if (ResponseHelper.instance.isSuccess()) {
            jsonObject = JsonHelper.instance.getJsonObject(jsonObject, "member");
            MyApplication.getInstance().saveUserJson(jsonObject);
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
        return Unit.INSTANCE;
    }

}
