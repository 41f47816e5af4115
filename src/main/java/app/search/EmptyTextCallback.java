/*
 * Reacts to edits of the search box text and hides the results refresh view whenever the text
 * becomes blank. Non-blank text changes nothing here.
 */
package app.search;

import android.text.Editable;

import app.ids.ViewIds;

import com.example.beicaiyuan.view.ShouYe.SouSuo.SouSuoActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

/** 输入框文本变化：为空白时隐藏列表。 */
public final class EmptyTextCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SouSuoActivity activity;

    public EmptyTextCallback(SouSuoActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        Editable editable = (Editable) obj;
        // Whitespace-only text counts as blank. A null Editable leaves blank null, which ends in a
        // NullPointerException from throwNpe.
        Boolean blank = editable != null ? kotlin.text.StringsKt.isBlank(editable) : null;
        if (blank == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        if (blank.booleanValue()) {
            MyRefresView actSouSuoMyRefreshView = (MyRefresView) activity.findCachedView(ViewIds.actSouSuoMyRefreshView);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(actSouSuoMyRefreshView, "actSouSuoMyRefreshView");
            actSouSuoMyRefreshView.setVisibility(8);
        }
        return kotlin.Unit.INSTANCE;
    }
}
