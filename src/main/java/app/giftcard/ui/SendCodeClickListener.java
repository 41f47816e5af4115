/*
 * Click handler that requests a verification code for the number typed in the fragLiPinKaShouJi
 * input. A blank number only shows a toast. Otherwise it builds a CountdownTask on the
 * fragLiPinKaYanZhengMa input's text view, stores it in the fragment's textHolder and starts it.
 * It then calls ApiClient.getVerificationCode with the activity, the number and 3, plus a
 * ShowResultDelayed on the activity and a RetryIfPending wrapping that same countdown.
 */
package app.giftcard.ui;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.Tools.MyLayoutEditText;
import app.area.RetryIfPending;
import app.area.ShowResultDelayed;
import app.net.api.ApiClient;
import app.ui.widget.CountdownTask;
import app.util.ViewUtils;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SendCodeClickListener implements View.OnClickListener {
    public final GiftCardFragment fragment;

    @Override
    public final void onClick(View view) {
        Editable phoneText = ((MyLayoutEditText)GiftCardFragment.requireRootView(fragment).findViewById(R.id.fragLiPinKaShouJi)).getEdtNeiRong().getText();
        Intrinsics.checkNotNullExpressionValue(phoneText, "mView.findViewById<MyLay\u2026KaShouJi).edtNeiRong.text");
        // isBlank treats empty and whitespace-only text alike, so a field holding only spaces also
        // gets the toast and no request.
        if (kotlin.text.StringsKt.isBlank(phoneText)) {

            FragmentActivity hintActivity = this.fragment.getActivity();
            // With no activity attached, throwNpe throws instead of showing the toast.
            if (hintActivity == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                Intrinsics.checkNotNullExpressionValue(hintActivity, "activity!!");
                Toast.makeText(hintActivity, R.string.qingShuRuShouJiHaoMa, Toast.LENGTH_SHORT).show();
            }
        } else {
            // start the countdown on the code field before requesting the code
            this.fragment.textHolder = new CountdownTask<>(((MyLayoutEditText)GiftCardFragment.requireRootView(fragment).findViewById(R.id.fragLiPinKaYanZhengMa)).getTvNeiRong(), 0L, 2);
            // The field is copied to a local so that the null check and start act on the same
            // reference.
            CountdownTask<TextView> counterHolder = this.fragment.textHolder;
            if (counterHolder != null) {
                counterHolder.start();
            }

            FragmentActivity currentActivity = this.fragment.getActivity();
            if (currentActivity == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                Intrinsics.checkNotNullExpressionValue(currentActivity, "activity!!");
                FragmentActivity activity = currentActivity;
                // The phone number is read again here through ViewUtils rather than reused
                // from the check above.
                String shouJi = ViewUtils.getInputText((MyLayoutEditText)GiftCardFragment.requireRootView(fragment).findViewById(R.id.fragLiPinKaShouJi));
                // The countdown just stored is read back from the field; if it is null by now,
                // this throws before any request is made.
                CountdownTask<TextView> countdown = this.fragment.textHolder;
                if (countdown == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else if (shouJi == null) {
                    // A null result from getInputText fails this check and throws, after the
                    // countdown has already started.
                    Intrinsics.checkNotNullParameter(shouJi, "shouJi");
                    throw null;
                } else {
                    // RetryIfPending receives the very CountdownTask that was started above, so
                    // whatever it does applies to that running countdown.
                    ApiClient.INSTANCE.getVerificationCode(activity, shouJi, 3, new ShowResultDelayed(activity), new RetryIfPending(countdown));
                }
            }
        }
    }

    public SendCodeClickListener(GiftCardFragment fragment) {
        this.fragment = fragment;
    }
}
