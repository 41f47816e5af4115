/*
 * Drives sign-in from the Mine tab. The login form, registration and password reset are all
 * reached from DengLuActivity, and act("wechat ...") answers the app's WeChat request. The helpers
 * build on each other: openLogin uses tab, and typeCode uses getCode and then act("sms <field>
 * <number>") to fill in the code. Checks mix screen text with isClickable, because the screen text
 * doesn't show whether a button is enabled. 13800000001 and 13800000002 exist before the tests
 * run, while 13900000009 and 13900000010 are registered here.
 */
package com.example.beicaiyuan.view.WoDe.DengLuZhuCe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.Tools.MyLayoutEditText;

import org.junit.Test;

import app.AppTest;

/** Log in, WeChat log in, register, reset the password, from the Mine tab's avatar. */
public class AccountTest extends AppTest {
    /** Opens the login screen as a logged-out user does: tab 我的, then the avatar. */
    private String openLogin() throws Exception {
        start(true);
        tab(2);
        return act("tap listWoDeHeadImgTouXiang");
    }

    /**
     * Clicks a bottom-bar cell by index and returns the screen after a wait, so the tab's page is
     * loaded.
     */
    private String tab(int index) throws Exception {
        ((ViewGroup) phone.activity().findViewById(R.id.actMainBottomBar)).getChildAt(index).performClick();
        return act("wait 500");
    }

    private String login(String account, String password) throws Exception {
        // Typing replaces a field's whole text, which logInShowsTheMemberAndTheChecksHold relies
        // on to blank the account.
        act("type actDengLuMyLayoutEditTextZhangHu " + account);
        act("type actDengLuMyLayoutEditTextMiMa " + password);
        return act("tap actDengLuBtnQueDing");
    }

    /** Taps 获取验证码 in the code field and returns the screen. */
    private String getCode(int codeField) throws Exception {
        ((MyLayoutEditText) phone.activity().findViewById(codeField)).getTvNeiRong().performClick();
        // getTvNeiRong is the button inside the code field; clicking it asks for the code, and the
        // wait lets the answer arrive.
        return act("wait 300");
    }

    /** Asks for the SMS code and types the one the stand-in server sent to the phone, as its owner reads it. */
    private void typeCode(int codeField, String number) throws Exception {
        getCode(codeField);
        // act names views by resource entry name, so the field's id is turned back into that name;
        // number is the phone the code went to.
        act("sms " + phone.activity().getResources().getResourceEntryName(codeField) + " " + number);
    }

    @Test
    public void logInShowsTheMemberAndTheChecksHold() throws Exception {
        start(true);
        tab(2);
        // Before login, the all-orders entry gives the login prompt, and its confirm opens
        // DengLuActivity.
        assertTrue(act("tap listWoDeHeadTvQuanBuDingDan").contains("dialogTiShiTvNeiRong : 你还未登录，请先登录"));
        assertTrue(act("tap dialogTiShiTvQueDing").startsWith(DengLuActivity.class.getName()));
        act("type actDengLuMyLayoutEditTextZhangHu 13800000001");
        assertFalse("确定 stays off with an empty password", phone.activity().findViewById(R.id.actDengLuBtnQueDing).isClickable());
        // An empty text clears the account, so the other blank field is tested with the password
        // filled.
        act("type actDengLuMyLayoutEditTextZhangHu ");
        act("type actDengLuMyLayoutEditTextMiMa 123456");
        assertFalse("确定 stays off with an empty account", phone.activity().findViewById(R.id.actDengLuBtnQueDing).isClickable());
        // A wrong password for an existing account shows the error dialog, which is dismissed
        // before the retry.
        assertTrue(login("13800000001", "654321").contains("dialogTiShiTvNeiRong : 用户名或密码错误"));
        act("tap dialogTiShiTvQueDing");
        String mine = login("13800000001", "123456");
        assertTrue(mine, mine.contains("listWoDeHeadTvXingMing : 张三") && mine.contains("listWoDeHeadTvHuiYuanDengJi : 金卡会员"));
    }

