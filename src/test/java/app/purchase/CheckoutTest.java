/*
 * Runs the order-confirmation screen end to end. checkout first sets member 1's cart on the server
 * through call, then opens the cart tab and taps the settle button. The tests then pick an
 * address, card, coupon, invoice fields and payment method on that screen. Results are read from
 * the screen dump, from the class of the activity in front and from the server's unpaid list. Paid
 * outcomes come from the test itself: weChatAnswers hands a PayResp straight to
 * WXPayEntryActivity. Two Robolectric shadows also replace PayTask.payV2 and PayActivity.onCreate,
 * but only in the tests whose @Config names them.
 */
package app.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alipay.sdk.app.PayTask;
import com.example.beicaiyuan.R;
import com.example.beicaiyuan.view.GouWuChe.GouMaiActivity;
import com.example.beicaiyuan.view.MainActivity;
import com.example.beicaiyuan.view.ZhiFuActivity;
import com.example.beicaiyuan.wxapi.WXPayEntryActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.unionpay.uppay.PayActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.HashMap;
import java.util.Map;

import app.AppTest;
import app.area.LoadingDialog;
import app.dialog.MessageDialog;
import app.model.SpKeys;
import app.ui.widget.PrefsHelper;

/**
 * Checkout and payment from the app's start, as member 1 (cart: 有机菠菜 ¥12.80, 有机蔬菜宅配 on card ZP20240001;
 * coupon 新人券 满50减10; balance 128.50). Every payment service answers unpaid; where a test wants "paid" it says so
 * itself: the WeChat result handed to the app's WXPayEntryActivity, or a test-only shadow of the Alipay PayTask or of
 * the UnionPay plugin.
 */
public class CheckoutTest extends AppTest {

    @Before
    public void noDialogsLeft() {
        // Both dialog classes keep their instance in a static field that survives from test to
        // test; clearing them starts each test with no dialog held over.
        LoadingDialog.dialog = null;
        MessageDialog.dialog = null;
    }

    private static String token() {
        return PrefsHelper.instance.getString(SpKeys.keyToken(), "");
    }

    /** The cart as the cart tab leaves it (spinach x n, 0 = unchecked; the card goods checked), drawn coupons, then 结算. */
    private String checkout(int spinach, int... couponcards) throws Exception {
        // Touch mode is switched on before start, so the activity is created in touch mode.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        loggedIn("13800000001", "123456");
        // Cart item 2, the card goods, is always checked, and item 1, the spinach, only when
        // spinach is above 0.
        call("cart/check.jhtml", token(), new JSONObject().put("cartItemId", "2").put("check", true));
        call("cart/check.jhtml", token(), new JSONObject().put("cartItemId", "1").put("check", spinach > 0));
        // Math.max keeps the quantity at least 1, so checkout(0) unchecks the spinach but still
        // sends quantity 1.
        call("cart/edit.jhtml", token(), new JSONObject().put("cartItemId", 1).put("quantity", Math.max(1, spinach)));
        // Each listed coupon is drawn for the member before the app starts, so the coupon screen
        // can offer it.
        for (int id : couponcards) call("member/couponcard/draw.jhtml", token(), new JSONObject().put("couponcardId", id));
        start(true);
        ((ViewGroup) phone.activity().findViewById(R.id.actMainBottomBar)).getChildAt(3).performClick();
        act("wait 1500");
        return act("tap fragGouWuCheBtnJieSuan");
    }

    private String pick(int refreshView, int row) throws Exception {
        // Clicks a row of a MyRefresView list as a tap would and returns the screen after the
        // wait, usually the confirmation screen again.
        ListView list = (ListView) ((MyRefresView) phone.activity().findViewById(refreshView)).getContentView();
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        return act("wait 1000");
    }

    /** The first address chosen and the invoice fields, which the screen opens with, closed. */
    private void ready() throws Exception {
        // The address list is opened and its row 0 picked; the invoice tap then closes the invoice
        // fields, which otherwise make submit ask for an invoice code and title.
        act("tap actGouMaiConstraintLayoutXuanZeDiZhi");
        pick(R.id.actDiZhiListMyRefreshView, 0);
        act("tap actGouMaiTvFaPiao");
    }

