/*
 * Opens Mine by clicking the third bottom-bar cell and checks two of its entries. The help
 * centre's category press reloads the article rows, and a row click opens an article. The contact
 * screen's number goes through a confirm dialog to a dial intent. The intent is read from
 * Robolectric's record of started activities, since it never shows in the screen text.
 */
package com.example.beicaiyuan.view.WoDe.BangZhuZhongXin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import com.example.beicaiyuan.R;
import com.example.mylibrary.XUtils.View.MyRefresView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.AppTest;
import app.dialog.MessageDialog;

/** Mine 帮助中心 (categories, articles, an article) and 联系客服 (dial the service number). */
public class HelpTest extends AppTest {
    private void mine() throws Exception {
        start(true);
        ((ViewGroup) phone.activity().findViewById(R.id.actMainBottomBar)).getChildAt(2).performClick();
        // The wait lets the tab switch finish before the first tap on the Mine page.
        act("wait 300");
    }

    @Test
    public void helpCentre() throws Exception {
        mine();
        String first = act("tap fragWoDeTvBangZhuZhongXin");
        assertTrue(first, first.contains("购物指南") && first.contains("listBangZhuZhongXinItemTvBiaoTi : 如何使用宅配卡"));
        String delivery = act("press 配送说明");
        assertTrue(delivery, delivery.contains("listBangZhuZhongXinItemTvBiaoTi : 满99元包邮"));
        // The rows live inside MyRefresView's content view; getView builds a row to pass as the
        // clicked view for position 0.
        ListView list = (ListView) ((MyRefresView) phone.activity().findViewById(R.id.actBangZhuZhongXinMyRefreshView)).getContentView();
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertTrue(act("wait 500").contains("WenZhangXiangQingActivity"));
    }

    @Test
    public void callCustomerService() throws Exception {
        mine();
        act("tap fragWoDeTvLianXiKeFu");
        assertTrue(act("tap actLianXiWoMenTvDianHua").contains("确定拨打客服电话"));
        // MessageDialog.dialog is a static reference to the open dialog, and its confirm button is
        // clicked directly.
        MessageDialog.dialog.findViewById(R.id.dialogTiShiTvQueDing).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // ACTION_DIAL opens the dialer with the number filled in; nothing is called until the user
        // acts.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-555-0100", dial.getDataString());
    }
}
