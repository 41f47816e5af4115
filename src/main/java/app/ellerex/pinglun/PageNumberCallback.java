/*
 * Unboxes the Number it is invoked with and passes the int to the comment list activity's
 * openCommentAt.
 */
package app.ellerex.pinglun;

import com.example.beicaiyuan.view.ElleRex.PingLun.ElleRexPingLunLieBiaoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PageNumberCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ElleRexPingLunLieBiaoActivity activity;

    @Override
    public Unit invoke(Object value) {
        // intValue truncates, so 2.7 becomes 2; an argument that is not a Number makes the cast
        // throw ClassCastException.
        int index = ((Number)value).intValue();
        this.activity.openCommentAt(index);
        return Unit.INSTANCE;
    }

    public PageNumberCallback(ElleRexPingLunLieBiaoActivity activity) {
        super(1);
        this.activity = activity;
    }
}
