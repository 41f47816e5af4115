package app.address.action;

import app.ids.ViewIds;
import app.model.CategoryNode;

import com.example.beicaiyuan.Tools.MyLayoutEditText;
import com.example.beicaiyuan.view.WoDe.DiZhiGuanLi.DiZhiXinZengActivity;

/**
 * Receives the three picked level indexes. Writes the joined titles into the address field and
 * stores the deepest level's id as kind.
 */
public final class RegionPickedAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final AddAddressClickListener listener;

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // All three indexes must be in range of the areas tree. Titles are joined with no
        // separator, so "A", "B", "C" give "ABC".
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        int intValue3 = ((Number) obj3).intValue();
        DiZhiXinZengActivity activity = this.listener.activity;

        ((MyLayoutEditText) activity.findCachedView(ViewIds.actDiZhiXinZengMyLayoutEditTextDiZhi)).getEdtNeiRong().setText(activity.areas.get(intValue).title + activity.areas.get(intValue).children.get(intValue2).title + ((CategoryNode) activity.areas.get(intValue).children.get(intValue2).children.get(intValue3)).title);
        DiZhiXinZengActivity.getDiZhi(activity).setKind(((CategoryNode) activity.areas.get(intValue).children.get(intValue2).children.get(intValue3)).getId());
        // Fall back to the second-level area when the picked third-level one has no id
        if (DiZhiXinZengActivity.getDiZhi(activity).kind == 0) {
            DiZhiXinZengActivity.getDiZhi(activity).setKind(activity.areas.get(intValue).children.get(intValue2).getId());
        }

        return kotlin.Unit.INSTANCE;
    }

    public RegionPickedAction(AddAddressClickListener listener) {
        super(3);
        this.listener = listener;
    }
}
