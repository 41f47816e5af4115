/*
 * Walks the community tab's zones, posts, comments and activities, with their likes, sign-ups and
 * new posts. Each test opens the tab with community(), which logs in member 1 only when a like,
 * post or sign-up needs a member. List rows are tapped through row(), which builds the row's view
 * from the adapter and fires the item click with that row as both position and id. Screen checks
 * go through has(), whose failure message carries the whole screen. A new post is also checked by
 * reading the zone's post list from the server.
 */
package app.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.example.beicaiyuan.R;
import com.example.mylibrary.XUtils.View.MyRefresView;

import org.json.JSONObject;
import org.junit.Test;

import app.AppTest;

/** The community tab, from the app's start, as member 1 where a job needs a member. */
public class CommunityTest extends AppTest {

    private String community(boolean member) throws Exception {
        if (member) loggedIn("13800000001", "123456");
        start(true);
        return act("press 社群");
    }

    /**
     * The id names the pull-to-refresh wrapper, so the ListView is taken from its content view.
     */
    private ListView list(int refreshView) {
        return (ListView) ((MyRefresView) phone.activity().findViewById(refreshView)).getContentView();
    }

    /** Taps a row (0 = the list's head) of the list inside a MyRefresView. */
    private String row(int refreshView, int row) throws Exception {
        ListView list = list(refreshView);
        // getView is given no recycled view, so a fresh row view is built for the click.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        return act("wait 1500");
    }

    private static void has(String screen, String... lines) {
        for (String line : lines) assertTrue(line + " in\n" + screen, screen.contains(line));
    }

    @Test
    public void communityHomeShowsArticleAndZones() throws Exception {
        has(community(false), "listElleRexHeadTvBiaoTi : 社区公约", "listElleRexItemTvBiaoTi : 美食分享", "listElleRexItemTvTieShu : 2");
        // One head row, the 社区公约 article, plus three zone rows.
        assertEquals(1 + 3, list(R.id.fragElleRexMyRefreshView).getCount());
    }

    @Test
    public void zoneShowsHeadPinnedTopicsAndPosts() throws Exception {
        community(false);
        has(row(R.id.fragElleRexMyRefreshView, 1), "ElleRexZhuanQuActivity", "listElleRexZhuanQuHeadTvBiaoTi : 美食分享",
                " : 番茄炒蛋的小窍门", "listElleRexZhuanQuItemTvBiaoTi : 苹果派做法");
    }

    @Test
    public void activityZoneLikesOncePerMember() throws Exception {
        community(true);
        // Row 3 is the activity zone. Its first post starts at 1赞; a first like makes it 2赞, and a
        // second like is refused by a dialog while the count stays at 2.
        has(row(R.id.fragElleRexMyRefreshView, 3), "HuoDongZhuanQuActivity", "listHuoDongMoKuaiZhuanQuHeadTvBiaoTi : 春季采摘活动",
                " : 周末草莓采摘", "listHuoDongMoKuaiZhuanQuItemTvBiaoTi : 有机农场开放日", "listHuoDongMoKuaiZhuanQuItemTvZan : 1赞");
        has(act("tap listHuoDongMoKuaiZhuanQuItemTvZan"), "toast: 点赞成功", "listHuoDongMoKuaiZhuanQuItemTvZan : 2赞");
        has(act("tap listHuoDongMoKuaiZhuanQuItemTvZan"), "dialogTiShiTvNeiRong : 您已经点过赞了", "listHuoDongMoKuaiZhuanQuItemTvZan : 2赞");
    }

    @Test
    public void signUpShowsServerMessageThenRefusal() throws Exception {
        community(true);
        row(R.id.fragElleRexMyRefreshView, 3);
        // Row 2 of the activity list opens an activity whose content is loaded into a WebView,
        // which the screen text marks with (web).
        has(row(R.id.actHuoDongZhuanQuMyRefreshView, 2), "HuoDongXiangQingActivity",
                "actHuoDongXiangQingWebViewNeiRong : (web) 带孩子认识蔬菜，亲手种下一棵菠菜。");
        act("type actHuoDongXiangQingEdtXingMing 张三");
        act("type actHuoDongXiangQingEdtDianHua 13800000001");
        has(act("tap actHuoDongXiangQingBtnBaoMing"), "dialogTiShiTvNeiRong : 报名成功");
        act("tap dialogTiShiTvQueDing");
        // A second sign-up after the confirmed one is refused with the server's message.
        has(act("tap actHuoDongXiangQingBtnBaoMing"), "dialogTiShiTvNeiRong : 您已报名该活动");
    }

