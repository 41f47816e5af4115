/*
 * Handles taps on the text view of the fragZhaiPeiKaYanZhengMa input. If the fragZhaiPeiKaShouJi
 * input is blank, it only shows a toast. Otherwise it creates a CountdownTask on that text view,
 * stores it in the fragment's smsTimer and starts it. It then requests getVerificationCode for the
 * entered text, using ShowResultDelayed on the activity and RetryIfPending holding the timer as
 * the two handlers.
 */
package app.card.detail;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.Tools.MyLayoutEditText;

import app.area.RetryIfPending;
import app.area.ShowResultDelayed;
import app.net.api.ApiClient;
import app.ui.widget.CountdownTask;
import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SendSmsClickListener implements View.OnClickListener {
  public final CardBindFragment fragment;

  public SendSmsClickListener(CardBindFragment cardBindFragment) {
    this.fragment = cardBindFragment;
  }

  @Override
  public final void onClick(View view) {
    Editable text = ((MyLayoutEditText) CardBindFragment.getRootView(this.fragment).findViewById(R.id.fragZhaiPeiKaShouJi)).getEdtNeiRong().getText();
    Intrinsics.checkExpressionValueIsNotNull(text, "mView.findViewById<MyLay\u2026KaShouJi).edtNeiRong.text");
    // isBlank treats whitespace-only input as empty, so "   " shows the toast and sends nothing.
    if (StringsKt.isBlank(text)) {
      FragmentActivity activity = this.fragment.getActivity();
      if (activity == null) {
        Intrinsics.throwNpe();
        throw  null;
      }
      Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
      Toast.makeText(activity, R.string.qingShuRuShouJiHaoMa, 0).show();
      return;
    }
    CardBindFragment cardBindFragment = this.fragment;
    // Each tap replaces smsTimer without stopping the previous CountdownTask, and onDestroyView
    // stops only the one stored last.
    cardBindFragment.smsTimer = new CountdownTask<>(((MyLayoutEditText) CardBindFragment.getRootView(cardBindFragment).findViewById(R.id.fragZhaiPeiKaYanZhengMa)).getTvNeiRong(), 0L, 2);
    CountdownTask<TextView> countdownTask = this.fragment.smsTimer;
    if (countdownTask != null) {
      // The countdown starts before the request goes out, and RetryIfPending receives the same
      // timer instance.
      countdownTask.start();
    }
    FragmentActivity activity2 = this.fragment.getActivity();
    if (activity2 == null) {
      Intrinsics.throwNpe();
      throw  null;
    }
    Intrinsics.checkExpressionValueIsNotNull(activity2, "activity!!");
    String readEditText = ViewUtils.readEditText((MyLayoutEditText) CardBindFragment.getRootView(this.fragment).findViewById(R.id.fragZhaiPeiKaShouJi));
    CountdownTask<TextView> countdownTask2 = this.fragment.smsTimer;
    if (countdownTask2 == null) {
      Intrinsics.throwNpe();
      throw  null;
    } else if (readEditText != null) {
      ApiClient.INSTANCE.getVerificationCode(activity2, readEditText, 2, new ShowResultDelayed(activity2), new RetryIfPending(countdownTask2));
    } else {
      // A null number makes checkNotNullParameter throw before any request is sent.
      Intrinsics.checkNotNullParameter(readEditText, "shouJi");
      throw  null;
    }
  }
}
