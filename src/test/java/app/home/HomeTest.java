/*
 * Covers the home tab's entries: banner, ticker, shortcuts, section images, quick add, search,
 * flash sale and coupons. Each is checked on the screen dump of what it opens, and the cart and
 * coupons are also checked on the server. Rows repeat their ids, so all() walks the window's view
 * tree depth-first and keeps every shown match in layout order. tap() clicks the n-th match,
 * pick() fires an item click on the list inside a MyRefresView, and menu() clicks a header's menu.
 * Each helper returns the screen read after a 500 ms wait.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.AppTest;
import app.cart.ui.CategoryFragment;
import app.model.SpKeys;
import app.ui.widget.PrefsHelper;
import com.example.beicaiyuan.R;
import com.example.mylibrary.XUtils.View.MyGlide;
import com.example.mylibrary.XUtils.View.MyHead;
import com.example.mylibrary.XUtils.View.MyRefresView;

/** The home tab's entries and the lists and screens they open. */
public class HomeTest extends AppTest {

    /** Every shown view with that id on the foreground activity, in layout order. */
    private List<View> all(int id) {
        List<View> found = new ArrayList<>();
        collect(phone.activity().getWindow().getDecorView(), id, found);
        return found;
    }

    private static void collect(View view, int id, List<View> into) {
        // isShown() fails for any view under a hidden parent, so rows on hidden tabs are never
        // collected.
        if (view.getId() == id && view.isShown()) into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, into);
        }
    }

    /** Taps the n-th shown view with that id (rows repeat their ids). */
    private String tap(int id, int n) throws Exception {
        all(id).get(n).performClick();
        return act("wait 500");
    }

    /** Taps a row of the list inside a pull-to-refresh view. */
    private String pick(int refreshViewId, int row) throws Exception {
        AdapterView<?> list = (AdapterView<?>) ((MyRefresView) phone.activity().findViewById(refreshViewId)).getContentView();
        // The row's view is built from the adapter, and the row number serves as both position and
        // id.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        return act("wait 500");
    }

    /** Taps the header's menu (the cart icon on the list screens). */
    private String menu(int headId) throws Exception {
        ((MyHead) phone.activity().findViewById(headId)).getMTvHeadMenu().performClick();
        return act("wait 500");
    }

    private static void shows(String screen, String... lines) {
        for (String line : lines) assertTrue(line + " in\n" + screen, screen.contains(line));
    }

    @Test
    public void bannerOpensItsAd() throws Exception {
        start(true);
        ((MyGlide) phone.activity().findViewById(R.id.listShouYeHead1MyGlide)).views.get(0).performClick();
        shows(act("wait 500"), "GuangGaoActivity", "actGuangGaoTvBiaoTi : 产地直采 新鲜到家");
    }

    @Test
    public void tickerOpensTheArticle() throws Exception {
        start(true);
        shows(act("tap listShouYeHead1TvShuoMing"), "WenZhangXiangQingActivity");
        WebView content = phone.activity().findViewById(R.id.actWenZhangXiangQingWebViewNeiRong);
        // The article's HTML goes in through loadDataWithBaseURL, which the Robolectric shadow
        // records, so the text is checked there rather than in the screen dump.
        assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.contains("单笔订单满99元免运费"));
    }

    @Test
    public void messagesListAndOne() throws Exception {
        loggedIn("13800000001", "123456");
        start(true);
        String list = act("tap layoutShouYeHeadImgXinXi");
        shows(list, "XiaoXiLieBiaoActivity", "春季上新", "订单已发货");
        // 优惠券到账 must not be listed, and row 0 opens 订单已发货.
        assertFalse(list.contains("优惠券到账"));
        shows(pick(R.id.actXiaoXiLieBiaoMyRefreshView, 0), "XiaoXiXiangQingActivity", "actXiaoXiXiangQingTvBiaoTi : 订单已发货",
                "actXiaoXiXiangQingTvNeiRong : 您的订单20240303152000003已发货，请注意查收。");
    }

    @Test
    public void shortcutOpensCategoryList() throws Exception {
        start(true);
        shows(act("tap listShouYeHead1TvYouJiShuCai"), "LeiXingLieBiaoActivity", "有机蔬菜", "有机菠菜", "有机西红柿", "有机胡萝卜");
    }

    @Test
    public void giftsWithTwoTabs() throws Exception {
        start(true);
        shows(act("tap listShouYeHead1TvLiPin"), "LiWuActivity", "礼品卡200元");
        String combo = act("tap actLiWuTvZuHeLiHe");
        shows(combo, "新春礼盒");
        assertFalse(combo.contains("礼品卡200元"));
    }

    @Test
    public void homeDeliveryZone() throws Exception {
        start(true);
        shows(act("tap listShouYeHead1TvZhaiPeiZhuanQu"), "ZhaiPeiZhuanQuActivity",
                "listZhaiPeiZhuanQuItemTvBiaoTi : 有机蔬菜宅配", "listZhaiPeiZhuanQuItemTvBiaoTi : 土鸡蛋宅配");
    }

    @Test
    public void newUserDeals() throws Exception {
        start(true);
        shows(act("tap listShouYeHead1TvXinRenZhuanXiang"), "XinRenZhuanXiangActivity", "有机菠菜", "土鸡蛋");
    }

    @Test
    public void recommendationList() throws Exception {
        start(true);
        shows(act("tap listShouYeXiaoBeiTuiJianImgXinXianShangShi"), "XiaoBeiTuiJianActivity", "新鲜上市", "有机菠菜", "有机西红柿", "红富士苹果");
    }

    @Test
    public void newProducts() throws Exception {
        start(true);
        shows(act("tap listShouYeHead1TvXinPinShangShi"), "XinPinShangShiActivity",
                "listShouYeItemItemTvBiaoTi : 香蕉", "listShouYeItemItemTvBiaoTi : 红富士苹果");
    }

    @Test
    public void comboBuys() throws Exception {
        start(true);
        shows(act("tap listShouYeHead1TvZuHeGou"), "ZuHeGouActivity",
                "listShouYeItemItemTvBiaoTi : 东北大米", "listShouYeItemItemTvBiaoTi : 新春礼盒");
    }

    @Test
    public void hotSellers() throws Exception {
        start(true);
        shows(act("tap listShouYeHead1TvReXiaoChanPin"), "ReXiaoChanPinLieBiaoActivity", "有机菠菜", "红富士苹果", "赣南脐橙", "土鸡蛋");
    }

    @Test
    public void fullReductionZone() throws Exception {
        start(true);
        shows(act("tap listShouYeHead1TvManJianZhuanQu"), "ManJianZhuanQuActivity", "东北大米", "压榨花生油", "新春礼盒");
    }

    @Test
    public void sectionImageOpensCategoryTab() throws Exception {
        start(true);
        tap(R.id.listShouYeHead5ImgBeiJing, 1);
        Fragment shown = null;
        // Keeps the last fragment in manager order that is added and not hidden. After the second
        // section image is tapped, that fragment must be the category tab.
        for (Fragment f : ((FragmentActivity) phone.activity()).getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden()) shown = f;
        }
        assertTrue(String.valueOf(shown), shown instanceof CategoryFragment);
    }

    @Test
    public void quickAddPutsTheProductInTheCart() throws Exception {
        loggedIn("13800000001", "123456");
        start(true);
        shows(act("tap listShouYehead4ItemImgJiaRuGouWuChe"), "toast: 加入购物车成功");
        // The cart is read from the server with the saved token, which proves the add reached it.
        JSONObject cart = call("cart/list.jhtml", PrefsHelper.instance.getString(SpKeys.keyToken(), ""), new JSONObject());
        assertTrue(cart.toString(), cart.toString().contains("有机西红柿"));
    }

    /** After logging in from the prompt the user is back on the home feed, and the next tap adds the product. */
    @Test
    public void quickAddNeedsLogin() throws Exception {
        start(true);
        // As a guest the quick add raises the login dialog. After logging in, the same tap
        // succeeds back on the home feed.
        shows(act("tap listShouYehead4ItemImgJiaRuGouWuChe"), "dialog:", "需要先登录才能购买");
        shows(act("tap dialogTiShiTvQueDing"), "DengLuActivity");
        act("type actDengLuMyLayoutEditTextZhangHu 13800000001");
        act("type actDengLuMyLayoutEditTextMiMa 123456");
        shows(act("tap actDengLuBtnQueDing"), "MainActivity");
        shows(act("tap listShouYehead4ItemImgJiaRuGouWuChe"), "toast: 加入购物车成功");
    }

    @Test
    public void listHeaderOpensTheCart() throws Exception {
        start(true);
        act("tap listShouYeHead1TvYouJiShuCai");
        shows(menu(R.id.actLeiXingLieBiaoMyHead), "GouWuCheActivity");
    }

    @Test
    public void searchListsMatchesAndKeepsHistory() throws Exception {
        start(true);
        shows(act("tap layoutShouYeHeadTvSouSuo"), "SouSuoActivity", "苹果", "大米");
        act("type actSouSuoEdtNeiRong 土鸡蛋");
        String found = act("tap actSouSuoTvSouSuo");
        // The trailing newline makes the first line match only the row titled exactly 土鸡蛋, not
        // 土鸡蛋宅配.
        shows(found, "listShouYeItemItemTvBiaoTi : 土鸡蛋\n", "listShouYeItemItemTvBiaoTi : 土鸡蛋宅配", "listSouSuoLiShiJiLuItemTvBiaoTi : 土鸡蛋");
        // Splitting on the row id gives one more piece than there are matches, so 2 results give 3
        // pieces.
        assertEquals(2, found.split("listShouYeItemItemTvBiaoTi").length - 1);
        // Text typed but not searched leaves the results to the searched word when the list is pulled.
        act("type actSouSuoEdtNeiRong 苹果");
        // The pull reloads with the last searched word, 土鸡蛋, not the typed 苹果, so 红富士苹果 must not
        // appear.
        String pulled = act("pull actSouSuoMyRefreshView");
        shows(pulled, "listShouYeItemItemTvBiaoTi : 土鸡蛋\n");
        assertFalse(pulled, pulled.contains("红富士苹果"));
        act("type actSouSuoEdtNeiRong  ");
        String blank = act("tap actSouSuoTvSouSuo");
        // A blank word gives a toast, keeps the history and shows no result rows.
        shows(blank, "toast: 请输入搜索内容", "listSouSuoLiShiJiLuItemTvBiaoTi : 土鸡蛋");
        assertFalse(blank.contains("listShouYeItemItemTvBiaoTi"));
    }

    private String clock() {
        // Joins the hour, minute and second texts into the HH:MM:SS form checked below.
        return ((TextView) phone.activity().findViewById(R.id.listShouYeHead2TvXiaoShi)).getText() + ":"
                + ((TextView) phone.activity().findViewById(R.id.listShouYeHead2TvFenZhong)).getText() + ":"
                + ((TextView) phone.activity().findViewById(R.id.listShouYeHead2TvMiao)).getText();
    }

    @Test
    public void flashSaleCountsDown() throws Exception {
        start(true);
        shows(act("tap listShouYeHead1TvXianShiQiangGou"), "XianShiQiangGouActivity", "有机西红柿", "红富士苹果", "土鸡蛋");
        // The 1500 ms wait lets the countdown fill in first.
        act("wait 1500");
        String before = clock();
        assertTrue(before, before.matches("\\d\\d:\\d\\d:\\d\\d") && !before.equals("00:00:00"));
        act("wait 2500");
        // Zero-padded HH:MM:SS strings compare like times. After 2500 ms a smaller string means
        // the clock counted down, e.g. 01:59:58 against 02:00:00.
        assertTrue(before + " then " + clock(), clock().compareTo(before) < 0);
    }

    @Test
    public void couponCentreClaimsOnce() throws Exception {
        loggedIn("13800000002", "abc123");
        start(true);
        shows(act("tap listShouYeHead1TvYouHuiQuan"), "YouHuiQuanActivity", "新人券", "满减券", "店庆券");
        // Index 2 is the third 领取 button, 店庆券's. The first tap claims it, the second gets a
        // dialog, and the server's coupon list then holds it.
        shows(tap(R.id.listYouHuiQuanItemTvLingQu, 2), "toast: 领取成功");
        shows(tap(R.id.listYouHuiQuanItemTvLingQu, 2), "dialog:", "您已领取过该优惠券");
        JSONObject mine = call("member/couponcard/list.jhtml", PrefsHelper.instance.getString(SpKeys.keyToken(), ""), new JSONObject());
        assertTrue(mine.toString(), mine.toString().contains("店庆券"));
    }
}
