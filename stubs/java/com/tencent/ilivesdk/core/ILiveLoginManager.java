// Stand-in for the Tencent iLive SDK class com.tencent.ilivesdk.core.ILiveLoginManager, written from the app's
// callers (ZhiBoLoginAction, which reaches the instance through the SDK's holder class).
// The live service is not contacted: every login succeeds, reported on the main looper.
package com.tencent.ilivesdk.core;

import android.os.Handler;
import android.os.Looper;

import com.tencent.ilivesdk.ILiveCallBack;

public final class ILiveLoginManager {
    private final Handler main = new Handler(Looper.getMainLooper());
    private String myUserId;

    private ILiveLoginManager() {
    }

    /** The identifier of the logged-in user, or null before a login; the sender of this user's messages. */
    public String getMyUserId() {
        return myUserId;
    }

    public void iLiveLogin(final String id, String sig, final ILiveCallBack callBack) {
        main.post(new Runnable() {
            @Override
            public void run() {
                myUserId = id;
                callBack.onSuccess(id);
            }
        });
    }

    public static final class ILVBLoginHolder {
        public static final ILiveLoginManager instance = new ILiveLoginManager();

        private ILVBLoginHolder() {
        }
    }
}
