/*
 * Second handler of the WeChat login chain, run with the user-info response that
 * WeChatTokenHandler requested. It trims and parses the JSON, reads openid, nickname, headimgurl
 * and unionid, and calls ApiClient.wxLogin. The reply goes to a WeChatBindCallback, and a
 * WeChatBindFailureHandler is the other callback. Both reach the WXEntryActivity through this
 * handler's owner.
 */
package app.wechat.login;

import app.dialog.MessageDialog;
import app.net.JsonHelper;
import app.net.api.ApiClient;

import com.example.beicaiyuan.wxapi.WXEntryActivity;

import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONException;
import org.json.JSONObject;

public final class WeChatUserInfoHandler extends Lambda implements Function1 {
   public final WeChatTokenHandler owner;

   public WeChatUserInfoHandler(WeChatTokenHandler owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public Object invoke(Object resultStr) {
      String result = (String)resultStr;

      if (result == null) {
         Intrinsics.checkNotNullParameter(result, "resultStr");
         throw null;
      }
      WXEntryActivity context = this.owner.activity;
      // The activity comes from the owning WeChatTokenHandler; a null response or activity throws
      // NullPointerException through checkNotNullParameter.
      if (context == null) {
         Intrinsics.checkNotNullParameter(context, "context");
         throw null;
      }

      // 解析返回的JSON，失败时提示并返回
      JSONObject resultJson;
      // On a JSONException a message is shown and the handler returns without calling wxLogin.
      try {
         // Trimming removes surrounding whitespace before JSONObject parses the text.
         String normalized = StringsKt.trim(result).toString();
         resultJson = new JSONObject(normalized);
      } catch (JSONException e) {
         e.printStackTrace();
         MessageDialog.show(MessageDialog.INSTANCE, context, null, "返回Json异常", null, null, 0.0F, 0.0F, 0, null, 0, null, 0, false, 0.0F, 0, false, 65530);
         return Unit.INSTANCE;
      }

      String openId = JsonHelper.instance.getString(resultJson, "openid");
      String nickname = JsonHelper.instance.getString(resultJson, "nickname");
      JsonHelper.instance.getString(resultJson, "sex");
      String avatarUrl = JsonHelper.instance.getString(resultJson, "headimgurl");
      String unionId = JsonHelper.instance.getString(resultJson, "unionid");
      // The same values also go into WeChatBindCallback, which reuses them to prefill registration
      // when the login reply is not a success.
      ApiClient.INSTANCE.wxLogin(this.owner.activity, openId, unionId, new WeChatBindCallback(this, openId, unionId, nickname, avatarUrl), new WeChatBindFailureHandler(this));
      return Unit.INSTANCE;
   }
}
