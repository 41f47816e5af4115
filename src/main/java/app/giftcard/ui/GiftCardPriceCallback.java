/*
 * Parses a response string with ResponseHelper.instance and, on success, writes the JSON "price"
 * value, read through JsonHelper, into the TextView fragLiPinKaTvShuLiang in the fragment's root
 * view.
 */
package app.giftcard.ui;

import android.view.View;
import android.widget.TextView;

import com.example.beicaiyuan.R;
import app.net.api.ResponseHelper;
import app.net.JsonHelper;

import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class GiftCardPriceCallback extends Lambda implements Function1 {
    public final GiftCardFragment fragment;

    @Override
    public Object invoke(Object value) {
        String resultStr = (String)value;
        if (resultStr != null) {
            ResponseHelper helper = ResponseHelper.instance;
            // If the fragment is detached, getActivity returns null and the late response is
            // ignored.
            FragmentActivity activity = this.fragment.getActivity();
            if (activity == null) {
                return Unit.INSTANCE;
            } else {
                Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
                // The parsed JSONObject is kept because the price is read from it below; the
                // success flag comes from the helper state that this same call sets.
                JSONObject result = ResponseHelper.parseResult$default(helper, activity, resultStr, false, false, 12);
                if (ResponseHelper.instance.isSuccess()) {
                    View priceView = GiftCardFragment.requireRootView(fragment).findViewById(R.id.fragLiPinKaTvShuLiang);
                    // If findViewById finds no such view, this check throws before the cast and
                    // setText.
                    Intrinsics.checkNotNullExpressionValue(priceView, "mView.findViewById<TextV\u2026id.fragLiPinKaTvShuLiang)");
                    ((TextView) priceView).setText(JsonHelper.instance.getString(result, "price"));
                }

                return Unit.INSTANCE;
            }
        } else {
            // A null response fails the parameter check and throws before the fragment is touched.
            Intrinsics.checkNotNullParameter(resultStr, "resultStr");
            throw null;
        }
    }

    public GiftCardPriceCallback(final GiftCardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
