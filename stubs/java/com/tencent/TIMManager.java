// Stand-in for the Tencent IM SDK class com.tencent.TIMManager, written from the app's callers (ZhiBoSdk).
package com.tencent;

public final class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();

    private boolean beaconReport = true;
    private TIMLogLevel logLevel;

    private TIMManager() {
    }

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /** Nothing is reported anywhere by the stand-in; the switch is only kept. */
    public void disableBeaconReport() {
        beaconReport = false;
    }

    public void setLogLevel(TIMLogLevel level) {
        logLevel = level;
    }
}
