// Stand-in for the Baidu Map SDK class com.baidu.mapapi.map.BaiduMap, written from the app's callers
// (MenDianActivity, app/store/map/*). It keeps what the app sets on it; a status change is reported to the
// OnMapStatusChangeListener on the main looper, as the renderer does once a new status is applied.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaiduMap {
    /** The zoom level a new map opens at. */
    private static final float DEFAULT_ZOOM = 12f;

    private final UiSettings uiSettings = new UiSettings();
    private final ArrayList<Marker> overlays = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private MapStatus mapStatus = new MapStatus(null, DEFAULT_ZOOM);
    private OnMapStatusChangeListener statusListener;
    private OnMarkerClickListener markerClickListener;
    private boolean myLocationEnabled;
    private MyLocationData locationData;

    BaiduMap() {
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** Fields the update leaves unset (no target, no zoom) keep their current values. */
    public final void setMapStatus(MapStatusUpdate update) {
        MapStatus next = update.status;
        mapStatus = new MapStatus(next.target != null ? next.target : mapStatus.target,
                Float.isNaN(next.zoom) ? mapStatus.zoom : next.zoom);
        final MapStatus applied = mapStatus;
        main.post(new Runnable() {
            @Override
            public void run() {
                OnMapStatusChangeListener listener = statusListener;
                if (listener != null) {
                    listener.onMapStatusChangeStart(applied);
                    listener.onMapStatusChange(applied);
                    listener.onMapStatusChangeFinish(applied);
                }
            }
        });
    }

    public final MapStatus getMapStatus() {
        return mapStatus;
    }

    public final void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public final void setMyLocationData(MyLocationData data) {
        locationData = data;
    }

    /** Adds one marker per option after the ones already on the map. */
    public final void addOverlays(List<OverlayOptions> options) {
        for (OverlayOptions option : options) {
            overlays.add(option.toMarker());
        }
    }

    /** Stand-in read-out of the markers on the map (the SDK itself has no such call). */
    public final List<Marker> getOverlays() {
        return Collections.unmodifiableList(new ArrayList<>(overlays));
    }

    /** Removes every overlay; the map status and my-location data stay. */
    public final void clear() {
        overlays.clear();
    }

    final void destroy() {
        main.removeCallbacksAndMessages(null);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }
}
