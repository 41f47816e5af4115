/*
 * Exercises product 4's detail screen, reached through the category tab, using three sources.
 * These are the views dumped by act, the WebView shadow's last loaded HTML, and the server's own
 * lists read with call. apple opens the product, logging in as member 1 first when asked. Most
 * tests then open the reviews tab and act on its rows by their text. reopenReviews goes back and
 * opens the product again, so the list is reloaded from the server. That shows whether a change
 * was stored, not only drawn.
 */
package app.productdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;

import com.example.beicaiyuan.R;
import com.example.mylibrary.XUtils.View.MyRefresView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import app.AppTest;
import app.model.SpKeys;
import app.ui.widget.PrefsHelper;

/** The product detail screen: tab 分类 → 新鲜水果 → 红富士苹果 (product 4), as member 1 where a job needs one. */
public class ProductDetailTest extends AppTest {

    /**
     * With member false no login happens here, so refusalsAreShownAndChangeNothing can log in as
     * member 2 first and still reuse this path.
     */
    private String apple(boolean member) throws Exception {
        if (member) loggedIn("13800000001", "123456");
        start(true);
        act("press 分类");
        // Row 1 of the category list is the fruit category, and row 0 of its products is the
        // apple.
        act("pick fragFenLeiListView 1");
        return click(list(R.id.fragFenLeiMyRefreshView), 0);
    }

    /** Back to the category tab and into the product's reviews again. */
    private String reopenReviews() throws Exception {
        // Back returns to the category tab, whose product list is still on the fruit category, so
        // row 0 is the apple again.
        act("back");
        click(list(R.id.fragFenLeiMyRefreshView), 0);
        return act("tap actShangPinXiangQingTvPingJia");
    }

    private ListView list(int refreshView) {
        return (ListView) ((MyRefresView) phone.activity().findViewById(refreshView)).getContentView();
    }

    private String click(ListView list, int row) throws Exception {
        // Row is passed as both position and id, with a freshly built row view from the adapter.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        // The dump after the wait is returned, so callers can check the screen the click opened.
        return act("wait 1500");
    }

    private static void has(String screen, String... lines) {
        for (String line : lines) assertTrue(line + " in\n" + screen, screen.contains(line));
    }

    /** Reviews of product 4 as the server holds them, newest first. */
    private JSONArray reviews() throws Exception {
        // The empty token reads the list without a member.
        return call("member/review/list.jhtml", "", new JSONObject().put("productId", 4)).getJSONArray("list");
    }

    @Test
    public void productDetailShowsTheProduct() throws Exception {
        // An anonymous visitor sees the name, prices, review count, stock and origin.
        has(apple(false), "ShangPinXiangQingActivity", "fragShangPinXiangQingShangPinContentTv : 红富士苹果",
                "fragShangPinXiangQingShangPinCaiTvJiaGe : 29.9", "fragShangPinXiangQingShangPinTvJiaGe : 5.0",
                "fragShangPinXiangQingShangPinShangChangJiageTv : 24.9", "fragShangPinXiangQingShangPinShangPinLiShiXiaoLiagTv : 已有2评论",
                "fragShangPinXiangQingShangPinShangPinTvKuCun : 库存:200", "fragShangPinXiangQingShangPinShangPinTvChanDi : 陕西洛川");
    }

    @Test
    public void introductionTab() throws Exception {
        apple(false);
        act("tap actShangPinXiangQingTvXiangQing");
        WebView web = phone.activity().findViewById(R.id.fragShangPinXiangQingXiangQingWebView);
        // The introduction is handed to the WebView through loadDataWithBaseURL, so the check
        // reads that HTML from the shadow.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<p>高原苹果，果香浓郁。</p>"));
    }

    @Test
    public void reviewsTab() throws Exception {
        apple(false);
        has(act("tap actShangPinXiangQingTvPingJia"), "actShangPinXiangQingTvFenXiang : 我要评价",
                "listPingLunItemTvNiCheng : 匿名用户", "listPingLunItemTvNeiRong : 个头均匀，包装完好。",
                "listPingLunItemTvNiCheng : 阿四", "listPingLunItemTvDianZan : 1", "- : 小张：同感，已经回购了。");
        // A tap on a review row opens the review detail page
        has(click(list(R.id.fragShangPinXiangQingPingJiaMyRefreshView), 0), "PingLunXiangQingActivity", "评论详情");
    }

    @Test
    public void aLikeCountsOncePerMember() throws Exception {
        apple(true);
        act("tap actShangPinXiangQingTvPingJia");
        // The like count and the reply count are matched together across the dump's line break, so
        // the 1 must sit in the row whose reply count is 0.
        has(act("tap listPingLunItemTvDianZan"), "listPingLunItemTvDianZan : 1\n  listPingLunItemTvHuiFu : 0");
        String again = act("tap listPingLunItemTvDianZan");
        // A second like is refused with a message, and the count stays 1 on screen and in the
        // server's praiseNum for the newest review.
        has(again, "您已经赞过了", "listPingLunItemTvDianZan : 1\n  listPingLunItemTvHuiFu : 0");
        assertEquals(1, reviews().getJSONObject(0).getInt("praiseNum"));
    }

