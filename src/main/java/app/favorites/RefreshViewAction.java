/*
 * Updates the favourites refresh view after a load in the given mode. It tells the view whether
 * items is empty and hands it a ReloadFavoritesAction that reloads from the first page.
 */
package app.favorites;

import app.ids.ViewIds;

import com.example.beicaiyuan.view.WoDe.WoDeShouCang.WoDeShouCangActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshViewAction extends Lambda implements Function0 {

    public final WoDeShouCangActivity activity;
    public final MyRefresView.RefreshMode loadType;

    public RefreshViewAction(WoDeShouCangActivity activity, MyRefresView.RefreshMode loadType) {
        super(0);
        this.activity = activity;
        this.loadType = loadType;
    }

    @Override
    public final Object invoke() {
        MyRefresView refreshView = (MyRefresView)this.activity.findCachedView(ViewIds.actWoDeShouCangMyRefresh);
        MyRefresView.RefreshMode mode = this.loadType;
        // Emptiness is read when this action runs, so it reflects whatever the latest load left in
        // items.
        boolean isEmpty = activity.items.size() == 0;
        MyRefresView.update$default(refreshView, mode, isEmpty, 0, null, new ReloadFavoritesAction(this), 12);
        return Unit.INSTANCE;
    }


}
