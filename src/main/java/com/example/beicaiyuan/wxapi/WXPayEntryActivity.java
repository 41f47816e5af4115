/*
 * Receives WeChat SDK callbacks after a payment. The shared API from WXPayHelper dispatches the
 * launching intent to onResp. onResp records the outcome as an int preference under
 * shared_weixin_pay_code and then closes the screen.
 */
package com.example.beicaiyuan.wxapi;

import android.os.Bundle;

import app.base.BaseActivity;
import app.ui.widget.PrefsHelper;
import app.wxpay.WXPayHelper;
import app.model.SpKeys;

import com.example.beicaiyuan.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public final class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_wxpay_entry);
    WXPayHelper.INSTANCE.getApi().handleIntent(getIntent(), this);
  }

  @Override // com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
  public void onReq(BaseReq baseReq) {
  }

  @Override // com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
  public void onResp(BaseResp baseResp) {
    // type 5 is a payment response; anything else is stored as 1000
    if (baseResp == null || baseResp.getType() != 5) {
      PrefsHelper prefs = PrefsHelper.INSTANCE;
      SpKeys.keyWeixinPayCode();
      prefs.putInt("shared_weixin_pay_code", 1000);
    } else {
      PrefsHelper prefs = PrefsHelper.INSTANCE;
      SpKeys.keyWeixinPayCode();
      // errCode is stored unchanged, so a stored 0 means the SDK reported success.
      prefs.putInt("shared_weixin_pay_code", baseResp.errCode);
    }
    // Closing runs on both branches, after the preference is written.
    finishActivity();
  }
}
