/*
 * Handles the string reply of the price request that CardBindFragment.sendSmsCode starts. The
 * reply is parsed through ResponseHelper against the fragment's activity. When ResponseHelper
 * reports success, the reply's "price" value is written into the fragment's
 * fragZhaiPeiKaTvShuLiang text view. The root view is read when the reply arrives, so the fragment
 * must still hold its inflated mView at that moment.
 */
package app.card.detail;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.example.beicaiyuan.R;

import org.json.JSONObject;

import app.net.JsonHelper;
import app.net.api.ResponseHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BalanceLoadCallback extends Lambda implements Function1 {
  public final CardBindFragment fragment;

  public BalanceLoadCallback(CardBindFragment cardBindFragment) {
    super(1);
    this.fragment = cardBindFragment;
  }

  @Override
  public Object invoke(Object obj) {
    String resultStr = (String) obj;
    // A null reply makes checkNotNullParameter throw, so the line after it is never reached and
    // nothing below runs.
    if (resultStr == null) {
      Intrinsics.checkNotNullParameter(resultStr, "resultStr");
      throw  null;
    }
    ResponseHelper responseHelper = ResponseHelper.instance;
    FragmentActivity activity = this.fragment.getActivity();
    // The fragment must still be attached when the reply arrives; with no activity the callback
    // throws here.
    if (activity == null) {
      Intrinsics.throwNpe();
      throw  null;
    }
    Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
    JSONObject resultObj = ResponseHelper.parseResult(responseHelper, activity, resultStr, false, false, 12);
    // Success is read from the shared ResponseHelper.instance rather than from resultObj; on
    // failure the label keeps its old text.
    if (ResponseHelper.instance.isSuccess()) {
      View findViewById = CardBindFragment.getRootView(this.fragment).findViewById(R.id.fragZhaiPeiKaTvShuLiang);
      Intrinsics.checkExpressionValueIsNotNull(findViewById, "mView.findViewById<TextV\u2026.fragZhaiPeiKaTvShuLiang)");
      ((TextView) findViewById).setText(JsonHelper.instance.getString(resultObj, "price"));
    }
    return Unit.INSTANCE;
  }
}
