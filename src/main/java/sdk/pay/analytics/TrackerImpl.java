package sdk.pay.analytics;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The tracker Tracker.init creates: it logs and keeps every event and page start and end.
 */
public class TrackerImpl extends Tracker {
    public final List<String> events = new ArrayList<>();

    public synchronized void record(String line) {
        events.add(line);
        log(line);
    }

    public void onPageStart(Activity activity, String page) {
        record("page start:" + page);
    }

    public void onPageEnd(Activity activity, String page) {
        record("page end:" + page);
    }
}