    @Test
    public void replyToAReview() throws Exception {
        apple(true);
        act("tap actShangPinXiangQingTvPingJia");
        act("tap listPingLunItemTvHuiFu");
        // An empty reply is turned down with a toast.
        has(act("tap dialogInputTvQueDing"), "toast: 输入不能为空");
        act("type dialogInputEdtNeiRong 谢谢支持");
        has(act("tap dialogInputTvQueDing"), "- : 小张：谢谢支持", "listPingLunItemTvHuiFu : 1");
        // The reloaded list still shows the reply and a reply count of 1, so both were stored on
        // the server.
        has(reopenReviews(), "- : 小张：谢谢支持", "listPingLunItemTvHuiFu : 1");
    }

    @Test
    public void deleteAReplyAndDeleteOrReportAReview() throws Exception {
        apple(true);
        act("tap actShangPinXiangQingTvPingJia");
        // Pressing member 1's own reply removes it at once, and the reload confirms it is gone on
        // the server too.
        assertFalse(act("press 小张：同感，已经回购了。").contains("同感"));
        assertFalse(reopenReviews().contains("同感"));
        // A long press on the member's own review (匿名用户, the newest) deletes it; on someone else's it reports it.
        act("hold 个头均匀，包装完好。");
        // The same menu item serves both cases, so the toast tells which one happened: deletion
        // for the member's own review, a report for 阿四's.
        String deleted = act("press 举报");
        has(deleted, "toast: 评价已删除", "listPingLunItemTvNiCheng : 阿四");
        assertFalse(deleted, deleted.contains("匿名用户"));
        act("hold 苹果很脆很甜，会回购。");
        has(act("press 举报"), "toast: 举报成功，我们会尽快处理");
        // The reported review stays on the reloaded list, and after the deletion the server holds
        // one review.
        has(reopenReviews(), "listPingLunItemTvNiCheng : 阿四");
        assertEquals(1, reviews().length());
    }

    @Test
    public void refusalsAreShownAndChangeNothing() throws Exception {
        // Member 2 is logged in before apple(false), which therefore keeps this login for the
        // visit.
        loggedIn("13800000002", "abc123");
        apple(false);
        act("tap actShangPinXiangQingTvPingJia");
        // Someone else's reply cannot be deleted: a dialog explains, and the reply stays in the
        // list.
        has(act("press 小张：同感，已经回购了。"), "dialogTiShiTvNeiRong : 只能删除自己的回复", "- : 小张：同感，已经回购了。");
        act("tap dialogTiShiTvQueDing");
        // 阿四 reports 小张's review, which leaves his list; a second report after a reload is refused.
        act("hold 个头均匀，包装完好。");
        act("press 举报");
        reopenReviews();
        act("hold 个头均匀，包装完好。");
        has(act("press 举报"), "dialogTiShiTvNeiRong : 您已举报过该评价", "listPingLunItemTvNiCheng : 匿名用户");
        // The refusal leaves both reviews on the server.
        assertEquals(2, reviews().length());
    }

    @Test
    public void removeAndAddAFavourite() throws Exception {
        apple(true);
        ImageView star = phone.activity().findViewById(R.id.fragShangPinXiangQingShangPinShangPinImgShouCang);
        // The star starts with the chosen image; after the first tap the product must be missing
        // from the server's favourite list.
        assertEquals(R.mipmap.zengjiashoucang_choice, shadowOf(star.getDrawable()).getCreatedFromResId());
        act("tap fragShangPinXiangQingShangPinShangPinImgShouCang");
        String token = PrefsHelper.instance.getString(SpKeys.keyToken(), "");
        assertFalse(call("member/favorite/list.jhtml", token, new JSONObject()).toString().contains("红富士苹果"));
        // The second tap adds it back; the detail screen is then reopened, so the chosen image
        // must come from the server's state in a new activity.
        act("tap fragShangPinXiangQingShangPinShangPinImgShouCang");
        act("back");
        click(list(R.id.fragFenLeiMyRefreshView), 0);
        star = phone.activity().findViewById(R.id.fragShangPinXiangQingShangPinShangPinImgShouCang);
        assertEquals(R.mipmap.zengjiashoucang_choice, shadowOf(star.getDrawable()).getCreatedFromResId());
        act("back");
        act("press 我的");
        // The favourites screen under the Mine tab must list the product as well.
        has(act("press 我的收藏"), "WoDeShouCangActivity", "红富士苹果");
    }

    @Test
    public void shareToWeChat() throws Exception {
        apple(false);
        has(act("tap actShangPinXiangQingTvFenXiang"), "dialogListDialogItemTvBiaoTi : 分享给好友", "dialogListDialogItemTvBiaoTi : 分享到朋友圈");
        String shared = act("pick dialogItemListView 0");
        has(shared, "ShangPinXiangQingActivity");
        // Picking the first share item must close the dialog and leave the detail screen in front.
        assertFalse(shared, shared.contains("dialog:"));
    }

    @Test
    public void addToCart() throws Exception {
        // The cart count starts at 3 with member 1's cart as the server holds it, and one add
        // raises it to 4.
        has(apple(true), "actShangPinXiangQingTvShuLiang : 3");
        has(act("tap actShangPinXiangQingTvJiaRuGouWuChe"), "toast: 加入购物车成功", "actShangPinXiangQingTvShuLiang : 4");
        // The cart icon opens the cart screen, which lists the added product.
        has(act("tap actShangPinXiangQingImgGouWuChe"), "GouWuCheActivity", "红富士苹果");
    }
}
