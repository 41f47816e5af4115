/*
 * Drives the cart tab through a member's session and checks both the dumped screen text and the
 * cart stored on the server. Each test logs in, starts the app and opens the tab with cart(). Row
 * controls repeat their ids, so nth() walks the window's view tree and picks the n-th shown match
 * in layout order, and tap() clicks it and reads the screen. Only selected normal goods count
 * toward the amount, so 12.80 × 2 gives ¥25.6. The count on 结算 also includes selected card goods.
 */
package app.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.test.platform.app.InstrumentationRegistry;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.view.GouWuChe.GouMaiActivity;
import com.example.beicaiyuan.view.MainActivity;
import com.example.beicaiyuan.view.ShouYe.ShangPinXiangQing.ShangPinXiangQingActivity;

import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.AppTest;
import app.cart.ui.CartFragment;
import app.model.SpKeys;
import app.ui.widget.PrefsHelper;

/**
 * The cart tab, from the app's start. Member 1's seeded cart: 有机菠菜 ¥12.80 x2 (selected,
 * normal goods) and 有机蔬菜宅配 2.5kg x1 (not selected, card goods, left out of the amount).
 */
public class CartTest extends AppTest {

    /** The cart tab, as a member; a finger's taps keep a phone in touch mode (no list selection). */
    private String cart(String account, String password) throws Exception {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        loggedIn(account, password);
        start(true);
        return act("press 购物车");
    }

    /**
     * Throws IndexOutOfBoundsException when fewer than n + 1 shown views carry the id, so the test
     * fails at the tap rather than at a later assertion.
     */
    private View nth(int id, int n) {
        List<View> found = new ArrayList<>();
        collect(phone.activity().getWindow().getDecorView(), id, found);
        return found.get(n);
    }

