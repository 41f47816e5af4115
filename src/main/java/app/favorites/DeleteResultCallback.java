/*
 * Handles the server reply to a favourite deletion by parsing it with ResponseHelper. Only on
 * success does it remove the entry at the captured position from the activity's items, refresh the
 * adapter and update the refresh view. The refresh view is given a ReloadAfterDeleteAction, which
 * reloads from page 1.
 */
package app.favorites;

import app.adapter.ItemListAdapter;
import app.ids.ViewIds;
import app.net.api.ResponseHelper;

import com.example.beicaiyuan.view.WoDe.WoDeShouCang.WoDeShouCangActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteResultCallback extends Lambda implements Function1 {
    public final WoDeShouCangActivity activity;
    public final int position;

    public DeleteResultCallback(WoDeShouCangActivity activity, int position) {
        super(1);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public Object invoke(Object value) {
        String resultStr = (String)value;
        // A null reply fails the Kotlin null check and throws, leaving the list untouched.
        if (resultStr == null) {
            Intrinsics.checkNotNullParameter(resultStr, "resultStr");
            throw null;
        } else {
            ResponseHelper.parseResult$default(ResponseHelper.instance, this.activity, resultStr, false, false, 12);
            if (ResponseHelper.instance.isSuccess()) {
                // The entry is removed only after the server reports success, so a failed delete
                // leaves both the list and the adapter unchanged.
                this.activity.items.remove(this.position);
                ItemListAdapter.setDataAndUpdate$default(WoDeShouCangActivity.getAdapter(this.activity), this.activity.items, null, 0, 6, null);
                MyRefresView refreshView = (MyRefresView)this.activity.findCachedView(ViewIds.actWoDeShouCangMyRefresh);
                // isEmpty becomes true when the last entry was deleted; for example, removing the
                // one item from a one-item list leaves size 0.
                boolean isEmpty = this.activity.items.size() == 0;
                MyRefresView.update$default(refreshView, MyRefresView.RefreshMode.NORMAL, isEmpty, 0, null, new ReloadAfterDeleteAction(this), 12);
            }

            return Unit.INSTANCE;
        }
    }

}
