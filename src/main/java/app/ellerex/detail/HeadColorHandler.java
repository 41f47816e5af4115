/*
 * Takes a number, caps it at 1000 and passes it with a colour pattern to the title bar's
 * setBackgroundWithAlpha.
 */
package app.ellerex.detail;

import com.example.beicaiyuan.view.ElleRex.ElleRexZhuanQuActivity;
import com.example.mylibrary.XUtils.View.MyHead;

import app.ids.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 将传入的数值限制在 1000 以内，交给标题栏 myHead 设置背景色
 */
public final class HeadColorHandler extends Lambda implements Function1 {
    public final ElleRexZhuanQuActivity activity;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // Any Number is accepted; intValue truncates non-integers.
        int alpha = ((Number) obj).intValue();
        // Only the upper bound is enforced: 1500 becomes 1000, while 300 and negative values pass
        // unchanged.
        if (alpha >= 1000) {
            alpha = 1000;
        }
        ((MyHead) activity.findViewById(ViewIds.actElleRexZhuanQuMyHead)).setBackgroundWithAlpha("#%s3abc07", alpha);
        return Unit.INSTANCE;
    }

    public HeadColorHandler(ElleRexZhuanQuActivity activity) {
        super(1);
        this.activity = activity;
    }
}
