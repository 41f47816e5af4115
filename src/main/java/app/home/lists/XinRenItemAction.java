/*
 * Takes an item position, looks up that item's id in the activity's items, and passes the activity
 * and the id to AreaPicker.showPicker$default.
 */
package app.home.lists;

import app.area.AreaPicker;
import com.example.beicaiyuan.view.ShouYe.XinRenZhuanXiangActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Action handler for new-user special area item clicks
public final class XinRenItemAction extends Lambda implements Function1 {
    public final XinRenZhuanXiangActivity activity;

    public XinRenItemAction(XinRenZhuanXiangActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        // The position must index an existing entry of activity.items; otherwise get throws before
        // anything is shown.
        int position = ((Number) obj).intValue();
        AreaPicker.showPicker$default(AreaPicker.INSTANCE, this.activity, this.activity.items.get(position).id, 0, null, 12);
        return Unit.INSTANCE;
    }
}