    /**
     * The walk is depth-first with the parent before its children, so the list follows layout
     * order. Views under a hidden parent also fail isShown(), so rows on a hidden screen never
     * count.
     */
    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id && view.isShown()) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, found);
        }
    }

    /**
     * The screen is read after a 500 ms wait so the effect of the click has time to show.
     */
    private String tap(int id, int n) throws Exception {
        nth(id, n).performClick();
        return act("wait 500");
    }

    /** The member's cart as the server keeps it. */
    private String serverCart() throws Exception {
        // Uses the token the app saved at login, so the result reflects what the taps sent to the
        // server, not what the screen shows.
        return call("cart/list.jhtml", PrefsHelper.instance.getString(SpKeys.keyToken(), ""), new JSONObject()).toString();
    }

    @Test
    public void viewCart() throws Exception {
        String screen = cart("13800000001", "123456");
        assertTrue(screen, screen.contains("listGouWuCheItemTvLeiXing : 普通商品/\n  listGouWuCheItemTvBiaoTi : 满99元包邮\n"
                + "  listGouWuCheItemChildTvBiaoTi : 有机菠菜\n  listGouWuCheItemChildTvJiaGe : ¥12.80\n"));
        assertTrue(screen, screen.contains("listGouWuCheItemTvLeiXing : 宅配商品/"));
        assertTrue(screen, screen.contains("listGouWuCheItemChildTvJiaGe : 2.5kg"));
        // 12.80 × 2 = 25.60 is shown as ¥25.6, and the count is 1 because only the spinach row is
        // selected.
        assertTrue(screen, screen.contains("fragGouWuCheTvJiaGe : ¥25.6\n  fragGouWuCheBtnJieSuan : 结算(1)\n"));
    }

    @Test
    public void emptyCartShowsHotProductsThatAddToIt() throws Exception {
        // Member 2's cart is empty, so the tab shows the go-shopping head and hot products. Adding
        // 土鸡蛋 once makes it the only row, and the total becomes ¥45.
        String screen = cart("13800000002", "abc123");
        assertTrue(screen, screen.contains("listGouWuCheNoDataHeadTvQuShouYe : 去首页逛逛"));
        assertTrue(screen, screen.contains("listShouYeItemItemTvBiaoTi : 土鸡蛋"));
        screen = act("tap listShouYeItemItemImgJiaRuGouWuChe");
        assertTrue(screen, screen.contains("toast: 加入购物车成功"));
        assertTrue(screen, screen.contains("listGouWuCheItemChildTvBiaoTi : 土鸡蛋"));
        assertTrue(screen, screen.contains("fragGouWuCheTvJiaGe : ¥45\n"));
    }

    @Test
    public void goShoppingFromEmptyCart() throws Exception {
        cart("13800000002", "abc123");
        act("tap listGouWuCheNoDataHeadTvQuShouYe");
        MainActivity main = (MainActivity) phone.activity();
        for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // The cart fragment must end up hidden and every other fragment shown; the message
            // names the failing fragment's class.
            assertEquals(fragment.getClass().getSimpleName(), fragment instanceof CartFragment, fragment.isHidden());
        }
    }

    @Test
    public void selectItem() throws Exception {
        cart("13800000001", "123456");
        // Index 1 is the delivery row's check mark. Selecting it raises the count to 2, but the
        // amount stays ¥25.6 because card goods are left out. The server then holds no unchecked
        // item.
        String screen = tap(R.id.listGouWuCheItemChildImgXuanZhong, 1);
        assertTrue(screen, screen.contains("fragGouWuCheTvJiaGe : ¥25.6\n  fragGouWuCheBtnJieSuan : 结算(2)\n"));
        assertFalse(serverCart().contains("\"checked\":false"));
    }

    @Test
    public void totalsFollowTheSelection() throws Exception {
        cart("13800000001", "123456");
        // Trace: deselecting spinach gives ¥0 and a bare 结算. Selecting the delivery row gives
        // 结算(1), still at ¥0. Reselecting spinach gives ¥25.6 and 结算(2).
        String screen = tap(R.id.listGouWuCheItemChildImgXuanZhong, 0);
        assertTrue(screen, screen.contains("fragGouWuCheTvJiaGe : ¥0\n  fragGouWuCheBtnJieSuan : 结算\n"));
        screen = tap(R.id.listGouWuCheItemChildImgXuanZhong, 1);
        assertTrue(screen, screen.contains("fragGouWuCheTvJiaGe : ¥0\n  fragGouWuCheBtnJieSuan : 结算(1)\n"));
        screen = tap(R.id.listGouWuCheItemChildImgXuanZhong, 0);
        assertTrue(screen, screen.contains("fragGouWuCheTvJiaGe : ¥25.6\n  fragGouWuCheBtnJieSuan : 结算(2)\n"));
    }

    @Test
    public void selectAllOrNone() throws Exception {
        cart("13800000001", "123456");
        // Select-all toggles. The first tap checks both rows on the server, and the second clears
        // both and drops the count from the button.
        String screen = act("tap fragGouWuCheTvQuanXuan");
        assertTrue(screen, screen.contains("fragGouWuCheTvJiaGe : ¥25.6\n  fragGouWuCheBtnJieSuan : 结算(2)\n"));
        assertFalse(serverCart().contains("\"checked\":false"));
        screen = act("tap fragGouWuCheTvQuanXuan");
        assertTrue(screen, screen.contains("fragGouWuCheTvJiaGe : ¥0\n  fragGouWuCheBtnJieSuan : 结算\n"));
        assertFalse(serverCart().contains("\"checked\":true"));
    }

    @Test
    public void changeQuantity() throws Exception {
        cart("13800000001", "123456");
        // Only the first 增加 in layout order is tapped, the spinach row's. Going from 2 to 3 gives
        // 12.80 × 3 = ¥38.4, and 减少 brings it back to ¥25.6.
        String screen = act("tap listGouWuCheItemChildTvZengJia");
        assertTrue(screen, screen.contains("listGouWuCheItemChildTvShuLiang : 3"));
        assertTrue(screen, screen.contains("fragGouWuCheTvJiaGe : ¥38.4\n"));
        assertTrue(serverCart().contains("\"quantity\":3"));
        screen = act("tap listGouWuCheItemChildTvJianShao");
        assertTrue(screen, screen.contains("fragGouWuCheTvJiaGe : ¥25.6\n"));
    }

    /** A quantity past the stock: the server's refusal is shown, the count and the total stay. */
    @Test
    public void quantityPastTheStockIsRefused() throws Exception {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        loggedIn("13800000002", "abc123");
        // The 45 units are added through the server before start, so the tab loads them and one +1
        // asks for 46. The kept total ¥711 is 45 × 15.80.
        call("cart/add.jhtml", PrefsHelper.instance.getString(SpKeys.keyToken(), ""), new JSONObject().put("productId", 6).put("quantity", 45));
        start(true);
        act("press 购物车");
        String screen = act("tap listGouWuCheItemChildTvZengJia");
        assertTrue(screen, screen.contains("dialogTiShiTvNeiRong : 库存不足"));
        assertTrue(screen, screen.contains("listGouWuCheItemChildTvShuLiang : 45"));
        assertTrue(screen, screen.contains("fragGouWuCheTvJiaGe : ¥711\n"));
    }

    @Test
    public void deleteOneItem() throws Exception {
        cart("13800000001", "123456");
        // The delivery row holds quantity 1, so its 减少 asks to delete instead of lowering the
        // count.
        String screen = tap(R.id.listGouWuCheItemChildTvJianShao, 1);
        assertTrue(screen, screen.contains("dialogTiShiTvNeiRong : 确定删除\n"));
        screen = act("tap dialogTiShiTvQueDing");
        assertFalse(screen, screen.contains("listGouWuCheItemChildTvBiaoTi : 有机蔬菜宅配"));
        assertTrue(screen, screen.contains("listGouWuCheItemChildTvBiaoTi : 有机菠菜"));
        assertFalse(serverCart().contains("有机蔬菜宅配"));
    }

    @Test
    public void deleteSelectedItems() throws Exception {
        cart("13800000001", "123456");
        // Only the selected spinach row is removed. With nothing selected afterwards, the second
        // tap gives a toast and no dialog.
        String screen = act("tap fragGouWuCheImgShanChu");
        assertTrue(screen, screen.contains("dialogTiShiTvNeiRong : 确定删除选中\n"));
        screen = act("tap dialogTiShiTvQueDing");
        assertFalse(screen, screen.contains("listGouWuCheItemChildTvBiaoTi : 有机菠菜"));
        assertTrue(screen, screen.contains("listGouWuCheItemChildTvBiaoTi : 有机蔬菜宅配"));
        assertFalse(serverCart().contains("有机菠菜"));
        screen = act("tap fragGouWuCheImgShanChu");
        assertTrue(screen, screen.contains("toast: 至少选择一个商品"));
        assertFalse(screen, screen.contains("dialog:"));
    }

    @Test
    public void openProductFromCart() throws Exception {
        cart("13800000001", "123456");
        act("press 有机菠菜");
        assertEquals(ShangPinXiangQingActivity.class, phone.activity().getClass());
        // The default -1 makes a missing "id" extra fail against the spinach product's id 1.
        assertEquals(1, phone.activity().getIntent().getIntExtra("id", -1));
    }

    @Test
    public void checkoutWithTheSelectedItems() throws Exception {
        cart("13800000001", "123456");
        // Two select-all taps leave nothing selected, so checkout is refused. Selecting only the
        // spinach row then sends just that item to GouMaiActivity.
        act("tap fragGouWuCheTvQuanXuan");
        act("tap fragGouWuCheTvQuanXuan");
        String screen = act("tap fragGouWuCheBtnJieSuan");
        assertTrue(screen, screen.contains("toast: 请选择商品"));
        tap(R.id.listGouWuCheItemChildImgXuanZhong, 0);
        screen = act("tap fragGouWuCheBtnJieSuan");
        assertEquals(GouMaiActivity.class, phone.activity().getClass());
        assertTrue(screen, screen.contains("scrollGouMaiItemTvBiaoTi : 有机菠菜"));
        assertFalse(screen, screen.contains("有机蔬菜宅配"));
    }
}
