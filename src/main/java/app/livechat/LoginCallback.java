/*
 * Handles the live SDK login result. An error logs and dismisses the loading dialog. Success runs
 * the completion function of the ZhiBoLoginAction held behind the callback.
 */
package app.livechat;

import com.tencent.ilivesdk.ILiveCallBack;

import app.ui.widget.AppLog;
import app.area.LoadingDialog;

public final class LoginCallback implements ILiveCallBack {
    public final ZhiBoSdk.SdkCallback callback;

    @Override
    public void onError(String module, int code, String desc) {
        AppLog.logInfo("直播登录失败");
        LoadingDialog.dismiss();
    }

    @Override
    public void onSuccess(Object data) {
        ((LoginHolder) this.callback).loginAction.callback.invoke();
    }

    public LoginCallback(ZhiBoSdk.SdkCallback callback) {
        this.callback = callback;
    }
}