    /** The member's unpaid orders as the server lists them, newest first. */
    private JSONArray unpaid() throws Exception {
        // Type 1 is the unpaid list; each call fetches it fresh, so counts reflect the latest
        // submit.
        return call("member/order/list.jhtml", token(), new JSONObject().put("type", 1)).getJSONArray("list");
    }

    /** Test-only: a WeChat pay result handed to the app's WXPayEntryActivity (the stand-in WeChat never answers paid). */
    private String weChatAnswers(int errCode) throws Exception {
        // Starts WXPayEntryActivity on top, waits for it to come up, then calls onResp directly; 0
        // is the code the tests pass for paid.
        phone.activity().startActivity(new Intent(phone.activity(), WXPayEntryActivity.class));
        act("wait 300");
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        ((WXPayEntryActivity) phone.activity()).onResp(resp);
        return act("wait 1000");
    }

    private static void has(String screen, String... lines) {
        for (String line : lines) assertTrue(line + " in\n" + screen, screen.contains(line));
    }

    @Test
    public void orderSummary() throws Exception {
        // ¥61.2 matches four spinach at ¥12.80, ¥51.20, plus the ¥10.0 freight; the card goods
        // bring the count to 5 items and are shown as a card deduction.
        has(checkout(4), "GouMaiActivity", "scrollGouMaiItemTvBiaoTi : 有机菠菜", "scrollGouMaiItemTvShuLiang : x 4",
                "scrollGouMaiItemTvBiaoTi : 有机蔬菜宅配", "actGouMaiTvTongJi : 共5件", "actGouMaiTvZhaiPeiKaYuE : 有机蔬菜宅配 2.5kg 宅配卡抵扣",
                "listZhaiPeiKaXuanZeItemTvKaHao : 卡号:ZP20240001", "listXuanZeYouHuiQuanItemTvShuoMing : 满50.0减10.0",
                "actGouMaiTvZongJinE : ¥61.2", "actGouMaiTvYunFei : ¥10.0", "actGouMaiTvYuE : 128.50", "actGouMaiTvJiaGe : ¥61.2");
    }

    @Test
    public void chooseAddress() throws Exception {
        checkout(1);
        act("tap actGouMaiConstraintLayoutXuanZeDiZhi");
        // Row 1 of the address list fills the name, phone, postcode and address fields with the
        // second address.
        has(pick(R.id.actDiZhiListMyRefreshView, 1), "GouMaiActivity", "actGouMaiTvXingMing : 张三",
                "actGouMaiTvDianHua : 13800000001", "actGouMaiTvYouBian : 200120", "actGouMaiTvDiZhi : 上海市上海市浦东新区世纪大道100号");
    }

    @Test
    public void chooseCard() throws Exception {
        checkout(1);
        has(act("tap actGouMaiLinearZhaiPeiKaList"), "XuanZeZhaiPeiKaActivity", "listZhaiPeiKaXuanZeItemTvMingChen : 有机蔬菜月卡(4)");
        // Choosing the card returns to the confirmation screen with the card number, its value and
        // its use count shown.
        has(pick(R.id.actXuanZeZhaiPeiKaMyRefreshView, 0), "GouMaiActivity", "listZhaiPeiKaXuanZeItemTvKaHao : 卡号:ZP20240001",
                "listZhaiPeiKaXuanZeChildItemTvJiaGe1 : 2.5/10.0", "listZhaiPeiKaXuanZeChildItemTvCiShu1 : (1/4次)");
    }

    /** ¥102.40 of spinach: both coupons apply; the one chosen is what the order's total takes off. */
    @Test
    public void chooseCoupon() throws Exception {
        // Eight spinach make ¥102.40, above both thresholds; coupon 2 is drawn so that two coupons
        // are offered.
        checkout(8, 2);
        has(act("tap actGouMaiLinearYouHuiQuan"), "XuanZeYouHuiQuanActivity", "满50.0减10.0", "满99.0减20.0");
        has(pick(R.id.actXuanZeYouHuiQuanMyRefreshView, 1), "GouMaiActivity", "listXuanZeYouHuiQuanItemTvShuoMing : 满99.0减20.0");
        ready();
        act("tap actGouMaiTvTiJiaoDingDan");
        // 82.40 is 102.40 less the 20 of the coupon picked at row 1.
        assertEquals("82.40", unpaid().getJSONObject(0).getString("payAmount"));
    }

