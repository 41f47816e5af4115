/*
 * Handles the nickname-update response by parsing it with ResponseHelper. On success it shows the
 * returned "nickname" in the settings nickname view and stores the same value in the application
 * user through putUserField. The value shown is the server's, not the text typed in the dialog. On
 * failure neither the view nor the user changes.
 */
package app.settings;

import android.widget.TextView;

import app.ids.ViewIds;
import app.net.JsonHelper;
import app.net.api.ResponseHelper;

import com.example.beicaiyuan.Base.MyApplication;
import com.example.beicaiyuan.view.WoDe.SheZhi.SheZhiActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class NicknameUpdateCallback extends Lambda implements Function1 {

   public final SheZhiActivity activity;

   @Override
   public final Object invoke(Object result) {
      String resultStr = (String)result;
      Intrinsics.checkParameterIsNotNull(resultStr, "resultStr");
      JSONObject data = ResponseHelper.parseResult$default(ResponseHelper.instance, this.activity, resultStr, false, false, 12);
      if(ResponseHelper.instance.isSuccess()) {
         TextView nicknameView = (TextView)this.activity.findCachedView(ViewIds.actSheZhiTvNiCheng);
         Intrinsics.checkExpressionValueIsNotNull(nicknameView, "actSheZhiTvNiCheng");
         // Both the view and the stored field read "nickname" from the same data, so they receive
         // the same value.
         nicknameView.setText(JsonHelper.instance.getString(data, "nickname"));
         MyApplication.getInstance().putUserField(this.activity, "nickname", JsonHelper.instance.getString(data, "nickname"));
      }

      return Unit.INSTANCE;
   }

   public NicknameUpdateCallback(SheZhiActivity activity) {
      super(1);
      this.activity = activity;
   }
}
