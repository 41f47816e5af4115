/*
 * Holds app-wide state: the single application instance, the open activities, the cart groups, the
 * logged-in member and a location client. onCreate sets up xUtils, the location client with its
 * LocationReceiver, and the pay helper. The member lives in memory as a UserProfile and in
 * preferences as JSON: saveUserJson writes both, putUserField edits the stored JSON and then saves
 * both, and clearUser drops both.
 */
package com.example.beicaiyuan.Base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.ArrayList;

import com.baidu.location.LocationClient;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.x;

import app.location.LocationReceiver;
import app.model.Category;
import app.model.SpKeys;
import app.model.UserProfile;
import app.net.JsonHelper;
import app.ui.widget.PrefsHelper;
import app.wxpay.WXPayHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MyApplication extends Application {

    public final ArrayList<Activity> activities = new ArrayList<>();

    /**
     * Assigned only in onCreate, so getInstance returns null until the application has been
     * created.
     */
    public static MyApplication instance;

    /**
     * The cart's groups as CartLoadCallback last filled them.
     */
    public final ArrayList<Category> cartGroups = new ArrayList<>();

    /**
     * The logged-in member, or null.
     */
    public UserProfile user;

    /**
     * Run by LocationReceiver once a location has been stored.
     */
    public Function0<Unit> locationListener;

    /**
     * Started by MainActivity once coarse location is granted; LocationReceiver stores each fix.
     */
    public LocationClient locationClient;

    public static final MyApplication getInstance() {
        return instance;
    }

    public final ArrayList<Activity> getActivities() {
        return this.activities;
    }

    public final ArrayList<Category> getCartGroups() {
        return this.cartGroups;
    }

    public final LocationClient getLocationClient() {
        return this.locationClient;
    }

    /**
     * Checks only the in-memory user, not the stored JSON.
     */
    public final boolean hasUser() {
        return this.user != null;
    }

    public final void setLocationListener(Function0<Unit> locationListener) {
        this.locationListener = locationListener;
    }

    /**
     * Keeps the member as the current user and stores its JSON, so the splash screen restores it.
     */
    public final void saveUserJson(JSONObject member) {
        JsonHelper json = JsonHelper.INSTANCE;
        this.user = new UserProfile(JsonHelper.getInt(json, member, "id", 0, 4), json.getString(member, "memberPhoto"),
                json.getString(member, "username"), json.getString(member, "mobile"), json.getString(member, "name"),
                json.getString(member, "nickname"), JsonHelper.getInt(json, member, "balance", 0, 4),
                JsonHelper.getFloat(json, member, "point", 0.0, 4), 0f, 0f, json.getString(member, "memberRankName"));
        // The full member JSON is stored, so a later putUserField can edit one key and keep all
        // the others.
        PrefsHelper.instance.putString(SpKeys.keyUserJson(), member.toString());
    }

    /**
     * Changes one field of the stored member, and the current user with it.
     */
    public final void putUserField(Context context, String key, String value) {
        JSONObject member;
        try {
            // With nothing stored, the edit starts from "{}". For example, putUserField(ctx,
            // "nickname", "x") then saves {"nickname":"x"}, and every other UserProfile field
            // comes from JsonHelper's fallback values.
            member = new JSONObject(PrefsHelper.instance.getString(SpKeys.keyUserJson(), "{}"));
            member.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
            // On a malformed stored string, both the user and the stored JSON stay as they were.
            return;
        }
        saveUserJson(member);
    }

    public final void clearUser() {
        this.user = null;
        PrefsHelper.instance.remove(SpKeys.keyUserJson());
    }

    public void onCreate() {
        super.onCreate();
        instance = this;
        x.Ext.init(this);
        x.Ext.setDebug(false);
        // The list is emptied before any activity can add itself.
        this.activities.clear();
        // The client is only created and given its listener here; it is started elsewhere.
        this.locationClient = new LocationClient(this);
        this.locationClient.registerLocationListener(new LocationReceiver(this));
        WXPayHelper.INSTANCE.init(this, "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET", "YOUR_WECHAT_MCH_ID");
    }
}
