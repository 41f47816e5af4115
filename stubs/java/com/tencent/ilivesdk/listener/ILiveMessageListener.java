// Stand-in for the Tencent iLive SDK interface com.tencent.ilivesdk.listener.ILiveMessageListener, written from the
// app's callers (MsgListenerHub, ZhiBoActivity).
package com.tencent.ilivesdk.listener;

import com.tencent.ilivesdk.data.ILiveMessage;

public interface ILiveMessageListener {
    void onNewMessage(ILiveMessage message);
}
