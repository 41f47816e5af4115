/*
 * Closes ElleRexPingLunActivity with a null result once the server reports success; on failure the
 * activity stays open.
 */
package app.ellerex.detail;

import app.base.BaseActivity;
import app.net.api.ResponseHelper;
import com.example.beicaiyuan.view.ElleRex.ElleRexPingLunActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReplySuccessCallback extends Lambda implements Function1 {
  public final ElleRexPingLunActivity activity;

  public ReplySuccessCallback(ElleRexPingLunActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public Object invoke(Object obj) {
    String resultStr = (String)obj;
    if (resultStr == null) {
      Intrinsics.checkNotNullParameter(resultStr, "resultStr");
      throw null;
    }
    // The success flag lives on the shared ResponseHelper instance, so it must be checked right
    // after this parse.
    ResponseHelper.parseResult(ResponseHelper.instance, activity, resultStr, false, false, 12);
    if (ResponseHelper.instance.isSuccess()) {
      activity.finishWithResult(null);
    }
    return Unit.INSTANCE;
  }
}
