/*
 * Restarts the section list from its first page, removing the topic buttons from the head before
 * reloading.
 */
package app.ellerex.detail;

import android.widget.LinearLayout;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.view.ElleRex.ElleRexZhuanQuActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 清空头部已渲染的栏目按钮，将页码重置为 1 后重新加载
 */
public final class ZhuanQuHeadResetAction extends Lambda<Unit> implements Function0<Unit> {
    public final ElleRexZhuanQuActivity activity;

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        ((LinearLayout) ElleRexZhuanQuActivity.getHead(activity).findViewById(R.id.listElleRexZhuanQuHeadLinear)).removeAllViews();
        // Reset before the call so that loadList receives page 1.
        activity.page = 1;
        ElleRexZhuanQuActivity elleRexZhuanQuActivity = activity;
        ElleRexZhuanQuActivity.loadList$default(elleRexZhuanQuActivity, null, elleRexZhuanQuActivity.page, 1, 1);
        return Unit.INSTANCE;
    }

    public ZhuanQuHeadResetAction(ElleRexZhuanQuActivity activity) {
        super(0);
        this.activity = activity;
    }
}