    @Test
    public void invoiceAndBalance() throws Exception {
        checkout(12);
        act("tap actGouMaiConstraintLayoutXuanZeDiZhi");
        pick(R.id.actDiZhiListMyRefreshView, 0);
        // With the invoice fields left open, submit asks first for the invoice code and then for
        // the title.
        has(act("tap actGouMaiTvTiJiaoDingDan"), "toast: 请输入发票识别码");
        act("type actGouMaiEdtFaPiaoShiBieMa 91110000MA0000000X");
        has(act("tap actGouMaiTvTiJiaoDingDan"), "toast: 请输入发票抬头");
        act("type actGouMaiEdtFaPiaoTaiTou 示例公司");
        act("tap actGouMaiSwitch");
        act("tap actGouMaiTvTiJiaoDingDan");
        // Twelve spinach make ¥153.60, and the order's payAmount is ¥10 less; with the balance
        // switch on, the member's balance ends at 0.00.
        assertEquals("143.60", unpaid().getJSONObject(0).getString("payAmount"));
        assertEquals("0.00", call("member/homeDeliverCard/index.jhtml", token(), null).getJSONObject("member").getString("balance"));
    }

    /** Card goods only: nothing to pay, the order is made at once. A method the server cannot start answers -202. */
    @Test
    public void submitOrder() throws Exception {
        // Only the card goods are checked, so there is nothing to pay.
        checkout(0);
        act("tap actGouMaiTvFaPiao");
        // Submitting without an address is refused with a toast before any order is made.
        has(act("tap actGouMaiTvTiJiaoDingDan"), "toast: 请选择地址");
        act("tap actGouMaiConstraintLayoutXuanZeDiZhi");
        pick(R.id.actDiZhiListMyRefreshView, 0);
        has(act("tap actGouMaiTvTiJiaoDingDan"), "dialogTiShiTvNeiRong : 下单成功");
        act("tap dialogTiShiTvQueDing");
        // Confirming the success dialog returns to MainActivity, and the card goods then appear in
        // the server's type 2 list.
        assertEquals(MainActivity.class, phone.activity().getClass());
        assertTrue(call("member/order/list.jhtml", token(), new JSONObject().put("type", 2)).toString().contains("有机蔬菜宅配"));

        checkout(4);
        ready();
        // The pay buttons only set WeChat, Alipay or UnionPay on a priced order; the test sets another method.
        ((GouMaiActivity) phone.activity()).paymentMode = 5;
        // The app tells the member to pay later from the unpaid orders, and the new order stays
        // unpaid next to the existing one, so the unpaid list holds 2.
        has(act("tap actGouMaiTvTiJiaoDingDan"), "dialogTiShiTvNeiRong : 请在【我的订单-待付款】功能中重新支付");
        act("tap dialogTiShiTvQueDing");
        assertEquals(MainActivity.class, phone.activity().getClass());
        assertEquals(2, unpaid().length());
        ((ViewGroup) phone.activity().findViewById(R.id.actMainBottomBar)).getChildAt(2).performClick();
        act("wait 500");
        // The sn of the newest unpaid order on the server must be the first row under the unpaid
        // entry, with spinach as its product.
        has(act("tap listWoDeHeadTvDaiFuKuan"), "DingDanActivity", "listDingDanItemTvBiaoTi : " + unpaid().getJSONObject(0).getString("sn"),
                "listDingDanItemTvShangPinBiaoTi : 有机菠菜");
    }

    @Test
    public void payWithWeChat() throws Exception {
        checkout(4);
        ready();
        String screen = act("tap actGouMaiTvTiJiaoDingDan");
        // Submitting with the screen's default method shows no dialog and keeps the confirmation
        // screen; the new order is unpaid, making 2.
        has(screen, "GouMaiActivity");
        assertTrue(screen, !screen.contains("dialog:"));
        assertEquals(2, unpaid().length());
        // The order reached WeChat through the unified order; WeChat answers unpaid.
        has(act("wechat cancel"), "GouMaiActivity");
        weChatAnswers(0);
        // Only the paid result given by weChatAnswers takes the app back to MainActivity.
        assertEquals(MainActivity.class, phone.activity().getClass());
    }

