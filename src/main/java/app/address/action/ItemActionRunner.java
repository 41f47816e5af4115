package app.address.action;

import com.example.beicaiyuan.view.WoDe.DiZhiGuanLi.DiZhiListActivity;

/**
 * Runs after the delete confirmation is accepted and deletes the address at the position the menu
 * captured.
 */
public final class ItemActionRunner extends d.b.b.e_2 implements d.b.a.a_2 {
    public final ItemActionSelected itemAction;

    @Override
    public Object a() {
        DiZhiListActivity.deleteAt(this.itemAction.listener.activity, this.itemAction.position);
        return d.f.a;
    }

    public ItemActionRunner(ItemActionSelected itemAction) {
        super(0);
        this.itemAction = itemAction;
    }
}
