/*
 * Handles a response string for GiftCardFragment. It parses the string through the shared
 * ResponseHelper.instance. When the helper then reports success, it empties the four
 * MyLayoutEditText inputs fragLiPinKaKaHao, fragLiPinKaMiMa, fragLiPinKaShouJi and
 * fragLiPinKaYanZhengMa in the fragment's root view. It then shows the helper's message in a
 * MessageDialog on the fragment's activity.
 */
package app.giftcard.ui;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.Tools.MyLayoutEditText;
import app.net.api.ResponseHelper;
import app.dialog.MessageDialog;

import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExchangeResultCallback extends Lambda implements Function1 {
    public final GiftCardFragment fragment;

    @Override
    public Object invoke(Object value) {
        String resultStr = (String)value;
        if (resultStr != null) {
            ResponseHelper helper = ResponseHelper.instance;
            // A detached fragment has no activity, and the late response is ignored.
            FragmentActivity activity = this.fragment.getActivity();
            if (activity == null) {
                return Unit.INSTANCE;
            } else {
                Intrinsics.checkNotNullExpressionValue(activity, "activity!!");

                // The parse must run first, because isSuccess and getMessage below read the state
                // that this call leaves on the shared helper.
                ResponseHelper.parseResult$default(helper, activity, resultStr, false, false, 12);

                // on success clear the form and show the server message
                if (ResponseHelper.instance.isSuccess()) {
                    ((MyLayoutEditText)GiftCardFragment.requireRootView(fragment).findViewById(R.id.fragLiPinKaKaHao)).getEdtNeiRong().setText("");
                    ((MyLayoutEditText)GiftCardFragment.requireRootView(fragment).findViewById(R.id.fragLiPinKaMiMa)).getEdtNeiRong().setText("");
                    ((MyLayoutEditText)GiftCardFragment.requireRootView(fragment).findViewById(R.id.fragLiPinKaShouJi)).getEdtNeiRong().setText("");
                    ((MyLayoutEditText)GiftCardFragment.requireRootView(fragment).findViewById(R.id.fragLiPinKaYanZhengMa)).getEdtNeiRong().setText("");
                    MessageDialog dialog = MessageDialog.INSTANCE;
                    // The activity is fetched again here rather than reused from above; if it has
                    // become null in between, throwNpe throws and no dialog is shown.
                    FragmentActivity dialogActivity = this.fragment.getActivity();
                    if (dialogActivity == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }

                    Intrinsics.checkNotNullExpressionValue(dialogActivity, "activity!!");
                    MessageDialog.show$default(dialog, dialogActivity, (String)null, ResponseHelper.instance.getMessage(), null, null, 0.0F, 0.0F, 0, (String)null, 0, (String)null, 0, false, 0.0F, 0, false, 61434);
                }

                return Unit.INSTANCE;
            }
        } else {
            // A null response string fails the parameter check and throws, so the throw null after
            // it is not reached.
            Intrinsics.checkNotNullParameter(resultStr, "resultStr");
            throw null;
        }
    }

    public ExchangeResultCallback(GiftCardFragment fragment) {
        // Arity 1 given to Lambda matches the single-argument invoke.
        super(1);
        this.fragment = fragment;
    }
}
