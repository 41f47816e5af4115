// Stand-in for the Tencent iLive SDK class com.tencent.ilivesdk.data.msg.ILiveTextMessage, written from the app's
// callers (SendMessageClickListener, ZhiBoActivity).
package com.tencent.ilivesdk.data.msg;

import com.tencent.ilivesdk.data.ILiveMessage;

public class ILiveTextMessage extends ILiveMessage {
    private final String text;

    public ILiveTextMessage(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