    @Test
    public void payWithAlipay() throws Exception {
        checkout(4);
        ready();
        act("tap actGouMaiLinearZhiFuBao");
        // Without the PaidPayTask shadow, Alipay's answer makes the app show a failure dialog;
        // after it the app is back on MainActivity, and the order stays unpaid.
        has(act("tap actGouMaiTvTiJiaoDingDan"), "dialogTiShiTvNeiRong : 支付失败");
        act("tap dialogTiShiTvQueDing");
        assertEquals(MainActivity.class, phone.activity().getClass());
        assertEquals(2, unpaid().length());
    }

    /** Test-only: Alipay answers paid (resultStatus 9000) where the stand-in answers 6001. */
    @Implements(PayTask.class)
    public static class PaidPayTask {
        @Implementation
        public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
            // Only resultStatus is put in the map, so any other key the app reads from the result
            // is absent.
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "9000");
            return result;
        }
    }

    @Test
    @Config(shadows = PaidPayTask.class, instrumentedPackages = "com.alipay.sdk.app")
    public void paidWithAlipay() throws Exception {
        checkout(4);
        ready();
        act("tap actGouMaiLinearZhiFuBao");
        has(act("tap actGouMaiTvTiJiaoDingDan"), "dialogTiShiTvNeiRong : 支付成功");
    }

    @Test
    public void payWithUnionPay() throws Exception {
        checkout(4);
        ready();
        act("tap actGouMaiLinearYinLian");
        // Without PaidPlugin the app stays on the confirmation screen, and the order stays unpaid.
        has(act("tap actGouMaiTvTiJiaoDingDan"), "GouMaiActivity");
        assertEquals(2, unpaid().length());
    }

    @ForType(Activity.class)
    interface ActivityCreate {
        @Direct
        void onCreate(Bundle state);
    }

    /** Test-only: the UnionPay plugin answers paid (RESULT_OK) where the stand-in answers cancel. */
    @Implements(PayActivity.class)
    public static class PaidPlugin extends ShadowActivity {
        @RealObject
        PayActivity plugin;

        @Implementation
        protected void onCreate(Bundle state) {
            // Runs Activity's real onCreate first, then sets RESULT_OK with pay_result success and
            // finishes, so the caller gets the paid result as soon as the plugin starts.
            reflector(ActivityCreate.class, plugin).onCreate(state);
            plugin.setResult(Activity.RESULT_OK, new Intent().putExtra("pay_result", "success"));
            plugin.finish();
        }
    }

    @Test
    @Config(shadows = PaidPlugin.class, instrumentedPackages = "com.unionpay.uppay")
    public void paidWithUnionPay() throws Exception {
        checkout(4);
        ready();
        act("tap actGouMaiLinearYinLian");
        act("tap actGouMaiTvTiJiaoDingDan");
        // The paid result from the plugin takes the app back to MainActivity.
        assertEquals(MainActivity.class, phone.activity().getClass());
    }

    /** Mine → 待付款 → 去支付 on the seeded unpaid order: each method answers unpaid; WeChat's paid result closes the screen. */
    @Test
    public void payAnUnpaidOrder() throws Exception {
        loggedIn("13800000001", "123456");
        start(true);
        ((ViewGroup) phone.activity().findViewById(R.id.actMainBottomBar)).getChildAt(2).performClick();
        act("wait 500");
        act("tap listWoDeHeadTvDaiFuKuan");
        // Each method is tried in turn on the same ZhiFuActivity, and none of them changes the
        // order.
        has(act("tap listDingDanItemTvQuZhiFu"), "ZhiFuActivity");
        act("tap actZhiFuBtnQueDing");
        has(act("wechat cancel"), "ZhiFuActivity");
        has(act("tap actZhiFuZhiFuBaoImgXuanZhong"), "ZhiFuActivity");
        has(act("tap actZhiFuBtnQueDing"), "dialogTiShiTvNeiRong : 支付失败");
        act("tap dialogTiShiTvQueDing");
        act("tap actZhiFuImgYinLian");
        has(act("tap actZhiFuBtnQueDing"), "ZhiFuActivity");
        assertEquals(ZhiFuActivity.class, phone.activity().getClass());
        // After every method's answer, the server still lists just the one unpaid order.
        assertEquals(1, unpaid().length());
        // A paid WeChat result closes the payment screen back onto the order list, whose row still
        // shows the pay button.
        has(weChatAnswers(0), "DingDanActivity", "listDingDanItemTvQuZhiFu : 去支付");
    }
}
