/*
 * Receives the share dialog's choice and shares the invite URL as a webpage through the WeChat
 * helper. The share carries a fixed title, a fixed description and a 90 dp QR code of the same
 * URL.
 */
package app.invite.ui;

import app.qrcode.QrCodeHelper;
import app.wxpay.WXPayHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.xutils.common.util.DensityUtil;

public final class InviteShareSender extends Lambda implements Function2 {
    @Override
    public Object invoke(Object resultStr, Object selectedIndex) {
        // Only the second argument is used. The first is ignored, and the index is passed on
        // unchanged as shareWebpage's last argument.
        int index = ((Number) selectedIndex).intValue();
        WXPayHelper.INSTANCE.shareWebpage(this.parent.activity,
                this.parent.activity.shareText,
                "示例商店",
                "邀请有礼",
                QrCodeHelper.INSTANCE.createQrCode(this.parent.activity.shareText,
                        DensityUtil.dip2px(90f),
                        DensityUtil.dip2px(90f),null),
                index);
        return Unit.INSTANCE;
    }

    public InviteShareSender(InviteShareClickListener parent) {
        super(2);
        this.parent=parent;
    }

    public final InviteShareClickListener parent;
}
