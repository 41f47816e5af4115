/*
 * First handler of the WeChat login chain, run with the response that carries the access token. It
 * parses that response, reads access_token and openid, and sends a form request to the user-info
 * URL built by WXPayHelper. A WeChatUserInfoHandler bound to this handler is the result callback.
 * That handler, and WeChatBindCallback after it, reach the WXEntryActivity through this object's
 * activity field.
 */
package app.wechat.login;

import android.content.Context;

import app.dialog.MessageDialog;
import app.net.HttpHelper;
import app.net.JsonHelper;
import app.wxpay.WXPayHelper;

import com.example.beicaiyuan.wxapi.WXEntryActivity;

import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class WeChatTokenHandler extends Lambda implements Function1 {
   public final WXEntryActivity activity;

   public WeChatTokenHandler(WXEntryActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object resultStr) {
      String result = (String)resultStr;

      if (result == null) {
         Intrinsics.checkNotNullParameter(result, "resultStr");
         throw null;
      }
      WXEntryActivity context = this.activity;
      // Both the response and the activity must be non-null; checkNotNullParameter throws
      // NullPointerException otherwise.
      if (context == null) {
         Intrinsics.checkNotNullParameter(context, "context");
         throw null;
      }

      // 解析返回的JSON，失败时提示并返回
      JSONObject resultJson;
      // On a JSONException a message is shown and the chain stops. The user-info request is not
      // sent.
      try {
         // Surrounding whitespace is trimmed first, so a reply with a trailing newline still
         // parses.
         String normalized = StringsKt.trim(result).toString();
         resultJson = new JSONObject(normalized);
      } catch (JSONException e) {
         e.printStackTrace();
         MessageDialog.show(MessageDialog.INSTANCE, context, null, "返回Json异常", null, null, 0.0F, 0.0F, 0, null, 0, null, 0, false, 0.0F, 0, false, 65530);
         return Unit.INSTANCE;
      }

      // Both values are read through JsonHelper and passed straight to buildUserInfoUrl below.
      String accessToken = JsonHelper.instance.getString(resultJson, "access_token");
      String openId = JsonHelper.instance.getString(resultJson, "openid");
      // 用access_token和openid请求用户信息
      HttpHelper.requestForm(HttpHelper.instance, (Context)this.activity, (HashMap)null, (Function1)(new WeChatUserInfoHandler(this)), (Function0)null, (Function0)null, (Function0)NoOpCallback.INSTANCE, WXPayHelper.instance.buildUserInfoUrl(accessToken, openId), 0, false, (String)null, (ArrayList)null, false, 3994);
      return Unit.INSTANCE;
   }
}
