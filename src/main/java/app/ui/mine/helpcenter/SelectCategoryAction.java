/*
 * Handles a tap on a category tag. It selects the id of activity.items at the tag's index, empties
 * helpItems and pushes the empty list to the adapter so the previous category's rows disappear at
 * once. It then shows the loading dialog and calls loadHelp. pageIndex is reset to 1 before that
 * call, so the load starts from the first page.
 */
package app.ui.mine.helpcenter;

import app.adapter.ItemListAdapter;
import app.area.LoadingDialog;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.view.WoDe.BangZhuZhongXin.BangZhuZhongXinActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectCategoryAction extends Lambda implements Function1 {

    @Override
    public Object invoke(Object o) {
        // The index is the tag's position: index 2 picks the third category in activity.items.
        int index = ((Number) o).intValue();
        BangZhuZhongXinActivity.setSelectedId(owner.activity,
                owner.activity.items.get(index).id);
        owner.activity.helpItems.clear();
        ItemListAdapter.setDataAndUpdate(BangZhuZhongXinActivity.getAdapter(owner.activity),
                owner.activity.helpItems,
                null, 0, 6, null);
        LoadingDialog loadingDialog = LoadingDialog.INSTANCE;
        BangZhuZhongXinActivity act = owner.activity;
        String string = act.getString(R.string.jiaZaiZhong);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.jiaZaiZhong)");
        LoadingDialog.show(loadingDialog, act, string, false, 4);

        owner.activity.pageIndex = 1;
        owner.activity.loadHelp();
        return Unit.INSTANCE;
    }

    public SelectCategoryAction(HelpCategoryLoadHandler owner) {
        super(1);
        this.owner = owner;
    }

    public final HelpCategoryLoadHandler owner;
}
