/*
 * One-argument callback that takes a response string, parses it with ResponseHelper and, on
 * success, shows the "quantity" field on the ShangPinXiangQingActivity it holds. It extends the
 * Kotlin Lambda with arity 1 so it can be passed where a Function1 is expected.
 */
package app.product.detail;

import com.example.beicaiyuan.view.ShouYe.ShangPinXiangQing.ShangPinXiangQingActivity;

import org.json.JSONObject;

import app.net.api.ResponseHelper;
import app.net.JsonHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuantityCallback extends Lambda implements Function1 {
    public final ShangPinXiangQingActivity activity;

    @Override
    public Object invoke(Object o) {
        String resultStr = (String) o;
        if (resultStr != null) {
            // Success is read from ResponseHelper.instance after parsing, so that check must
            // follow parseResult; when it reports failure, showQuantity is not called and the
            // screen is left as it was.
            JSONObject result = ResponseHelper.parseResult(ResponseHelper.instance, this.activity, resultStr, false, false, 12);
            if (ResponseHelper.instance.isSuccess()) {
                this.activity.showQuantity(JsonHelper.instance.getString(result, "quantity"));
            }
        } else {
            Intrinsics.checkNotNullParameter(resultStr, "resultStr");
            throw null;
        }
        return Unit.INSTANCE;
    }

    public QuantityCallback(ShangPinXiangQingActivity receiver) {
        // Arity 1 matches the single response-string parameter of invoke.
        super(1);
        this.activity = receiver;
    }
}
