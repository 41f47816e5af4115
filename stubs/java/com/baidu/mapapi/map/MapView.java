// Stand-in for the Baidu Map SDK class com.baidu.mapapi.map.MapView, written from the app's callers
// (MenDianActivity, layout activity_men_dian). Nothing is drawn: the view only carries its BaiduMap.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {
    private final BaiduMap map = new BaiduMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final BaiduMap getMap() {
        return map;
    }

    /** Status callbacks still pending for the map are dropped. */
    public final void onDestroy() {
        map.destroy();
    }

    /** Nothing renders, so there is nothing to pause. */
    public final void onPause() {
    }

    public final void onResume() {
    }
}
