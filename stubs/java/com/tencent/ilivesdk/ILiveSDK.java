// Stand-in for the Tencent iLive SDK class com.tencent.ilivesdk.ILiveSDK, written from the app's callers
// (ZhiBoSdk, which reaches the instance through the SDK's holder class).
package com.tencent.ilivesdk;

import android.content.Context;

public final class ILiveSDK {
    private Context appContext;
    private int appId;
    private int accountType;

    private ILiveSDK() {
    }

    /** Keeps the app's context and account; the stand-in talks to no service with them. */
    public void initSdk(Context context, int appId, int accountType) {
        this.appContext = context.getApplicationContext();
        this.appId = appId;
        this.accountType = accountType;
    }

    public static final class TIMSdkHolder {
        public static final ILiveSDK instance = new ILiveSDK();

        private TIMSdkHolder() {
        }
    }
}
