// Part of a stand-in for the shop's backend server: session, account and version endpoints (mine tab).
package stubs.server;

import org.json.JSONObject;

import java.util.Map;
import java.util.Random;

final class AccountApi {
    private final Store store;
    private final Random random = new Random();

    AccountApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Handler> routes) {
        routes.put("access/access.jhtml", this::access);
        routes.put("account/login.jhtml", this::login);
        routes.put("account/wxlogin.jhtml", this::wxLogin);
        routes.put("account/register.jhtml", this::registerAccount);
        routes.put("account/exit.jhtml", this::logout);
        routes.put("verificationCode/getVerificationCode.jhtml", this::sendSmsCode);
        routes.put("forgotPassword/updatePassword.jhtml", this::resetPassword);
        routes.put("member/homeDeliverCard/index.jhtml", this::memberInfo);
        routes.put("version/getVersion.jhtml", this::version);
    }

    /** A fresh anonymous token. */
    JSONObject access(Request r) throws Exception {
        return Store.ok("").put("token", store.newToken());
    }

    /** userName + md5(pwd): binds the token to the member and moves a guest cart (cartKey/cartId) into the member's cart. */
    JSONObject login(Request r) throws Exception {
        JSONObject m = store.memberByPhone(r.str("userName"));
        if (m == null || !Store.passwordMd5(m).equalsIgnoreCase(r.str("pwd"))) return Store.fail("用户名或密码错误");
        store.bind(r.token, m.getInt("id"));
        CartApi.adoptGuestCart(store, r, m.getInt("id"));
        return Store.ok("登录成功").put("member", Shapes.member(store, m));
    }

    /** openId (or unionId) of a member who registered through WeChat: binds the token; otherwise code 0 (the app then registers). */
    JSONObject wxLogin(Request r) throws Exception {
        String openId = r.str("openId");
        String unionId = r.str("unionId");
        for (JSONObject m : store.table("members").values()) {
            if (!openId.isEmpty() && m.optString("openId").equals(openId) || !unionId.isEmpty() && m.optString("unionId").equals(unionId)) {
                store.bind(r.token, m.getInt("id"));
                return Store.ok("登录成功").put("member", Shapes.member(store, m));
            }
        }
        return Store.fail("该微信尚未绑定账号，请先注册");
    }

    /** userName, md5(pwd), md5(SMS code sent with source 0). With a WeChat openId the new member is logged in. */
    JSONObject registerAccount(Request r) throws Exception {
        String phone = r.str("userName");
        if (phone.isEmpty() || r.str("pwd").isEmpty()) return Store.fail("请输入手机号和密码");
        if (store.memberByPhone(phone) != null) return Store.fail("该手机号已注册");
        if (!store.takeSmsCode(phone, 0, r.str("code"))) return Store.fail("验证码错误");
        JSONObject m = store.insert("members", new JSONObject()
                .put("username", phone).put("mobile", phone).put("passwordMd5", r.str("pwd").toLowerCase())
                .put("name", r.str("name")).put("nickname", r.str("name")).put("memberPhoto", r.str("headportrait"))
                .put("gender", r.num("gender", 0)).put("areaCode", r.str("areaCode"))
                .put("openId", r.str("openId")).put("unionId", r.str("unionId"))
                .put("balance", "0.00").put("point", 0).put("memberRankName", "普通会员"));
        if (!r.str("openId").isEmpty()) store.bind(r.token, m.getInt("id"));
        return Store.ok("注册成功").put("member", Shapes.member(store, m));
    }

    /** Drops the session and hands out a new anonymous token. */
    JSONObject logout(Request r) throws Exception {
        store.unbind(r.token);
        return Store.ok("已退出登录").put("newtoken", store.newToken());
    }

    /** Stores a 6-digit code per phone and source (0 register, 1 forgot password, 2/3 card activation); the log prints it as the SMS gateway's stand-in, and the msg carries it. */
    JSONObject sendSmsCode(Request r) throws Exception {
        String phone = r.str("phone");
        int source = r.num("source", 0);
        if (!phone.matches("1\\d{10}")) return Store.fail("请输入正确的手机号");
        if (source == 0 && store.memberByPhone(phone) != null) return Store.fail("该手机号已注册");
        if (source == 1 && store.memberByPhone(phone) == null) return Store.fail("该手机号未注册");
        String code = String.format("%06d", random.nextInt(1_000_000));
        store.putSmsCode(phone, source, code);
        System.out.println("SMS to " + phone + " (source " + source + "): " + code);
        return Store.ok("验证码已发送：" + code);
    }

    /** phone, md5(SMS code sent with source 1), md5(new password). */
    JSONObject resetPassword(Request r) throws Exception {
        JSONObject m = store.memberByPhone(r.str("phone"));
        if (m == null) return Store.fail("该手机号未注册");
        if (!store.takeSmsCode(r.str("phone"), 1, r.str("code"))) return Store.fail("验证码错误");
        m.remove("password");
        m.put("passwordMd5", r.str("password").toLowerCase());
        return Store.ok("密码修改成功");
    }

    /** The mine tab's member figures, plus the home-deliver card remark. */
    JSONObject memberInfo(Request r) throws Exception {
        JSONObject m = store.member(r);
        if (m == null) return Store.fail("请先登录");
        return Store.ok("").put("member", Shapes.member(store, m))
                .put("cardRemark", store.html(store.seed.optJSONObject("texts").optString("homeDeliverCardRemark")));
    }

    /** The newest version; msg describes it when it is newer than the caller's versionNum. */
    JSONObject version(Request r) throws Exception {
        JSONObject latest = null;
        for (JSONObject v : store.table("versions").values()) {
            if (latest == null || v.optInt("version") > latest.optInt("version")) latest = v;
        }
        if (latest == null) return Store.fail("暂无版本信息");
        boolean newer = latest.optInt("version") > r.num("versionNum", 0);
        String appPath = latest.optString("appPath");
        return Store.ok(newer ? "发现新版本：" + latest.optString("description") : "已是最新版本")
                .put("version", new JSONObject().put("version", latest.optInt("version"))
                        .put("appPath", appPath.startsWith("http") ? appPath : store.url(appPath)));
    }
}
