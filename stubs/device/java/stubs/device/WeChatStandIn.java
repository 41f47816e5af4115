// Stand-in for the WeChat app on the phone (a Robolectric shadow of the WeChat SDK's API object, whose package
// robolectric.properties instruments): the SDK hands each request to it instead of to an installed WeChat, and it keeps
// the last one until the user answers it in WeChat (the phone's `wechat` action). WeChat's answer goes back the way
// WeChat sends it, through the SDK's own message channel to the app's wxapi entry activity. A pay request is never
// paid: WeChat answers it cancelled or failed.
package stubs.device;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.tencent.mm.opensdk.openapi.BaseWXApiImplV10", isInAndroidSdk = false)
public class WeChatStandIn {
    /** The request WeChat shows, until it is answered. */
    static BaseReq pending;

    @Implementation
    protected boolean sendReq(BaseReq request) {
        pending = request;
        System.out.println("  (WeChat opens with the app's " + request.getClass().getName().replaceAll(".*\\.", "") + ")");
        return true;
    }

    /**
     * Answers the pending request: "cancel", "deny", or, for a log-in, the authorization code WeChat hands back when
     * its user agrees (a share is then sent). Throws when no request waits.
     */
    static void answer(Activity from, String answer) {
        BaseReq request = pending;
        if (request == null) throw new IllegalArgumentException("no request waits in WeChat");
        pending = null;
        boolean agreed = !answer.equals("cancel") && !answer.equals("deny");
        BaseResp response;
        String entry = ".wxapi.WXEntryActivity";
        if (request instanceof SendAuth.Req) {
            SendAuth.Resp auth = new SendAuth.Resp();
            auth.code = agreed ? answer : null;
            auth.state = ((SendAuth.Req) request).state;
            response = auth;
            response.errCode = agreed ? BaseResp.ErrCode.ERR_OK
                    : answer.equals("cancel") ? BaseResp.ErrCode.ERR_USER_CANCEL : BaseResp.ErrCode.ERR_AUTH_DENIED;
        } else if (request instanceof PayReq) {
            PayResp pay = new PayResp();
            pay.prepayId = ((PayReq) request).prepayId;
            response = pay;
            response.errCode = answer.equals("cancel") ? BaseResp.ErrCode.ERR_USER_CANCEL : BaseResp.ErrCode.ERR_COMM;
            entry = ".wxapi.WXPayEntryActivity";
        } else {
            response = new SendMessageToWX.Resp();
            response.errCode = agreed ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL;
        }
        response.transaction = request.transaction;
        Bundle bundle = new Bundle();
        response.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = from.getPackageName();
        args.targetClassName = from.getPackageName() + entry;
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        MMessageActV2.send(from, args);
    }
}
