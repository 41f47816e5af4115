/*
 * Confirmation action for the delete dialog opened by ItemActionSelected. It asks the list
 * activity to delete the row at the position captured when that row was tapped.
 */
package app.address.action;

import com.example.beicaiyuan.view.WoDe.DiZhiGuanLi.DiZhiListActivity;

public final class ItemActionRunner extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ItemActionSelected itemAction;

    @Override
    public Object invoke() {
        DiZhiListActivity.deleteAt(this.itemAction.listener.activity, this.itemAction.position);
        return kotlin.Unit.INSTANCE;
    }

    public ItemActionRunner(ItemActionSelected itemAction) {
        super(0);
        this.itemAction = itemAction;
    }
}
