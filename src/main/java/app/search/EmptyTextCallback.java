package app.search;

import android.text.Editable;

import app.ids.ViewIds;

import com.example.beicaiyuan.view.ShouYe.SouSuo.SouSuoActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

/** 输入框文本变化：为空白时隐藏列表。 */
public final class EmptyTextCallback extends d.b.b.e_2 implements d.b.a.b_2 {
    public final SouSuoActivity activity;

    public EmptyTextCallback(SouSuoActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object a(Object obj) {
        Editable editable = (Editable) obj;
        // A null Editable leads to the exception below rather than to a hidden list.
        Boolean blank = editable != null ? d.e.g.b(editable) : null;
        if (blank == null) {
            d.b.b.d_2.a();
            throw null;
        }
        // Only blank text hides the list; non-blank text leaves visibility unchanged.
        if (blank.booleanValue()) {
            MyRefresView actSouSuoMyRefreshView = (MyRefresView) activity.findCachedView(ViewIds.actSouSuoMyRefreshView);
            d.b.b.d_2.a(actSouSuoMyRefreshView, "actSouSuoMyRefreshView");
            actSouSuoMyRefreshView.setVisibility(8);
        }
        return d.f.a;
    }
}
