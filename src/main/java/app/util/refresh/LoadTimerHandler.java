/*
 * For any message it receives, marks the given PullToRefreshLayout DONE and then hides it.
 */
package app.util.refresh;

import android.os.Handler;
import android.os.Message;

import com.example.mylibrary.XUtils.Tools.refresh.PullToRefreshLayout;
import kotlin.jvm.internal.Intrinsics;

public final class LoadTimerHandler extends Handler {
    public final PullToRefreshLayout pullLayout;

    public LoadTimerHandler(PullToRefreshLayout pullLayout) {
        this.pullLayout = pullLayout;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg must be non-null, but nothing in it is read, so any message triggers the same reset.
        if (msg == null) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            throw null;
        }
        this.pullLayout.changeState(PullToRefreshLayout.Companion.getDONE());
        this.pullLayout.hide();
    }
}
