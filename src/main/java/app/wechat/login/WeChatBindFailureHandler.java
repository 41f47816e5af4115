/*
 * Zero-argument callback given to ApiClient.wxLogin alongside WeChatBindCallback; it finishes the
 * WXEntryActivity, reached through WeChatUserInfoHandler and WeChatTokenHandler.
 */
package app.wechat.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WeChatBindFailureHandler extends Lambda implements Function0 {
   public final WeChatUserInfoHandler owner;

   public WeChatBindFailureHandler(WeChatUserInfoHandler owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public Object invoke() {
      this.owner.owner.activity.finishActivity();
      return Unit.INSTANCE;
   }
}
