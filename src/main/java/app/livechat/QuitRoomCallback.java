/*
 * Finishes the given activity once the room has been quit. An error is ignored, so the activity
 * then stays open.
 */
package app.livechat;

import android.app.Activity;

import com.tencent.ilivesdk.ILiveCallBack;

public final class QuitRoomCallback implements ILiveCallBack {
    public final Activity activity;

    @Override
    public void onError(String module, int code, String desc) {
    }

    @Override
    public void onSuccess(Object data) {
        this.activity.finish();
    }

    public QuitRoomCallback(Activity activity) {
        this.activity = activity;
    }
}
