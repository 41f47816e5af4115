/*
 * Logs in, opens favourites from the Mine tab and checks both known entries. It opens the first
 * row's product page and comes back, then deletes that row through its icon and the confirm
 * dialog. Afterwards only the other entry is left.
 */
package com.example.beicaiyuan.view.WoDe.WoDeShouCang;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ListView;

import com.example.beicaiyuan.R;
import com.example.mylibrary.XUtils.View.MyRefresView;

import org.junit.Test;

import app.AppTest;

/** Mine 我的收藏 lists the favourites, opens one, and deletes one after the confirm dialog. */
public class FavoritesTest extends AppTest {
    @Test
    public void listOpenAndDelete() throws Exception {
        loggedIn("13800000001", "123456");
        start(true);
        ((ViewGroup) phone.activity().findViewById(R.id.actMainBottomBar)).getChildAt(2).performClick();
        act("wait 300");
        String list = act("tap fragWoDeTvWoDeShouCang");
        assertTrue(list, list.contains("listShouCangItemTvBiaoTi : 土鸡蛋") && list.contains("listShouCangItemTvBiaoTi : 红富士苹果"));
        // MyRefresView wraps the ListView. A row built by the adapter for position 0 is passed to
        // performItemClick, standing in for a finger on the first row.
        ListView rows = (ListView) ((MyRefresView) phone.activity().findViewById(R.id.actWoDeShouCangMyRefresh)).getContentView();
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        String detail = act("wait 500");
        assertTrue(detail, detail.contains("ShangPinXiangQingActivity") && detail.contains("土鸡蛋"));
        act("back");
        rows = (ListView) ((MyRefresView) phone.activity().findViewById(R.id.actWoDeShouCangMyRefresh)).getContentView();
        // getChildAt(0) is the laid-out first row, the 土鸡蛋 entry, so its own delete icon is
        // clicked.
        rows.getChildAt(0).findViewById(R.id.listShouCangItemImgShanChu).performClick();
        assertTrue(act("wait 100").contains("确定删除"));
        String after = act("tap dialogTiShiTvQueDing");
        // Only the deleted entry leaves the list; the other favourite stays.
        assertFalse(after, after.contains("listShouCangItemTvBiaoTi : 土鸡蛋"));
        assertTrue(after, after.contains("listShouCangItemTvBiaoTi : 红富士苹果"));
    }
}
