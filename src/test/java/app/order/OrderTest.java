/*
 * Walks member 1's order list and the product review flow through the UI, then cross-checks the
 * server with call and the login token kept in the preferences. orders opens the Mine tab (bottom
 * bar child 2) and taps one of its header entries. The status tabs, the remind button and deletion
 * then act on the first order row shown. reviewAProduct goes the other way: through the category
 * tab (child 1) to the apple's reviews tab. It ends by reading the newest review of product 4 from
 * the server.
 */
package app.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ListView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.example.beicaiyuan.R;
import com.example.mylibrary.XUtils.View.MyRefresView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

import app.AppTest;
import app.area.LoadingDialog;
import app.dialog.MessageDialog;
import app.model.SpKeys;
import app.ui.widget.PrefsHelper;

/**
 * My orders from the Mine tab, and a product review from the product's reviews tab, as member 1
 * (orders: 20240301100000001 待付款, 20240302093000002 待配送 with 红富士苹果, 20240303152000003 待收货).
 */
public class OrderTest extends AppTest {

    @Before
    public void noDialogsLeft() {
        // LoadingDialog and MessageDialog keep their dialog in a static field that outlives a
        // test's activity; nulling both keeps a dialog held from the previous test out of this
        // one.
        LoadingDialog.dialog = null;
        MessageDialog.dialog = null;
    }

    /** Mine tab → the order entry with that id. */
    private String orders(String entry) throws Exception {
        // Touch mode is switched on before start, so the activity is created in touch mode as on a
        // real touch screen.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        loggedIn("13800000001", "123456");
        start(true);
        ((ViewGroup) phone.activity().findViewById(R.id.actMainBottomBar)).getChildAt(2).performClick();
        // The wait lets the Mine tab's content come up before its entry is looked up by name.
        act("wait 500");
        return act("tap " + entry);
    }

    private static void has(String screen, String... lines) {
        // Each expected line only has to appear as a substring of the dump; a failure prints the
        // missing line and the whole screen.
        for (String line : lines) assertTrue(line + " in\n" + screen, screen.contains(line));
    }

    private String serverOrders() throws Exception {
        // Uses the token the app's login stored and turns the whole JSON answer into one string,
        // so a test can search it for an order number.
        return call("member/order/list.jhtml", PrefsHelper.instance.getString(SpKeys.keyToken(), ""), new JSONObject().put("type", 0)).toString();
    }

    @Test
    public void ordersByStatus() throws Exception {
        // The all-orders entry shows 20240303152000003 with its status and a buy-again button. The
        // unpaid tab must then list only 20240301100000001, with its total and pay button. The
        // to-deliver tab must list 20240302093000002 with its product row.
        has(orders("listWoDeHeadTvQuanBuDingDan"), "DingDanActivity", "listDingDanItemTvBiaoTi : 20240303152000003",
                "listDingDanItemTvZhuangTai : 待收货", "listDingDanItemTvZaiCiGouMai : 再次购买");
        String unpaid = act("tap actDingDanTvDaiFuKuan");
        has(unpaid, "listDingDanItemTvBiaoTi : 20240301100000001", "listDingDanItemTvZhuangTai : 待付款",
                "listDingDanItemTvJiaGe : 总金额：¥49.00", "listDingDanItemTvQuZhiFu : 去支付");
        // Filtering is checked both ways: the to-deliver order must be absent from the unpaid tab.
        assertFalse(unpaid, unpaid.contains("20240302093000002"));
        has(act("tap actDingDanTvDaiPeiSong"), "listDingDanItemTvBiaoTi : 20240302093000002",
                "listDingDanChildItemTvBiaoTi : 红富士苹果", "listDingDanItemTvTiXingFaHuo : 提醒发货");
    }

