package app.ui.mine.helpcenter;

import com.example.beicaiyuan.view.WoDe.BangZhuZhongXin.BangZhuZhongXinActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the selection to the first category, when categories are loaded, then reloads the
 * list.
 */
public final class ReloadCategoryAction extends Lambda implements Function0 {

    @Override
    public Object invoke() {
        if (activity.items.size() > 0) {
            BangZhuZhongXinActivity.setSelectedId(activity, activity.items.get(0).id);
        }
        activity.loadHelp();
        return Unit.INSTANCE;
    }

    public ReloadCategoryAction(BangZhuZhongXinActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final BangZhuZhongXinActivity activity;
}