    @Test
    public void registerThenLogIn() throws Exception {
        openLogin();
        act("tap actDengLuTvZhuCe");
        // The code is asked for before any number is typed, so the number toast shows.
        assertTrue(getCode(R.id.actZhuCeMyLayoutEditTextYanZhengMa).contains("toast: 请输入手机号码"));
        act("type actZhuCeMyLayoutEditTextZhangHu 13800000002");
        // 13800000002 is already registered, so no code is sent and the dialog shows instead.
        assertTrue(getCode(R.id.actZhuCeMyLayoutEditTextYanZhengMa).contains("该手机号已注册"));
        act("tap dialogTiShiTvQueDing");
        act("type actZhuCeMyLayoutEditTextZhangHu 13900000009");
        typeCode(R.id.actZhuCeMyLayoutEditTextYanZhengMa, "13900000009");
        act("type actZhuCeMyLayoutEditTextMiMa pass99");
        String unticked = act("tap actZhuCeBtnQueDing");
        // Without the agreement ticked, submitting stays on ZhuCeActivity and shows no success
        // message.
        assertTrue(unticked, unticked.startsWith(ZhuCeActivity.class.getName()) && !unticked.contains("注册成功"));
        act("tap actZhuCeTvYueDuBingTongYi");
        String back = act("tap actZhuCeBtnQueDing");
        assertTrue(back, back.startsWith(DengLuActivity.class.getName()) && back.contains("toast: 注册成功"));
        String mine = login("13900000009", "pass99");
        // The new account shows its number and the base member level.
        assertTrue(mine, mine.contains("listWoDeHeadTvShouJi : 手机：13900000009") && mine.contains("普通会员"));
    }

    @Test
    public void resetForgottenPassword() throws Exception {
        openLogin();
        act("tap actDengLuTvWangJiMiMa");
        act("type actWangJiMiMaMyLayoutEditTextZhangHu 13800000002");
        typeCode(R.id.actWangJiMiMaMyLayoutEditTextYanZhengMa, "13800000002");
        act("type actWangJiMiMaMyLayoutEditTextMiMa1 new456");
        act("type actWangJiMiMaMyLayoutEditTextMiMa2 new457");
        assertTrue(act("tap actWangJiMiMaBtnQueDing").contains("toast: 两次输入新密码不一致"));
        act("type actWangJiMiMaMyLayoutEditTextMiMa2 new456");
        assertTrue(act("tap actWangJiMiMaBtnQueDing").startsWith(DengLuActivity.class.getName()));
        // Logging in with the new password shows the member, so the reset took effect.
        assertTrue(login("13800000002", "new456").contains("listWoDeHeadTvXingMing : 李四"));
    }

    /** WeChat answers the log-in request: cancel and deny are told, a bound WeChat user is logged in, a new one registers with its profile. */
    @Test
    public void weChatLogIn() throws Exception {
        openLogin();
        act("tap actDengLuImgWeiXin");
        assertTrue(act("wechat cancel").contains("toast: 用户取消"));
        // After a refusal the app is back on the Mine page, so the avatar is tapped to reopen
        // login.
        act("tap listWoDeHeadImgTouXiang");
        act("tap actDengLuImgWeiXin");
        assertTrue(act("wechat deny").contains("toast: 用户拒绝"));
        act("tap listWoDeHeadImgTouXiang");
        act("tap actDengLuImgWeiXin");
        // A code bound to an existing member logs in and returns straight to MainActivity.
        assertTrue(act("wechat wxcode-zhangsan").startsWith("com.example.beicaiyuan.view.MainActivity"));
        tab(0);
        // The header is read after leaving Mine for tab 0 and coming back to tab 2.
        assertTrue(tab(2).contains("listWoDeHeadTvXingMing : 张三"));
        // Logs out through settings, so the next WeChat login starts with no member.
        act("tap fragWoDeTvSheZhi");
        act("tap actSheZhiBtnTuiChuDengLu");
        act("tap dialogTiShiTvQueDing");
        act("tap listWoDeHeadImgTouXiang");
        act("tap actDengLuImgWeiXin");
        // An unbound code opens registration instead, behind a dialog that is confirmed next.
        assertTrue(act("wechat wxcode-newuser").startsWith(ZhuCeActivity.class.getName()));
        act("tap dialogTiShiTvQueDing");
        act("type actZhuCeMyLayoutEditTextZhangHu 13900000010");
        typeCode(R.id.actZhuCeMyLayoutEditTextYanZhengMa, "13900000010");
        act("type actZhuCeMyLayoutEditTextMiMa wx1234");
        act("tap actZhuCeTvYueDuBingTongYi");
        act("tap actZhuCeBtnQueDing");
        tab(0);
        // The new account's name comes from the WeChat profile, not from anything typed.
        assertTrue(tab(2).contains("listWoDeHeadTvXingMing : 微信新用户"));
    }
}
