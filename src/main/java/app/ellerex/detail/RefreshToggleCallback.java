/*
 * Chooses between a full reload and loading another page from a boolean: true resets the page to 1
 * and reloads the list, and false loads more comments.
 */
package app.ellerex.detail;

import com.example.beicaiyuan.view.ElleRex.ElleRexZhuanQuXiangQingActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RefreshToggleCallback extends Lambda implements Function1 {
    public final ElleRexZhuanQuXiangQingActivity activity;

    public RefreshToggleCallback(ElleRexZhuanQuXiangQingActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        // A null argument fails on unboxing, so the caller must pass true or false.
        if (((Boolean) obj).booleanValue()) {
            this.activity.page = 1;
            this.activity.loadList(MyRefresView.RefreshMode.REFRESH);
        } else {
            this.activity.loadComments(MyRefresView.RefreshMode.LOAD_MORE);
        }
        return Unit.INSTANCE;
    }
}
