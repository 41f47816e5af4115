/*
 * Reload path for the message list: it resets paging, shows the loading dialog and asks the
 * activity to load data again.
 */
package app.notice.list;

import app.area.LoadingDialog;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.view.ShouYe.XiaoXi.XiaoXiLieBiaoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MessageListReload extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        final XiaoXiLieBiaoActivity activity = this.parent.activity;
        // page is reset before loading, so the request starts from the first page even after
        // earlier load-more calls raised it.
        activity.page=1;
        LoadingDialog dialog = LoadingDialog.INSTANCE;
        String string = activity.getString(R.string.jiaZaiZhong);
        // Mask 4 (bit 2) defaults the false flag, so only the activity and the loading text are
        // passed as given.
        LoadingDialog.show$default(dialog, activity, string, false, 4);
        // Mask 1 (bit 0) makes the null a placeholder, so loadData runs with its own default
        // argument.
        XiaoXiLieBiaoActivity.loadData$default(this.parent.activity, null, 1);
        return Unit.INSTANCE;
    }

    public MessageListReload(final MessageListRefresh parent) {
        super(0);
        this.parent=parent;
    }

    public final MessageListRefresh parent;
}
