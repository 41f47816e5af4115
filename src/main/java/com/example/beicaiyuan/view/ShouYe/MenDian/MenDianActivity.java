/*
 * Shows stores on a Baidu map and in a list, starting from a position cached in preferences or,
 * when none is cached, from a fix by the application's location client. onCreate wires the map,
 * list and search box to listener objects that each receive this activity. It also registers an
 * application-wide location listener, which onDestroy clears again. Store results are kept in the
 * public results list, from which addMarkers draws one marker per venue. The static access methods
 * let those listeners write coordinates and flags and start a location or text search.
 */
package com.example.beicaiyuan.view.ShouYe.MenDian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ids.ViewIds;
import app.model.SpKeys;
import app.model.Venue;
import app.net.api.ApiClient;
import app.store.map.NoOpMarkerClickListener;
import app.store.map.RefreshStoresAction;
import app.store.map.ReloadStoresAction;
import app.store.map.StoreItemClickListener;
import app.store.map.StoreListAdapter;
import app.store.map.StoreListCallback;
import app.store.map.StoreListLoadCallback;
import app.store.map.StoreMapStatusListener;
import app.store.map.StoreRefreshAction;
import app.store.map.StoreSearchActionListener;
import app.store.map.StoreSearchClickListener;
import app.store.map.StoreSearchTextWatcher;
import app.base.BaseActivity;
import app.area.LoadingDialog;
import app.ui.widget.PrefsHelper;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.example.beicaiyuan.Base.MyApplication;
import com.example.beicaiyuan.R;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;

public final class MenDianActivity extends BaseActivity {

    // ── Constants ─────────────────────────────────────────────────────────

    private static final float  MAP_ZOOM_STREET = 14f;
    private static final float  NEARBY_RADIUS   = 100f;

    /**
     * Preference keys holding the cached latitude and longitude as strings; once the latitude is
     * non-blank, initLocation parses both with Double.parseDouble, so each must hold a decimal
     * number.
     */
    private static final String KEY_SHARED_LAT  = "shared_dingwei_latitude";
    private static final String KEY_SHARED_LNG  = "shared_dingwei_longitude";

    // ── State ─────────────────────────────────────────────────────────────

    public ArrayList<Venue> results     = new ArrayList<Venue>();
    public BaiduMap         baiduMap;
    public StoreListAdapter adapter     = new StoreListAdapter(this, R.layout.list_mendian_item);
    public double           latitude;
    public double           longitude;
    /**
     * Starts true; requestNearbyStores and access$searchStores set it to false, and
     * access$setAutoLocate$p lets other classes set it.
     */
    public boolean          autoLocate  = true;

    /**
     * Nine preset venues that carry only a city name and coordinates, with id 0 and empty strings
     * for the other fields.
     */
    public ArrayList<Venue> defaultCities = CollectionsKt.arrayListOf(new Venue[]{
            new Venue(0, "", "", "北京", 39.945781, 116.442319),
            new Venue(0, "", "", "天津", 39.140788, 117.186888),
            new Venue(0, "", "", "济南", 36.670491, 117.029865),
            new Venue(0, "", "", "青岛", 36.074411, 120.384096),
            new Venue(0, "", "", "太原", 37.813786, 112.535358),
            new Venue(0, "", "", "哈尔滨", 45.766365, 126.649815),
            new Venue(0, "", "", "保定", 38.900005, 115.473981),
            new Venue(0, "", "", "石家庄", 38.048119, 114.484996),
            new Venue(0, "", "", "廊坊", 39.542316, 116.690702)
    });

