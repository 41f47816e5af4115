/*
 * Receives WeChat SDK callbacks. onCreate hands the launching intent to the shared API from
 * WXPayHelper, which calls onReq or onResp. Responses of type 2 close the screen. Type 1 responses
 * are read as login results by error code, and success starts a token request whose reply goes to
 * WeChatTokenHandler.
 */
package com.example.beicaiyuan.wxapi;

import android.os.Bundle;
import android.widget.Toast;

import app.base.BaseActivity;
import app.net.HttpHelper;
import app.wxpay.WXPayHelper;
import app.wechat.login.NoOpResultCallback;
import app.wechat.login.WeChatTokenHandler;

import com.example.beicaiyuan.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import kotlin.jvm.internal.Intrinsics;

public final class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_wxentry);
    WXPayHelper.INSTANCE.getApi().handleIntent(getIntent(), this);
  }

  @Override // com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
  public void onReq(BaseReq baseReq) {
  }

  @Override // com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
  public void onResp(BaseResp baseResp) {
    // A null response throws a NullPointerException instead of being ignored.
    if (baseResp == null) {
      Intrinsics.throwNpe();
      throw null;
    } else if (baseResp.getType() == 2) {
      finishActivity();
    } else if (baseResp.getType() == 1) {
        // Codes -4 and -2 each show a toast and close the screen, and 0 continues. Any other code,
        // like any other response type, returns and leaves the screen open.
        int i = baseResp.errCode;
        if (i != -4) {
            if (i != -2) {
                if (i != 0) {
                  return;
                }
                // login succeeded: exchange the auth code for an access token
                String str = ((SendAuth.Resp) baseResp).code;
                // The URL base comes from the system property app.wechat.url, defaulting to the
                // public WeChat API host. The auth code is appended without encoding. The activity
                // stays open after this call.
                HttpHelper.requestForm(HttpHelper.INSTANCE, this, null, new WeChatTokenHandler(this), null, null, NoOpResultCallback.INSTANCE, System.getProperty("app.wechat.url", "https://api.weixin.qq.com") + "/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code=" + str + "&grant_type=authorization_code", 0, false, null, null, false, 3994);
                return;
            }
            Toast.makeText(this, "用户取消", 0).show();
            finishActivity();
            return;
        }
        Toast.makeText(this, "用户拒绝", 0).show();
        finishActivity();
    }
  }
}
