/*
 * Checks the pages opened from the Mine header's figures, and the H5 page. Balance and points
 * lists are counted through their adapters, then pulled to refresh. The level and delivery-card
 * pages are only opened. WebActivity is started directly with a server URL, and its WebView is
 * inspected through Robolectric's shadow.
 */
package com.example.beicaiyuan.view.WoDe.YuEJiFen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.listener.WebClient;
import com.example.beicaiyuan.view.WebActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import org.junit.Test;

import app.AppTest;

/** The pages behind the Mine header's figures, and the H5 page. */
public class PagesTest extends AppTest {
    private String mine() throws Exception {
        ((ViewGroup) phone.activity().findViewById(R.id.actMainBottomBar)).getChildAt(2).performClick();
        return act("wait 300");
    }

    /**
     * Counts adapter rows rather than laid-out children, so rows off screen count too; the id must
     * name a MyRefresView wrapping a ListView or the casts fail.
     */
    private int rows(int refreshView) {
        return ((ListView) ((MyRefresView) phone.activity().findViewById(refreshView)).getContentView()).getAdapter().getCount();
    }

    @Test
    public void balanceAndPointsPagesRefreshFromTheServer() throws Exception {
        loggedIn("13800000001", "123456");
        start(true);
        mine();
        assertTrue(act("tap listWoDeHeadTvYuE").startsWith(YuEActivity.class.getName()));
        // The first load shows five records before any pull.
        assertEquals(5, rows(R.id.actYuEMyRefreshView));
        // a pull on the list refreshes it; the server's answer empties the records: the no-data mark shows
        assertTrue(act("pull actYuEMyRefreshView").contains("refreshListTvNoData"));
        act("back");
        assertTrue(act("tap listWoDeHeadTvJiFen").startsWith(JiFenActivity.class.getName()));
        assertTrue(act("pull actJiFenMyRefreshView").contains("refreshListTvNoData"));
    }

    @Test
    public void levelCardAndWebPages() throws Exception {
        loggedIn("13800000001", "123456");
        start(true);
        mine();
        // The level page is recognised by its title text, not by its activity class.
        assertTrue(act("tap listWoDeHeadTvHuiYuanDengJi").contains("会员等级"));
        act("back");
        assertTrue(act("tap listWoDeHeadTvZhaiPeiKa").startsWith(ZhaiPeiKaActivity.class.getName()));
        act("back");
        String url = server.origin() + "/images/banner.png";
        // Started through the Kotlin companion with a picture on the server as the URL; the page
        // must load exactly that URL, through the app's WebClient.
        WebActivity.Companion.start(phone.activity(), null, "活动", url, 0);
        assertTrue(act("wait 300").contains("活动"));
        WebView web = phone.activity().findViewById(R.id.actWebView);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getWebViewClient() instanceof WebClient);
    }
}
