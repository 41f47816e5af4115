package app.base;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;

import org.xutils.x;

/**
 * Publishes itself through the static instance in onCreate. getInstance returns null until then.
 */
public class App extends Application {

    public final ArrayList<Activity> activities = new ArrayList<>();

    public static App instance;

    public static final App getInstance() {
        return instance;
    }

    public final ArrayList<Activity> getActivities() {
        return this.activities;
    }

    public void onCreate() {
        super.onCreate();
        instance = this;
        x.Ext.init(this);
        x.Ext.setDebug(false);
        // The activity list starts empty each time the process starts.
        this.activities.clear();
    }
}
