package com.example.beicaiyuan.view.WoDe.DengLuZhuCe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.Tools.MyLayoutEditText;
import com.example.beicaiyuan.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.AppTest;
import app.area.LoadingDialog;

/** J71–J74: log in, WeChat log in, register, reset the password, from the Mine tab's avatar. */
public class AccountTest extends AppTest {
    /** Opens the login screen as a logged-out user does: tab 我的, then the avatar. */
    private String openLogin() throws Exception {
        start(true);
        tab(2);
        return act("tap listWoDeHeadImgTouXiang");
    }

    private String tab(int index) throws Exception {
        ((ViewGroup) phone.activity().findViewById(R.id.actMainBottomBar)).getChildAt(index).performClick();
        return act("wait 500");
    }

    private String login(String account, String password) throws Exception {
        act("type actDengLuMyLayoutEditTextZhangHu " + account);
        act("type actDengLuMyLayoutEditTextMiMa " + password);
        return act("tap actDengLuBtnQueDing");
    }

    /** Taps 获取验证码 in the code field and returns the screen. */
    private String getCode(int codeField) throws Exception {
        ((MyLayoutEditText) phone.activity().findViewById(codeField)).getTvNeiRong().performClick();
        return act("wait 300");
    }

    /** The code the stand-in SMS gateway sent, as the result shown for a second in the loading dialog. */
    private String code(int codeField) throws Exception {
        getCode(codeField);
        String shown = ((TextView) LoadingDialog.dialog.findViewById(R.id.dialogJiaZaiTvTiShi)).getText().toString();
        Matcher m = Pattern.compile("验证码已发送：(\\d{6})").matcher(shown);
        assertTrue(shown, m.find());
        return m.group(1);
    }

    @Test
    public void logInShowsTheMemberAndTheChecksHold() throws Exception {
        start(true);
        tab(2);
        assertTrue(act("tap listWoDeHeadTvQuanBuDingDan").contains("dialogTiShiTvNeiRong : 你还未登录，请先登录"));
        assertTrue(act("tap dialogTiShiTvQueDing").startsWith(DengLuActivity.class.getName()));
        act("type actDengLuMyLayoutEditTextZhangHu 13800000001");
        assertFalse("确定 stays off with an empty password", phone.activity().findViewById(R.id.actDengLuBtnQueDing).isClickable());
        act("type actDengLuMyLayoutEditTextZhangHu ");
        act("type actDengLuMyLayoutEditTextMiMa 123456");
        assertFalse("确定 stays off with an empty account", phone.activity().findViewById(R.id.actDengLuBtnQueDing).isClickable());
        assertTrue(login("13800000001", "654321").contains("dialogTiShiTvNeiRong : 用户名或密码错误"));
        act("tap dialogTiShiTvQueDing");
        String mine = login("13800000001", "123456");
        assertTrue(mine, mine.contains("listWoDeHeadTvXingMing : 张三") && mine.contains("listWoDeHeadTvHuiYuanDengJi : 金卡会员"));
    }

    @Test
    public void registerThenLogIn() throws Exception {
        openLogin();
        act("tap actDengLuTvZhuCe");
        assertTrue(getCode(R.id.actZhuCeMyLayoutEditTextYanZhengMa).contains("toast: 请输入手机号码"));
        act("type actZhuCeMyLayoutEditTextZhangHu 13800000002");
        assertTrue(getCode(R.id.actZhuCeMyLayoutEditTextYanZhengMa).contains("该手机号已注册"));
        act("tap dialogTiShiTvQueDing");
        act("type actZhuCeMyLayoutEditTextZhangHu 13900000009");
        act("type actZhuCeMyLayoutEditTextYanZhengMa " + code(R.id.actZhuCeMyLayoutEditTextYanZhengMa));
        act("type actZhuCeMyLayoutEditTextMiMa pass99");
        act("tap actZhuCeTvYueDuBingTongYi");
        String back = act("tap actZhuCeBtnQueDing");
        assertTrue(back, back.startsWith(DengLuActivity.class.getName()) && back.contains("toast: 注册成功"));
        String mine = login("13900000009", "pass99");
        assertTrue(mine, mine.contains("listWoDeHeadTvShouJi : 手机：13900000009") && mine.contains("普通会员"));
    }

    @Test
    public void resetForgottenPassword() throws Exception {
        openLogin();
        act("tap actDengLuTvWangJiMiMa");
        act("type actWangJiMiMaMyLayoutEditTextZhangHu 13800000002");
        act("type actWangJiMiMaMyLayoutEditTextYanZhengMa " + code(R.id.actWangJiMiMaMyLayoutEditTextYanZhengMa));
        act("type actWangJiMiMaMyLayoutEditTextMiMa1 new456");
        act("type actWangJiMiMaMyLayoutEditTextMiMa2 new457");
        assertTrue(act("tap actWangJiMiMaBtnQueDing").contains("toast: 两次输入新密码不一致"));
        act("type actWangJiMiMaMyLayoutEditTextMiMa2 new456");
        assertTrue(act("tap actWangJiMiMaBtnQueDing").startsWith(DengLuActivity.class.getName()));
        assertTrue(login("13800000002", "new456").contains("listWoDeHeadTvXingMing : 李四"));
    }

    /** WeChat hands its answer to WXEntryActivity: cancel and deny are told, a bound WeChat user is logged in, a new one registers with its profile. */
    @Test
    public void weChatLogIn() throws Exception {
        openLogin();
        act("tap actDengLuImgWeiXin");
        assertTrue(weChatAnswers(-2, null).contains("toast: 用户取消"));
        assertTrue(weChatAnswers(-4, null).contains("toast: 用户拒绝"));
        assertTrue(weChatAnswers(0, "wxcode-zhangsan").startsWith("com.example.beicaiyuan.view.MainActivity"));
        tab(0);
        assertTrue(tab(2).contains("listWoDeHeadTvXingMing : 张三"));
        assertTrue(weChatAnswers(0, "wxcode-newuser").startsWith(ZhuCeActivity.class.getName()));
        act("type actZhuCeMyLayoutEditTextZhangHu 13900000010");
        act("type actZhuCeMyLayoutEditTextYanZhengMa " + code(R.id.actZhuCeMyLayoutEditTextYanZhengMa));
        act("type actZhuCeMyLayoutEditTextMiMa wx1234");
        act("tap actZhuCeTvYueDuBingTongYi");
        act("tap actZhuCeBtnQueDing");
        tab(0);
        assertTrue(tab(2).contains("listWoDeHeadTvXingMing : 微信新用户"));
    }

    private String weChatAnswers(int errCode, String code) throws Exception {
        phone.activity().startActivity(new Intent(phone.activity(), WXEntryActivity.class));
        act("wait 300");
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        ((WXEntryActivity) phone.activity()).onResp(resp);
        return act("wait 1500");
    }
}
