// Stand-in for the Tencent iLive SDK interface com.tencent.ilivesdk.ILiveCallBack, written from the app's callers
// (app/livechat: LoginCallback, JoinRoomCallback, QuitRoomCallback, SendMessageCallback).
package com.tencent.ilivesdk;

public interface ILiveCallBack<T> {
    void onSuccess(T data);

    void onError(String module, int errCode, String errMsg);
}
