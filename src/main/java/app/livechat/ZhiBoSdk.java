/*
 * Sets up the live SDK stack. It configures the messaging manager's reporting and log level,
 * initialises the SDK, and then initialises the room manager with MsgListenerHub as the room
 * message listener.
 */
package app.livechat;

import android.app.Application;

import com.tencent.TIMLogLevel;
import com.tencent.TIMManager;
import com.tencent.ilivesdk.ILiveSDK;
import com.tencent.ilivesdk.core.ILiveRoomConfig;
import com.tencent.ilivesdk.core.ILiveRoomManager;

public class ZhiBoSdk {
    public static void initSdk(Application context) {
        TIMManager.getInstance().disableBeaconReport();
        TIMManager.getInstance().setLogLevel(TIMLogLevel.INFO);
        ILiveSDK.TIMSdkHolder.instance.initSdk(context, 1400027849, 11656);
        // Through this registration, every room message goes to the hub, which forwards it to its
        // listeners.
        ILiveRoomManager.getInstance().init(new ILiveRoomConfig().setRoomMsgListener(MsgListenerHub.getInstance()));
    }

    public interface SdkCallback {
    }
}
