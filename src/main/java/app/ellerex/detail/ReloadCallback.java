/*
 * After a request succeeds, restarts comment loading for ElleRexZhuanQuXiangQingActivity from page
 * 1 in NORMAL mode; a failed response changes nothing.
 */
package app.ellerex.detail;

import com.example.beicaiyuan.view.ElleRex.ElleRexZhuanQuXiangQingActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.net.api.ResponseHelper;

public final class ReloadCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ElleRexZhuanQuXiangQingActivity activity;

    public ReloadCallback(ElleRexZhuanQuXiangQingActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override // Function1
    public Unit invoke(Object obj) {
        String resultStr = (String) obj;
        if (resultStr == null) {
            Intrinsics.checkNotNullParameter(resultStr, "resultStr");
            throw null;
        }
        // The returned JSON is not needed here; only the success flag recorded on the shared
        // ResponseHelper instance is checked.
        ResponseHelper.parseResult(ResponseHelper.instance, this.activity, resultStr, false, false, 12);
        if (ResponseHelper.instance.isSuccess()) {
            // The page is reset before loadComments, so the reload starts from the first page
            // rather than after the pages already shown.
            this.activity.page = 1;
            ElleRexZhuanQuXiangQingActivity activityModify = this.activity;
            activityModify.loadComments(MyRefresView.RefreshMode.NORMAL);
        }
        return Unit.INSTANCE;
    }
}
