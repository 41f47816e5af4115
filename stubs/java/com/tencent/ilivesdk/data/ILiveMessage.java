// Stand-in for the Tencent iLive SDK class com.tencent.ilivesdk.data.ILiveMessage, written from the app's callers
// (MsgListenerHub, ZhiBoActivity).
package com.tencent.ilivesdk.data;

public abstract class ILiveMessage {
    private String sender;

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }
}
