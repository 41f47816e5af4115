/*
 * Handles the registration response: ResponseHelper parses it, and when it reports success the
 * screen closes. Before closing, the "openId" intent extra decides what happens. If it is blank,
 * the message from ResponseHelper is shown as a toast; if it is non-blank, the response's "member"
 * object is saved as the user JSON in MyApplication. On failure the screen stays open.
 */
package app.login.listener;

import android.widget.Toast;

import com.example.beicaiyuan.Base.MyApplication;
import com.example.beicaiyuan.view.WoDe.DengLuZhuCe.ZhuCeActivity;

import org.json.JSONObject;

import app.net.api.ResponseHelper;
import app.net.JsonHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RegisterResultHandler extends Lambda<Unit> implements Function1<String, Unit> {

    public final ZhuCeActivity activity;

    public RegisterResultHandler(ZhuCeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(String resultStr) {
        JSONObject jsonObject;
        // A null response throws here before parsing.
        if (resultStr == null) {
            Intrinsics.checkNotNullParameter(resultStr, "resultStr");
        }
        // mask 12 leaves both flags at their default values
        jsonObject = ResponseHelper.parseResultWithDefaults(
                ResponseHelper.instance, activity, resultStr, false, false, 12);
        if (ResponseHelper.instance.isSuccess()) {
            String openId = activity.getIntent().getStringExtra("openId");
            // A missing openId extra makes this check throw, so the extra has to be present
            // whenever registration succeeds.
            Intrinsics.checkExpressionValueIsNotNull(openId, "intent.getStringExtra(\"openId\")");
            if (kotlin.text.StringsKt.isBlank(openId)) {
                String message = ResponseHelper.instance.getMessage();
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            } else {
                jsonObject = JsonHelper.instance.getJsonObject(jsonObject, "member");
                MyApplication.getInstance().saveUserJson(jsonObject);
            }
            activity.finish();
        }
        return Unit.INSTANCE;
    }

}