    // ── Lifecycle ─────────────────────────────────────────────────────────

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_men_dian);
        setFullScreen(false);

        // ── Map ───────────────────────────────────────────────────
        MapView mapView = (MapView) findCachedView(ViewIds.actMenDianMapView);
        // getMap may give null, so every later map call in this class sits behind a null check.
        baiduMap = mapView.getMap();
        if (baiduMap != null) {
            UiSettings uiSettings = baiduMap.getUiSettings();
            if (uiSettings != null) {
                uiSettings.setCompassEnabled(false);
            }
        }
        if (baiduMap != null) {
            baiduMap.setOnMapStatusChangeListener(new StoreMapStatusListener(this));
        }
        initLocation();

        // RefreshStoresAction receives this activity; onDestroy sets the listener back to null.
        MyApplication.getInstance().setLocationListener(new RefreshStoresAction(this));

        if (baiduMap != null) {
            baiduMap.setOnMarkerClickListener(NoOpMarkerClickListener.instance);
        }

        // ── List ──────────────────────────────────────────────────
        ListView listView = (ListView) findCachedView(ViewIds.actMenDianList);
        listView.setAdapter(adapter);
        ((ListView) findCachedView(ViewIds.actMenDianList)).setOnItemClickListener(new StoreItemClickListener(this));

        // ── Search ────────────────────────────────────────────────
        ((EditText) findCachedView(ViewIds.actMenDianEdtSouSuo)).addTextChangedListener(new StoreSearchTextWatcher(this));

        ((EditText) findCachedView(ViewIds.actMenDianEdtSouSuo)).setOnEditorActionListener(new StoreSearchActionListener(this));


        ((TextView) findCachedView(ViewIds.actMenDianTvSouSuo)).setOnClickListener(new StoreSearchClickListener(this));
    }


    // ── Location ──────────────────────────────────────────────────────────

    public final void initLocation() {
        SpKeys.keyLatitude();
        String savedLat = PrefsHelper.getString(PrefsHelper.INSTANCE, KEY_SHARED_LAT, null, 2);
        // A non-blank cached latitude selects the cached path: the map is centered there and shows
        // the user's position, then nearby stores are queried at once; otherwise the location
        // client is started and no search is made here.
        if (!StringsKt.isBlank(savedLat)) {
            // Используем кешированную геолокацию
            SpKeys.keyLatitude();
            latitude  = Double.parseDouble(PrefsHelper.getString(PrefsHelper.INSTANCE, KEY_SHARED_LAT, null, 2));
            SpKeys.keyLongitude();
            longitude = Double.parseDouble(PrefsHelper.getString(PrefsHelper.INSTANCE, KEY_SHARED_LNG, null, 2));

            // Example: cached strings 39.9 and 116.4 center the map on that point at zoom 14,
            // MAP_ZOOM_STREET.
            if (baiduMap != null) {
                MapStatus mapStatus = new MapStatus.Builder()
                        .target(new LatLng(latitude, longitude))
                        .zoom(MAP_ZOOM_STREET)
                        .build();
                baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
            }
            if (baiduMap != null) {
                baiduMap.setMyLocationEnabled(true);
            }
            if (baiduMap != null) {
                baiduMap.setMyLocationData(new MyLocationData.Builder()
                        .latitude(latitude)
                        .longitude(longitude)
                        .build());
            }

            // The dialog is shown before the request so that it covers the network call; nothing
            // in this class closes it.
            LoadingDialog.show(LoadingDialog.INSTANCE, this, getString(R.string.jiaZaiZhong), false, 4);
            requestNearbyStores();

        } else {
            // A null client leaves the screen with no position and no search.
            LocationClient client = MyApplication.getInstance().getLocationClient();
            if (client != null) client.start();
        }
    }


    // ── Stores ────────────────────────────────────────────────────────────

    public final void requestNearbyStores() {
        autoLocate = false;
        // Sends the current latitude and longitude fields, so they must be set first, either from
        // preferences in initLocation or through the static setters; both the load callback and
        // the reload action receive this activity.
        ApiClient.INSTANCE.searchStoresByLocation(this, latitude, longitude, NEARBY_RADIUS,
                new StoreListLoadCallback(this), new ReloadStoresAction(this));
    }

    // ── Map markers ───────────────────────────────────────────────────────

    public final void addMarkers() {
        ArrayList<OverlayOptions> markers = new ArrayList<OverlayOptions>();
        // One marker per entry in results, placed at its latitude and longitude with its title and
        // the store pin image; an empty list adds nothing.
        for (Venue v : results) {
            markers.add(new MarkerOptions()
                    .position(new LatLng(v.latitude, v.longitude))
                    .title(v.title)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.mengdian_weizhi))
                    .perspective(true));
        }
        // Nothing in this method removes earlier overlays before adding the new ones.
        if (baiduMap != null) baiduMap.addOverlays(markers);
    }

    // ── Lifecycle ─────────────────────────────────────────────────────────

    @Override
    public void onDestroy() {
        // Cleared before super.onDestroy so that the application-wide listener stops reaching this
        // activity once it is destroyed.
        MyApplication.getInstance().setLocationListener(null);
        super.onDestroy();
        ((MapView) findCachedView(ViewIds.actMenDianMapView)).onDestroy();
    }

    /**
     * The Baidu MapView must receive the activity's pause, resume and destroy calls to manage its
     * own rendering.
     */
    @Override
    public void onPause() {
        super.onPause();
        ((MapView) findCachedView(ViewIds.actMenDianMapView)).onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MapView) findCachedView(ViewIds.actMenDianMapView)).onResume();
    }

    // ── Companion ─────────────────────────────────────────────────────────

    public static final class Starter {

        public Starter() {}

        public final void start(Activity activity, Fragment fragment, int requestCode) {
            Intent intent = new Intent(activity, MenDianActivity.class);
            // With a fragment, the request goes through that fragment, so its onActivityResult
            // gets the answer; otherwise it goes through the activity.
            if (fragment == null) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                fragment.startActivityForResult(intent, requestCode);
            }
        }
    }
    public HashMap viewCache;
    public static final  MenDianActivity.Starter companion = new MenDianActivity.Starter();
    /**
     * Static helpers used by the listener and callback classes to read the adapter, set
     * coordinates and flags, and start searches or marker refreshes.
     */
    public static final StoreListAdapter access$getAdapter$p(MenDianActivity activity) {
        return activity.adapter;
    }

    public static final void access$setLatitude$p(MenDianActivity activity, double value) {
        activity.latitude = value;
    }

    public static final void access$setAutoLocate$p(MenDianActivity activity, boolean value) {
        activity.autoLocate = value;
    }

    /**
     * Text search: sends the search field's current contents, so an empty field is sent as an
     * empty string, and clears autoLocate just as the nearby search does.
     */
    public static final void access$searchStores(MenDianActivity activity) {
        activity.autoLocate = false;
        ApiClient apiClient = ApiClient.INSTANCE;
        EditText editText = (EditText) activity.findCachedView(ViewIds.actMenDianEdtSouSuo);
        apiClient.searchStores(activity, editText.getText().toString(), new StoreListCallback(activity), new StoreRefreshAction(activity));
    }

    public static final void access$refreshMarkers(MenDianActivity activity) {
        activity.addMarkers();
    }

    public static final void access$setLongitude$p(MenDianActivity activity, double value) {
        activity.longitude = value;
    }

    /**
     * Reruns initLocation, so a cached position leads straight to a new nearby search.
     */
    public static final void access$relocate(MenDianActivity activity) {
        activity.initLocation();
    }


    /**
     * Looks each id up with findViewById once and keeps the view in a map created on first use; a
     * null result is stored as well, but because get then returns null, the lookup is retried on
     * the next call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
}
