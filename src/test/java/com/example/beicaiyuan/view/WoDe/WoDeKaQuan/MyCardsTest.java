/*
 * Logs in, opens the Mine tab and then the cards page, and taps the gift-card and coupon tabs in
 * turn, checking one known entry on each tab.
 */
package com.example.beicaiyuan.view.WoDe.WoDeKaQuan;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.example.beicaiyuan.R;

import org.junit.Test;

import app.AppTest;

/** Mine 我的卡券 shows the member's home-delivery cards, gift cards and coupons in three tabs. */
public class MyCardsTest extends AppTest {
    @Test
    public void threeTabs() throws Exception {
        loggedIn("13800000001", "123456");
        start(true);
        ((ViewGroup) phone.activity().findViewById(R.id.actMainBottomBar)).getChildAt(2).performClick();
        act("wait 300");
        String cards = act("tap fragWoDeTvWoDeKaQuan");
        assertTrue(cards, cards.contains("有机蔬菜月卡"));
        String gifts = act("tap actWoDeKaQuanTvLiPinKa");
        assertTrue(gifts, gifts.contains("礼品卡100元"));
        String coupons = act("tap actWoDeKaQuanTvYouHuiQuan");
        assertTrue(coupons, coupons.contains("listWoDeKaQuanItemTvBiaoTi : 新人券"));
    }
}
