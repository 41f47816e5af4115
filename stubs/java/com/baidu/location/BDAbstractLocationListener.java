// Stand-in for the Baidu Location SDK class com.baidu.location.BDAbstractLocationListener, written from the
// app's callers (LocationReceiver).
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
