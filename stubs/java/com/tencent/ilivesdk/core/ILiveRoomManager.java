// Stand-in for the Tencent iLive SDK class com.tencent.ilivesdk.core.ILiveRoomManager, written from the app's
// callers (ZhiBoSdk, ZhiBoActivity, app/livechat/*). The live service is not contacted: joining, quitting and
// sending succeed on the main looper. A sent group message goes to the send callback only: the room's message listener
// gets the others' messages, and no one else is in the stand-in's room.
package com.tencent.ilivesdk.core;

import android.os.Handler;
import android.os.Looper;

import com.tencent.ilivesdk.ILiveCallBack;
import com.tencent.ilivesdk.data.msg.ILiveTextMessage;
import com.tencent.ilivesdk.view.AVRootView;

public final class ILiveRoomManager {
    private static final ILiveRoomManager INSTANCE = new ILiveRoomManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private ILiveRoomConfig config;
    private AVRootView rootView;
    private int roomId;
    private ILiveRoomOption option;
    private boolean speakerEnabled = true;
    private boolean paused;

    private ILiveRoomManager() {
    }

    public static ILiveRoomManager getInstance() {
        return INSTANCE;
    }

    public void init(ILiveRoomConfig config) {
        this.config = config;
    }

    public void initAvRootView(AVRootView view) {
        rootView = view;
    }

    public void joinRoom(final int roomId, final ILiveRoomOption option, final ILiveCallBack callBack) {
        main.post(new Runnable() {
            @Override
            public void run() {
                ILiveRoomManager.this.roomId = roomId;
                ILiveRoomManager.this.option = option;
                callBack.onSuccess(roomId);
            }
        });
    }

    public void quitRoom(final ILiveCallBack callBack) {
        main.post(new Runnable() {
            @Override
            public void run() {
                int left = roomId;
                roomId = 0;
                option = null;
                callBack.onSuccess(left);
            }
        });
    }

    /** The callback gets the sent message, from the logged-in user. */
    public void sendGroupMessage(final ILiveTextMessage message, final ILiveCallBack callBack) {
        message.setSender(ILiveLoginManager.ILVBLoginHolder.instance.getMyUserId());
        main.post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(message);
            }
        });
    }

    public void enableSpeaker(boolean enable) {
        speakerEnabled = enable;
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
    }

    /** (The SDK's spelling.) Leaves the room without a callback and lets go of the render view. */
    public void onDestory() {
        roomId = 0;
        option = null;
        rootView = null;
    }
}
