// Stand-in for the Tencent iLive SDK class com.tencent.ilivesdk.core.ILiveRoomConfig, written from the app's
// callers (ZhiBoSdk).
package com.tencent.ilivesdk.core;

import com.tencent.ilivesdk.listener.ILiveMessageListener;

public class ILiveRoomConfig {
    ILiveMessageListener roomMsgListener;

    public ILiveRoomConfig() {
    }

    public ILiveRoomConfig setRoomMsgListener(ILiveMessageListener listener) {
        roomMsgListener = listener;
        return this;
    }
}
