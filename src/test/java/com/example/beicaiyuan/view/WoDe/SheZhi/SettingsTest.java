/*
 * Drives the settings screen reached from the Mine tab as a logged-in user. It covers nickname
 * editing that lasts past a restart, the about pages and logging out, and a password change
 * checked by logging in on the server. It also covers an avatar taken through permission, camera
 * and crop, and the version check with its APK download. Each test begins with settings().
 * Assertions read the screen text that act returns. The update tests first write a version row
 * straight into the server's private store by reflection.
 */
package com.example.beicaiyuan.view.WoDe.SheZhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.example.beicaiyuan.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.AppTest;
import app.model.SpKeys;
import app.ui.widget.PrefsHelper;
import com.example.beicaiyuan.Base.MyApplication;
import stubs.server.Server;

/** Mine 设置 and what it leads to. */
public class SettingsTest extends AppTest {
    /**
     * Taps the third child of the main bottom bar, then waits 300 ms so the tab's content loads;
     * callers assert on the returned screen text.
     */
    private String mine() throws Exception {
        ((ViewGroup) phone.activity().findViewById(R.id.actMainBottomBar)).getChildAt(2).performClick();
        return act("wait 300");
    }

    private String settings() throws Exception {
        loggedIn("13800000001", "123456");
        start(true);
        // The settings entry sits in the Mine tab's content, so mine() runs before the tap that
        // opens settings.
        mine();
        return act("tap fragWoDeTvSheZhi");
    }

    @Test
    public void nicknameShowsAfterReload() throws Exception {
        String shown = settings();
        assertTrue(shown, shown.contains("actSheZhiTvYongHuMing : 张三") && shown.contains("actSheZhiTvNiCheng : 小张")
                && shown.contains("actSheZhiTvBanBenHao : v1.0.74"));
        act("tap actSheZhiTvXiuGaiNiCheng");
        // type with no text empties the field, so the next confirm must be refused with the
        // empty-input toast before a real name is entered.
        act("type dialogInputEdtNeiRong");
        assertTrue(act("tap dialogInputTvQueDing").contains("toast: 输入不能为空"));
        act("type dialogInputEdtNeiRong 小张三");
        assertTrue(act("tap dialogInputTvQueDing").contains("actSheZhiTvNiCheng : 小张三"));
        act("back");
        // Leaving and starting again shows the new nickname in the Mine header, so the change
        // outlived the settings screen itself.
        start(true);
        assertTrue(mine().contains("listWoDeHeadTvNiCheng : 昵称：小张三"));
    }

    @Test
    public void aboutAndLogOut() throws Exception {
        settings();
        act("tap actSheZhiTvGuanYuBeiCaiYuan");
        WebView web = phone.activity().findViewById(R.id.actGuanYuWebViewNeiRong);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("产地直供"));
        // The about page's 详情 opens the about detail page
        assertTrue(act("press 详情").startsWith(GuanYuXiangQingActivity.class.getName()));
        // Two backs: from the detail page to the about page, then from there to settings.
        act("back");
        act("back");
        // The token is read before logging out; the last assertion needs it only to differ
        // afterwards, not to be empty.
        String token = PrefsHelper.instance.getString(SpKeys.keyToken(), "");
        assertTrue(act("tap actSheZhiBtnTuiChuDengLu").contains("确定退出登录"));
        String main = act("tap dialogTiShiTvQueDing");
        assertTrue(main, main.contains("listWoDeHeadTvXingMing : 登录"));
        assertTrue(!token.equals(PrefsHelper.instance.getString(SpKeys.keyToken(), "")));
    }

    @Test
    public void changePassword() throws Exception {
        settings();
        act("tap actSheZhiTvMiMaSheZhi");
        act("type actXiuGaiMiMaMyLayoutEditTextMiMa1 123456");
        act("type actXiuGaiMiMaMyLayoutEditTextMiMa2 654321");
        act("type actXiuGaiMiMaMyLayoutEditTextMiMa3 654320");
        assertTrue(act("tap actXiuGaiMiMaBtnQueDing").contains("toast: 两次输入新密码不一致"));
        act("type actXiuGaiMiMaMyLayoutEditTextMiMa3 654321");
        assertTrue(act("tap actXiuGaiMiMaBtnQueDing").startsWith(SheZhiActivity.class.getName()));
        JSONObject key = new JSONObject().put("userName", "13800000001").put("pwd", org.xutils.common.util.MD5.md5("654321"));
        // A fresh access token and a login with the MD5 of the new password must answer code 1, so
        // the change reached the server and not only the screen.
        assertEquals(1, call("account/login.jhtml", call("access/access.jhtml", "", null).getString("token"), key).getInt("code"));
    }

    /** A refused camera asks for the settings; allowed, the camera app's photo is cropped by the crop app and uploaded. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void newAvatar() throws Exception {
        settings();
        act("tap actSheZhiImgTouXiang");
        assertTrue(act("deny").contains("请在设置里面打开摄像头权限"));
        act("tap dialogTiShiTvQuXiao");
        act("tap actSheZhiImgTouXiang");
        act("allow");
        // Each photo action answers one pending outside request: the first answers the camera, the
        // second answers the crop request that follows it.
        act("tap dialogChoicePicTvPiaoZhao");
        act("photo blue");
        act("photo blue");
        // Gives the upload 1.5 s before the server is asked for the stored photo.
        act("wait 1500");
        String token = PrefsHelper.instance.getString(SpKeys.keyToken(), "");
        String stored = call("member/homeDeliverCard/index.jhtml", token, null).getJSONObject("member").getString("memberPhoto");
        // The server's path must not end with the local file's name, and the app's user must carry
        // exactly the path the server reports.
        assertTrue(stored, !stored.endsWith("blue.png"));
        assertEquals(stored, MyApplication.getInstance().user.avatar);
    }

    /** The server gets a version newer than the app's 74, its APK beside the server's pictures. */
    private static void newerVersionOnServer(String appPath) throws Exception {
        // Server keeps its rows in a private store field with a private insert(table, row), so
        // both are reached by reflection to add a versions row.
        Field field = Server.class.getDeclaredField("store");
        field.setAccessible(true);
        Object store = field.get(server);
        Method insert = store.getClass().getDeclaredMethod("insert", String.class, JSONObject.class);
        insert.setAccessible(true);
        insert.invoke(store, "versions", new JSONObject().put("version", 75).put("appPath", appPath).put("description", "新增会员等级"));
    }

    @Test
    public void updateDownloadsTheServersApk() throws Exception {
        settings();
        newerVersionOnServer("images/app-75.apk");
        String offer = act("tap actSheZhiTvBanBenJianCe");
        assertTrue(offer, offer.contains("发现新版本：新增会员等级"));
        act("tap dialogTiShiTvQueDing");
        // After confirming, two seconds must pass with no failure message on screen.
        assertFalse(act("wait 2000").contains("下载失败"));
        File[] apks = RuntimeEnvironment.getApplication().getExternalFilesDir("apk").listFiles();
        // Exactly one file in the app's external apk directory, equal in length to the server's
        // file, shows the whole APK was written.
        assertEquals(1, apks.length);
        assertEquals(new File("stubs/server/images/app-75.apk").length(), apks[0].length());
    }

    @Test
    public void failedDownloadIsShown() throws Exception {
        settings();
        // A path naming no file on the server makes the download fail, and the retry message must
        // appear.
        newerVersionOnServer("images/none.apk");
        act("tap actSheZhiTvBanBenJianCe");
        act("tap dialogTiShiTvQueDing");
        assertTrue(act("wait 1000").contains("下载失败，稍后再试"));
    }
}
