/*
 * Handles the reply of the activation request that CardBindFragment.submitForm sends. The reply is
 * parsed through ResponseHelper. On success, the edit texts inside the fragZhaiPeiKaKaHao,
 * fragZhaiPeiKaMiMa, fragZhaiPeiKaShouJi and fragZhaiPeiKaYanZhengMa wrappers are emptied, and a
 * MessageDialog shows ResponseHelper's message. On failure the form keeps what the user typed.
 */
package app.card.detail;

import androidx.fragment.app.FragmentActivity;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.Tools.MyLayoutEditText;

import app.dialog.MessageDialog;
import app.net.api.ResponseHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindResultCallback extends Lambda implements Function1 {
  public final CardBindFragment fragment;

  public BindResultCallback(CardBindFragment cardBindFragment) {
    super(1);
    this.fragment = cardBindFragment;
  }

  @Override
  public Object invoke(Object obj) {
    String resultStr = (String) obj;
    if (resultStr == null) {
      Intrinsics.checkNotNullParameter(resultStr, "resultStr");
      throw  null;
    }
    ResponseHelper responseHelper = ResponseHelper.instance;
    FragmentActivity activity = this.fragment.getActivity();
    if (activity == null) {
      Intrinsics.throwNpe();
      throw  null;
    }
    Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
    // The parsed object is discarded; only the success flag and the message held by
    // ResponseHelper.instance are used afterwards.
    ResponseHelper.parseResult(responseHelper, activity, resultStr, false, false, 12);
    // Each setText below notifies the RequiredFieldsWatcher instances that
    // CardBindFragment.onCreateView attached to these same edit texts.
    if (ResponseHelper.instance.isSuccess()) {
      ((MyLayoutEditText) CardBindFragment.getRootView(this.fragment).findViewById(R.id.fragZhaiPeiKaKaHao)).getEdtNeiRong().setText("");
      ((MyLayoutEditText) CardBindFragment.getRootView(this.fragment).findViewById(R.id.fragZhaiPeiKaMiMa)).getEdtNeiRong().setText("");
      ((MyLayoutEditText) CardBindFragment.getRootView(this.fragment).findViewById(R.id.fragZhaiPeiKaShouJi)).getEdtNeiRong().setText("");
      ((MyLayoutEditText) CardBindFragment.getRootView(this.fragment).findViewById(R.id.fragZhaiPeiKaYanZhengMa)).getEdtNeiRong().setText("");
      MessageDialog messageDialog = MessageDialog.INSTANCE;
      // The dialog needs an attached activity; a detached fragment throws here after the fields
      // are already cleared.
      FragmentActivity activity2 = this.fragment.getActivity();
      if (activity2 == null) {
        Intrinsics.throwNpe();
        throw  null;
      }
      Intrinsics.checkExpressionValueIsNotNull(activity2, "activity!!");
      String str = null;
      // The second argument is passed as null, and the message text comes from
      // ResponseHelper.instance, not from the reply string.
      MessageDialog.show$default(messageDialog, activity2, str, ResponseHelper.instance.getMessage(), null, null, 0.0f, 0.0f, 0, null, 0, null, 0, false, 0.0f, 0, false, 61434);
    }
    return Unit.INSTANCE;
  }
}
