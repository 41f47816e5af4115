/*
 * Opens ElleRexPingLunLieBiaoActivity for the clicked item of ElleRexZhuanQuActivity and passes
 * the item's id, avatar, nickname, title, picture, description and level to the launcher.
 */
package app.ellerex.detail;

import com.example.beicaiyuan.view.ElleRex.PingLun.ElleRexPingLunLieBiaoActivity;
import com.example.beicaiyuan.view.ElleRex.ElleRexZhuanQuActivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OpenCommentListAction extends Lambda<Unit> implements Function2<Object, Object, Unit> {
    public final ElleRexZhuanQuActivity activity;

    public OpenCommentListAction(ElleRexZhuanQuActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override // Function2
    public Unit invoke(Object obj, Object obj2) {
        ((Number) obj).intValue();
        int position = ((Number) obj2).intValue();
        ElleRexPingLunLieBiaoActivity.Launcher launcher = ElleRexPingLunLieBiaoActivity.Launcher;
        ElleRexZhuanQuActivity source = this.activity;
        // position indexes activity.items directly, so a position past the end of the list throws
        // instead of opening the screen.
        launcher.start(source, null, source.items.get(position).id, this.activity.items.get(position).avatar, this.activity.items.get(position).nickname, this.activity.items.get(position).title, this.activity.items.get(position).picture, this.activity.items.get(position).description, this.activity.items.get(position).level, 0);
        return Unit.INSTANCE;
    }
}
