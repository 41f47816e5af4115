// Stand-in for the Baidu Location SDK class com.baidu.location.LocationClient, written from the app's callers
// (MainActivity, MenDianActivity, the application that registers LocationReceiver).
// The device fix is read from the system properties stubs.location.lat/lng/province/city/district/street.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class LocationClient {
    private final ArrayList<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean started;

    /** The fix comes from system properties, so the context is not needed. */
    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    /**
     * Starts the client and reports one fix to the listeners on the main looper. A client that is already
     * started reports nothing new; with no stubs.location.lat/lng set the device has no fix and nothing is reported.
     */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        String lat = System.getProperty("stubs.location.lat");
        String lng = System.getProperty("stubs.location.lng");
        if (lat == null || lng == null) {
            return;
        }
        final BDLocation location = new BDLocation(Double.parseDouble(lat), Double.parseDouble(lng),
                new Address(System.getProperty("stubs.location.province"), System.getProperty("stubs.location.city"),
                        System.getProperty("stubs.location.district"), System.getProperty("stubs.location.street")));
        main.post(new Runnable() {
            @Override
            public void run() {
                // A stop() before delivery drops the fix.
                if (!started) {
                    return;
                }
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }
}
