package app.codec;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import d.b.a.a_2;
import d.b.b.e_2;
import d.b.b.h;
import d.f;

/**
 * Starts an Alipay payment for payInfo and writes the SDK's result into holder.a, which is the
 * only output of a().
 */
public final class AlipayTask extends e_2 implements a_2 {
    public final Activity activity;
    public final h holder;
    public final String payInfo;

    @Override
    public Object a() {
        PayTask alipay = new PayTask(this.activity);
        this.holder.a = alipay.payV2(this.payInfo, true);
        return f.a;
    }

    public AlipayTask(Activity activity, h holder, String payInfo) {
        super(0);
        this.activity = activity;
        this.holder = holder;
        this.payInfo = payInfo;
    }
}