    @Test
    public void postWithPictureListsInZone() throws Exception {
        community(true);
        row(R.id.fragElleRexMyRefreshView, 1);
        has(act("press 发帖"), "ElleRexPingLunActivity");
        act("type actElleRexPingLunEdtBiaoTi 凉拌黄瓜");
        // The confirm button becomes clickable only once both the title and the content hold text.
        assertFalse(phone.activity().findViewById(R.id.actElleRexPingLunBtnQueDing).isClickable());
        act("type actElleRexPingLunEdtNeiRong 拍碎再切");
        assertTrue(phone.activity().findViewById(R.id.actElleRexPingLunBtnQueDing).isClickable());
        act("tap actElleRexPingLunTvXuanZeTuPian");
        act("tap dialogChoicePicTvCongBenDiHuoQu");
        // The gallery app hands back a picture, then the crop app crops it.
        act("photo green");
        act("photo green");
        has(act("tap actElleRexPingLunBtnQueDing"), "ElleRexZhuanQuActivity", "listElleRexZhuanQuItemTvBiaoTi : 凉拌黄瓜");
        // Page one of zone 1's non-pinned posts is read straight from the server. Its first entry
        // must be the new post, with a non-empty pictures value.
        JSONObject newest = call("plate/listPost.jhtml", "", new JSONObject().put("plateId", 1).put("isTop", 0).put("pageNumber", 1))
                .getJSONArray("list").getJSONObject(0);
        assertEquals("凉拌黄瓜", newest.getString("title"));
        assertFalse(newest.getString("pictures").isEmpty());
    }

    @Test
    public void postAndCommentLikesCountOnce() throws Exception {
        community(true);
        row(R.id.fragElleRexMyRefreshView, 2);
        has(act("tap listElleRexZhuanQuItemLayoutView"), "ElleRexPingLunLieBiaoActivity", "listElleRexPingLunTvBiaoTi : 阳台种菠菜",
                "listPingJiaItemTvNeiRong : 多久能收？", "listElleRexPingLunTvZan : 5", "listPingJiaItemTvDianZanShu : 0");
        // Post likes go from 5 to 6 once. The repeat's dialog is closed before the comment's own
        // like, which goes from 0 to 1.
        has(act("tap actElleRexPingLunLieBiaoTvDianZan"), "toast: 点赞成功", "listElleRexPingLunTvZan : 6");
        has(act("tap actElleRexPingLunLieBiaoTvDianZan"), "dialogTiShiTvNeiRong : 您已经点过赞了", "listElleRexPingLunTvZan : 6");
        act("tap dialogTiShiTvQueDing");
        has(act("tap listPingJiaItemImgDianZan"), "toast: 点赞成功", "listPingJiaItemTvDianZanShu : 1");
    }

    @Test
    public void commentShowsAfterSubmitAndBlankIsRefused() throws Exception {
        community(true);
        row(R.id.fragElleRexMyRefreshView, 2);
        act("tap listElleRexZhuanQuItemLayoutView");
        has(act("tap actElleRexPingLunLieBiaoTvPingLun"), "ElleRexPingJiaActivity");
        // A blank comment is refused with a toast. The posted comment is listed after the success
        // dialog is closed.
        has(act("tap actElleRexPingJiaBtnQueDing"), "toast: 请输入内容");
        act("type actElleRexPingJiaEdtNeiRong 大约四十天");
        has(act("tap actElleRexPingJiaBtnQueDing"), "dialogTiShiTvNeiRong : 评论成功");
        has(act("tap dialogTiShiTvQueDing"), "ElleRexPingLunLieBiaoActivity", "listPingJiaItemTvNeiRong : 大约四十天");
    }

    @Test
    public void topicDetailLikeAndComment() throws Exception {
        community(true);
        row(R.id.fragElleRexMyRefreshView, 1);
        has(act("press 番茄炒蛋的小窍门"), "ElleRexZhuanQuXiangQingActivity",
                "listElleRexZhuanQuXiangQingHeadTvBiaoTi : 番茄炒蛋的小窍门", "listElleRexZhuanQuXiangQingItemTvNeiRong : 学到了，今晚试试。");
        has(act("tap listElleRexZhuanQuXiangQingHeadTvDianZan"), "toast: 点赞成功");
        has(act("press 评论"), "dialogInputTvBiaoTi : 请输入内容");
        // The expected toast is read from the app's string resource, so the check follows its
        // wording.
        has(act("tap dialogInputTvQueDing"), "toast: " + phone.activity().getString(R.string.shuRuBuNengWeiKong));
        act("type dialogInputEdtNeiRong 记住了");
        has(act("tap dialogInputTvQueDing"), "listElleRexZhuanQuXiangQingItemTvNeiRong : 记住了");
    }
}
