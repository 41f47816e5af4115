/*
 * Passes each room message to every listener in its list. ZhiBoSdk registers the single shared hub
 * as the room message listener.
 */
package app.livechat;

import com.tencent.ilivesdk.data.ILiveMessage;
import com.tencent.ilivesdk.listener.ILiveMessageListener;

import java.util.LinkedList;

public class MsgListenerHub implements ILiveMessageListener {

    public static MsgListenerHub instance;

    /**
     * Listeners are called in list order, and a listener added twice is called twice.
     */
    public LinkedList<ILiveMessageListener> listeners = new LinkedList<>();

    /**
     * Creates the hub on the first call and returns that same hub on later calls.
     */
    public static MsgListenerHub getInstance() {
        if (instance == null) {
            synchronized (MsgListenerHub.class) {
                if (instance == null) {
                    instance = new MsgListenerHub();
                }
            }
        }
        return instance;
    }

    @Override
    public void onNewMessage(ILiveMessage iLiveMessage) {
        // iterate over a copy so listeners may change the list while being notified
        for (ILiveMessageListener listener : new LinkedList<>(listeners)) {
            listener.onNewMessage(iLiveMessage);
        }
    }
}
