/*
 * Final step of the WeChat login chain, handling the app server's reply to ApiClient.wxLogin. It
 * parses the reply with ResponseHelper. On success it stores the reply's member object through
 * MyApplication.saveUserJson. Otherwise it opens ZhuCeActivity, prefilled with the WeChat profile
 * values captured when this callback was built.
 */
package app.wechat.login;

import app.net.JsonHelper;
import app.net.api.ResponseHelper;

import com.example.beicaiyuan.Base.MyApplication;
import com.example.beicaiyuan.view.WoDe.DengLuZhuCe.ZhuCeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class WeChatBindCallback extends Lambda implements Function1 {
   public final WeChatUserInfoHandler owner;
   public final String openId;
   public final String unionId;
   public final String nickname;
   public final String avatarUrl;

   public WeChatBindCallback(WeChatUserInfoHandler owner, String openId, String unionId, String nickname, String avatarUrl) {
      super(1);
      this.owner = owner;
      this.openId = openId;
      this.unionId = unionId;
      this.nickname = nickname;
      this.avatarUrl = avatarUrl;
   }

   @Override
   public Object invoke(Object resultStr) {
      String result = (String)resultStr;

      // A null reply throws NullPointerException through checkNotNullParameter.
      if (result == null) {
         Intrinsics.checkNotNullParameter(result, "resultStr");
         throw null;
      } else {
         // The activity is reached through two owners: WeChatUserInfoHandler, then
         // WeChatTokenHandler, which holds the WXEntryActivity.
         JSONObject resultJson = ResponseHelper.parseResult(ResponseHelper.instance, this.owner.owner.activity, result, false, false, 12);
         // isSuccess reflects the parseResult call just made on the same shared instance.
         if (ResponseHelper.instance.isSuccess()) {
            MyApplication.getInstance().saveUserJson(JsonHelper.instance.getJsonObject(resultJson, "member"));
         } else {
            // 不成功时带上微信资料打开注册页面
            ZhuCeActivity.Launcher.launch(
                    ZhuCeActivity.Companion, this.owner.owner.activity, null,
                    this.openId, this.unionId, this.nickname, this.avatarUrl, 0, 66);
         }

         return Unit.INSTANCE;
      }
   }
}
