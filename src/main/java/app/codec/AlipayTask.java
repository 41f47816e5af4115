package app.codec;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Unit;

/**
 * Starts an Alipay payment for payInfo and writes the SDK's result into holder.element, which is
 * the only output of invoke().
 */
public final class AlipayTask extends Lambda implements Function0 {
    public final Activity activity;
    public final ObjectRef holder;
    public final String payInfo;

    @Override
    public Object invoke() {
        PayTask alipay = new PayTask(this.activity);
        this.holder.element = alipay.payV2(this.payInfo, true);
        return Unit.INSTANCE;
    }

    public AlipayTask(Activity activity, ObjectRef holder, String payInfo) {
        super(0);
        this.activity = activity;
        this.holder = holder;
        this.payInfo = payInfo;
    }
}
