/*
 * Maps the boolean onto one loadData call. FullReduceLoadCallback later uses that mode to decide
 * whether activity.items is cleared.
 */
package app.promo.fullreduce;

import com.example.beicaiyuan.view.ShouYe.ManJianZhuanQu.ManJianZhuanQuActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// On true resets the page counter and reloads the list from the start;
// on false loads more items.
public final class RefreshModeCallback extends Lambda implements Function1 {
    public final ManJianZhuanQuActivity activity;

    public RefreshModeCallback(ManJianZhuanQuActivity manJianZhuanQuActivity) {
        super(1);
        this.activity = manJianZhuanQuActivity;
    }

    /**
     * Untyped entry point that unboxes the Boolean argument and returns Unit.
     */
    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean z) {
        MyRefresView.RefreshMode refreshMode;
        ManJianZhuanQuActivity manJianZhuanQuActivity;
        if (z) {
            // The page is set to 1 before loadData runs, so a refresh starts from the first page.
            // Load-more keeps the page that the last successful response advanced.
            ManJianZhuanQuActivity.access$setPage$p(activity, 1);
            manJianZhuanQuActivity = activity;
            refreshMode = MyRefresView.RefreshMode.REFRESH;
        } else {
            manJianZhuanQuActivity = activity;
            refreshMode = MyRefresView.RefreshMode.LOAD_MORE;
        }
        ManJianZhuanQuActivity.access$loadData(manJianZhuanQuActivity, refreshMode);
    }
}