    @Test
    public void remindShipment() throws Exception {
        orders("listWoDeHeadTvDaiPeiSong");
        // The first tap is accepted with a toast; a second tap on the same row gets a dialog
        // saying the seller was already reminded.
        has(act("tap listDingDanItemTvTiXingFaHuo"), "toast: 已提醒商家尽快发货");
        has(act("tap listDingDanItemTvTiXingFaHuo"), "dialogTiShiTvNeiRong : 已提醒过商家，请耐心等待");
    }

    @Test
    public void deleteAnOrder() throws Exception {
        orders("listWoDeHeadTvDaiPeiSong");
        // On the to-deliver order the status view opens no dialog, so deletion is only offered
        // after switching to the unpaid tab.
        assertFalse(act("tap listDingDanItemTvZhuangTai").contains("dialog:"));
        act("tap actDingDanTvDaiFuKuan");
        has(act("tap listDingDanItemTvZhuangTai"), "dialogTiShiTvNeiRong : 确定删除");
        String screen = act("tap dialogTiShiTvQueDing");
        // After confirming, the order must be gone from the screen and from a fresh server list,
        // while the to-deliver order stays, so only that one order was deleted.
        assertFalse(screen, screen.contains("20240301100000001"));
        assertFalse(serverOrders().contains("20240301100000001"));
        assertTrue(serverOrders().contains("20240302093000002"));
    }

    /** From the category tab's 新鲜水果: 红富士苹果's detail, reviews tab. */
    private String appleReviews() throws Exception {
        // The category list is a MyRefresView whose content view is the ListView; performItemClick
        // with a freshly built row 0 runs the list's item click as a tap would.
        ListView products = (ListView) ((MyRefresView) phone.activity().findViewById(R.id.fragFenLeiMyRefreshView)).getContentView();
        products.performItemClick(products.getAdapter().getView(0, null, products), 0, 0);
        act("wait 1500");
        return act("tap actShangPinXiangQingTvPingJia");
    }

    /** 红富士苹果, bought in the paid order 20240302093000002: a rated, anonymous review with a photo from the camera. */
    @Test
    public void reviewAProduct() throws Exception {
        loggedIn("13800000001", "123456");
        start(true);
        ((ViewGroup) phone.activity().findViewById(R.id.actMainBottomBar)).getChildAt(1).performClick();
        act("wait 1500");
        // Row 1 of the category list is the fruit category, whose first product is the apple,
        // product 4 on the server.
        act("pick fragFenLeiListView 1");
        appleReviews();
        has(act("tap actShangPinXiangQingTvFenXiang"), "ZengJiaPingLunActivity");
        has(act("press 发布"), "toast: 请输入评论内容");
        act("type actZengJiaPingLunEdtNeiRong 苹果新鲜，物流很快。");
        // Every rating bar of the form gets 4.
        for (String bar : new String[]{"DengJi", "ShangPin", "ShangJia", "WuLiu", "PeiSongYuan"}) act("rate actZengJiaPingLunRating" + bar + " 4");
        act("tap actZengJiaPingLunTvNiMingPingLun");
        act("tap actZengJiaPingLunTvZengJiaTuPian");
        act("tap dialogChoicePicTvPiaoZhao");
        // The camera app takes the photo, then the crop app crops it.
        act("photo red");
        act("photo red");
        // Exactly one thumbnail must have been added for the cropped photo.
        assertEquals(1, ((ViewGroup) phone.activity().findViewById(R.id.actZengJiaPingLunLinearTuPian)).getChildCount());
        has(act("press 发布"), "dialogTiShiTvNeiRong : 评价成功");
        has(act("tap dialogTiShiTvQueDing"), "ShangPinXiangQingActivity");
        act("back");
        has(appleReviews(), "listPingLunItemTvNiCheng : 匿名用户", "listPingLunItemTvNeiRong : 苹果新鲜，物流很快。");
        // The empty token reads the public review list; entry 0 is taken as the newest, and it
        // must carry the one uploaded image.
        JSONObject newest = call("member/review/list.jhtml", "", new JSONObject().put("productId", 4)).getJSONArray("list").getJSONObject(0);
        assertEquals(1, newest.getJSONArray("images").length());
    }
}
