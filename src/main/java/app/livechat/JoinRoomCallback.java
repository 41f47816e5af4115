/*
 * Handles the result of joining a room. On error it shows a short toast, finishes the activity and
 * logs the error. On success it only logs.
 */
package app.livechat;

import android.app.Activity;
import android.widget.Toast;

import com.tencent.ilivesdk.ILiveCallBack;

import app.ui.widget.AppLog;
import kotlin.jvm.internal.Intrinsics;

public final class JoinRoomCallback implements ILiveCallBack {
    public final Activity activity;

    public JoinRoomCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String module, int code, String desc) {
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.checkNotNullParameter(activity, "context");
            throw null;
        }
        Toast.makeText(activity, "加入房间失败", 0).show();
        this.activity.finish();
        // Joins the three error values with dashes: module "A", code 5 and desc "x" give
        // "A---5----x".
        AppLog.logInfo(module + "---" + code + "----" + desc);
    }

    @Override
    public void onSuccess(Object data) {
        AppLog.logInfo("加入房间成功");
    }
}
