/*
 * Turns a numeric value from a Kotlin callback into the header's background alpha, capping it at
 * 1000 and passing it to MyHead with a fixed format string.
 */
package app.ellerex.huodong.zhuanqu;

import com.example.beicaiyuan.view.ElleRex.HuoDongMoKuai.HuoDongZhuanQuActivity;
import com.example.mylibrary.XUtils.View.MyHead;

import app.ids.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HeadProgressCallback extends Lambda implements Function1 {
    public final HuoDongZhuanQuActivity activity;

    @Override
    public Object invoke(Object value) {
        int i = ((Number)value).intValue();
        int alpha = i;
        // Caps the value at 1000, so 1500 becomes 1000 while 300 passes through unchanged;
        // negative values are not raised.
        if (i >= 1000) {
            alpha = 1000;
        }

        ((MyHead)this.activity.findViewById(ViewIds.actHuoDongZhuanQuMyHead)).setBackgroundWithAlpha("#%s3abc07", alpha);
        return Unit.INSTANCE;
    }

    public HeadProgressCallback(HuoDongZhuanQuActivity activity) {
        super(1);
        this.activity = activity;
    }
}
