/*
 * Handles a token response. It parses the response through ResponseHelper and, when that reports
 * success, writes the "token" string from the result into preferences under "shared_token", the
 * key TokenRefreshAction reads. On failure the stored token stays as it was.
 */
package app.cart.ui;

import androidx.fragment.app.FragmentActivity;

import app.model.SpKeys;
import app.net.JsonHelper;
import app.net.api.ResponseHelper;
import app.ui.widget.PrefsHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

//parses the token response and stores the token on success
public final class TokenSaveAction extends Lambda implements Function1 {
    public TokenSaveAction(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final HomeFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        if (str == null) {
            // A null response throws here before parsing.
            Intrinsics.checkNotNullParameter(str, "resultStr");
        }
        ResponseHelper responseHelper = ResponseHelper.instance;
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            // Throws if the fragment is detached, so nothing is stored in that case.
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        JSONObject jSONObjectParseResult = ResponseHelper.parseResult(responseHelper, activity, str, false, false, 8);
        // Success is read from the shared ResponseHelper instance, which the parse just above set.
        if (ResponseHelper.instance.isSuccess()) {
            PrefsHelper prefsHelper = PrefsHelper.instance;
            SpKeys.keyToken();
            // Each successful response overwrites any token stored before it.
            prefsHelper.putString("shared_token", JsonHelper.instance.getString(jSONObjectParseResult, "token"));
        }
        return Unit.INSTANCE;
    }
}
