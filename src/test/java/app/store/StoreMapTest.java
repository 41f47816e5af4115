package app.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Adapter;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.AppTest;
import app.model.SpKeys;
import app.model.Venue;
import app.ui.widget.PrefsHelper;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.example.beicaiyuan.R;

/** Own location, nearby stores, store search. */
public class StoreMapTest extends AppTest {
    @After
    public void noFix() {
        for (String key : new String[] {"lat", "lng", "province", "city", "district", "street"}) System.clearProperty("stubs.location." + key);
    }

    /** The phone is at Zhongguancun, Beijing; the user allows (or not) what MainActivity asks for at start. */
    private void startAt(boolean allow) throws Exception {
        System.setProperty("stubs.location.lat", "39.98");
        System.setProperty("stubs.location.lng", "116.31");
        System.setProperty("stubs.location.province", "北京市");
        System.setProperty("stubs.location.city", "北京市");
        System.setProperty("stubs.location.district", "海淀区");
        System.setProperty("stubs.location.street", "中关村大街");
        start(true);
        act(allow ? "allow" : "deny");
        act("wait 500");
    }

    /** The stores in the list, top to bottom. */
    private List<String> stores() {
        List<String> names = new ArrayList<>();
        Adapter list = ((ListView) phone.activity().findViewById(R.id.actMenDianList)).getAdapter();
        for (int i = 0; i < list.getCount(); i++) names.add(((Venue) list.getItem(i)).title);
        return names;
    }

    @Test
    public void grantedLocationIsStored() throws Exception {
        startAt(true);
        assertEquals("39.98", PrefsHelper.instance.getString(SpKeys.keyLatitude(), ""));
        assertEquals("116.31", PrefsHelper.instance.getString(SpKeys.keyLongitude(), ""));
        assertEquals("海淀区", PrefsHelper.instance.getString(SpKeys.keyLocationDistrict(), ""));
    }

    @Test
    public void nearbyStoresNearestFirst() throws Exception {
        startAt(true);
        String screen = act("tap listShouYeHead1TvMenDian");
        assertTrue(screen, screen.startsWith("com.example.beicaiyuan.view.ShouYe.MenDian.MenDianActivity"));
        // Only the stores within 100 km, nearest first, each with its marker.
        assertEquals(List.of("海淀中关村店", "朝阳建国路店"), stores());
        BaiduMap map = ((MapView) phone.activity().findViewById(R.id.actMenDianMapView)).getMap();
        assertEquals(2, map.getOverlays().size());
        // A tapped row zooms the map in on its store.
        act("pick actMenDianList 1");
        assertEquals(18f, map.getMapStatus().zoom, 0f);
    }

    @Test
    public void deniedLocationAsksForSettings() throws Exception {
        startAt(false);
        act("tap listShouYeHead1TvMenDian");
        act("deny");
        String screen = act("wait 500");
        assertTrue(screen, screen.contains("dialog:") && screen.contains("请在设置里面打开定位权限"));
    }

    /**
     * Nothing is cached yet: the store map starts the location client and lists the stores once the fix comes,
     * here a fix with no street name.
     */
    @Test
    public void locationAllowedAtTheStoreButton() throws Exception {
        startAt(false);
        System.clearProperty("stubs.location.street");
        act("tap listShouYeHead1TvMenDian");
        act("allow");
        act("wait 1000");
        assertEquals(List.of("海淀中关村店", "朝阳建国路店"), stores());
    }

    @Test
    public void searchByNameThenClearBackToNearby() throws Exception {
        startAt(true);
        act("tap listShouYeHead1TvMenDian");
        act("type actMenDianEdtSouSuo 绿野生鲜");
        act("tap actMenDianTvSouSuo");
        assertEquals(List.of("浦东世纪大道店", "济南泉城路店"), stores());
        // The map moved to the first store found; a cleared box lists the stores near it.
        act("type actMenDianEdtSouSuo");
        assertEquals(List.of("浦东世纪大道店"), stores());
        assertTrue(act("tap actMenDianTvSouSuo").contains("toast: 请输入搜索内容"));
    }
}
