/*
 * Tests the card activation centre reached from Mine for member 13800000002. It has a
 * home-delivery card form and a gift card form, each with its own records tab. submit fills the
 * four fields named by a form's prefix, asks for the SMS code and types it, then taps 确定.
 * leaveAndReturn opens another activity and backs out, so each form is checked after a return. The
 * gift test also calls the server with the saved token, to check the new balance apart from what
 * the screen shows.
 */
package com.example.beicaiyuan.view.WoDe.KaJiHuoJiChongZhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.view.ShouYe.ShangPinXiangQing.PingLun.PingLunXiangQingActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import org.json.JSONObject;
import org.junit.Test;

import app.AppTest;
import app.model.SpKeys;
import app.ui.widget.PrefsHelper;

/** The card activation centre from Mine 卡激活及充值, its two forms and its two record tabs. */
public class CardCentreTest extends AppTest {
    private String open() throws Exception {
        loggedIn("13800000002", "abc123");
        start(true);
        ((ViewGroup) phone.activity().findViewById(R.id.actMainBottomBar)).getChildAt(2).performClick();
        act("wait 300");
        // The centre opens on the home-delivery form, which is why the gift test taps its tab
        // first.
        return act("tap fragWoDeTvKaJiHuoChongZhi");
    }

    /** Fills a form (fields prefix + KaHao, MiMa, ShouJi, YanZhengMa) with the code the stand-in server sent by SMS, and submits it. */
    private String submit(String form, String card, String secret) throws Exception {
        // Field ids are the prefix plus a fixed suffix; for example, fragZhaiPeiKa plus KaHao
        // gives fragZhaiPeiKaKaHao.
        act("type " + form + "KaHao " + card);
        act("type " + form + "MiMa " + secret);
        act("type " + form + "ShouJi 13800000002");
        // The phone is typed before the code is asked for; without it the request only toasts, as
        // refusalsAndBlankFieldsShowTheirMessages checks.
        act("press 获取验证码");
        act("sms " + form + "YanZhengMa 13800000002");
        return act("tap " + form + "BtnQueDing");
    }

    /** The user goes to another screen and comes back to the form, which stays on its tab. */
    private void leaveAndReturn() throws Exception {
        // PingLunXiangQingActivity is started directly from the centre, and back returns to it.
        phone.activity().startActivity(new Intent(phone.activity(), PingLunXiangQingActivity.class));
        act("wait 300");
        act("back");
    }

    private String token() {
        // Returns the stored token, or an empty string if none is stored.
        return PrefsHelper.instance.getString(SpKeys.keyToken(), "");
    }

    @Test
    public void homeDeliveryCardActivatesAndShowsInTheRecords() throws Exception {
        String centre = open();
        // The header carries the member's name, and the home-delivery form is the one showing.
        assertTrue(centre, centre.contains("actKaJiHuoJiChongZhiTvXingMing : 李四") && centre.contains("fragZhaiPeiKaBtnQueDing : 确定"));
        // Leaving the card number field still asks the price after the user came back.
        leaveAndReturn();
        String done = submit("fragZhaiPeiKa", "ZP20240002", "112233");
        // Both the success dialog and the quantity 540.00 must be on the screen the submit
        // returns.
        assertTrue(done, done.contains("dialogTiShiTvNeiRong : 激活成功") && done.contains("fragZhaiPeiKaTvShuLiang : 540.00"));
        act("tap dialogTiShiTvQueDing");
        String records = act("tap actKaJiHuoJiChongZhiTvJiLu");
        assertTrue(records, records.contains("土鸡蛋季卡"));
        ListView list = (ListView) ((MyRefresView) phone.activity().findViewById(R.id.fragJiLuMyRefreshView)).getContentView();
        // Opens the first record row; its detail must carry the card number and the delivery rule.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        String detail = act("wait 500");
        assertTrue(detail, detail.contains("ZhaiPeiKaXiangQingActivity") && detail.contains("ZP20240002") && detail.contains("每周配送一次"));
    }

    @Test
    public void giftCardRaisesTheBalanceAndShowsInItsRecords() throws Exception {
        open();
        act("tap actKaJiHuoJiChongZhiTvLiPinKa");
        leaveAndReturn();
        String done = submit("fragLiPinKa", "LP20240002", "135790");
        // The balance and the card's value both read 200.00 after activation.
        assertTrue(done, done.contains("当前余额¥200.00") && done.contains("fragLiPinKaTvShuLiang : 200.00"));
        // The server is called with the saved token and no extra parameters, and the member's
        // balance is read from the JSON reply.
        JSONObject member = call("member/homeDeliverCard/index.jhtml", token(), null).getJSONObject("member");
        assertEquals("200.00", member.getString("balance"));
        act("tap dialogTiShiTvQueDing");
        String records = act("tap actKaJiHuoJiChongZhiTvLiPinKaJiLu");
        assertTrue(records, records.contains("礼品卡200元"));
    }

    @Test
    public void refusalsAndBlankFieldsShowTheirMessages() throws Exception {
        open();
        act("type fragZhaiPeiKaKaHao ZP20240003");
        // With only the card number typed, asking for the code toasts for the phone number.
        assertTrue(act("press 获取验证码").contains("toast: 请输入手机号码"));
        // The phone, secret and code are still blank, so 确定 must stay off.
        assertFalse("a blank field keeps 确定 untappable", phone.activity().findViewById(R.id.fragZhaiPeiKaBtnQueDing).isClickable());
        // A wrong secret is refused only after the whole form, code included, has been filled in.
        assertTrue(submit("fragZhaiPeiKa", "ZP20240003", "000000").contains("dialogTiShiTvNeiRong : 卡密错误"));
        act("tap dialogTiShiTvQueDing");
        // Another card with the code already typed.
        act("type fragZhaiPeiKaKaHao ZP20240001");
        act("type fragZhaiPeiKaMiMa 665544");
        assertTrue(act("tap fragZhaiPeiKaBtnQueDing").contains("dialogTiShiTvNeiRong : 该卡已激活"));
    }
}
