/*
 * Handles the server reply to saving the address form. On success the form finishes with a null
 * result intent. On failure the form stays open with the user's input in place.
 */
package app.address.action;

import app.base.BaseActivity;
import app.net.api.ResponseHelper;

import com.example.beicaiyuan.view.WoDe.DiZhiGuanLi.DiZhiXinZengActivity;

public final class SaveAddressResponse extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DiZhiXinZengActivity activity;

    @Override
    public Object invoke(Object obj) {
        String resultStr = (String) obj;
        if (resultStr == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resultStr, "resultStr");
            throw null;
        }
        ResponseHelper.parseResult(ResponseHelper.instance, this.activity, resultStr, false, false, 12);
        if (ResponseHelper.instance.isSuccess()) {
            this.activity.finishWithResult(null);
        }
        return kotlin.Unit.INSTANCE;
    }

    public SaveAddressResponse(DiZhiXinZengActivity activity) {
        super(1);
        this.activity = activity;
    }
}
