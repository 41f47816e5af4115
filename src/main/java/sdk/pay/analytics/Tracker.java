package sdk.pay.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Event tracking of the pay pages. init creates the one tracker; events are written to the log
 * and kept in the tracker's list.
 */
public class Tracker {
    public static Tracker instance;

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new TrackerImpl();
        }
    }

    public static void onEvent(Context context, String event) {
        onEvent(context, event, event, null);
    }

    public static void onEvent(Context context, String event, String label, Map values) {
        init(context);
        ((TrackerImpl) instance).record("event:" + event + " label:" + label + " values:" + values);
    }

    protected static void log(String line) {
        Log.d("uppay", line);
    }
}
