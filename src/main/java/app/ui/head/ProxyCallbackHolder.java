package app.ui.head;

import com.example.mylibrary.XUtils.Tools.refresh.PullToRefreshLayout;
import kotlin.jvm.functions.Function1;

/**
 * Passes a pull-down refresh to the callback as true and a pull-up load as false.
 */
public final class ProxyCallbackHolder implements PullToRefreshLayout.OnRefreshListener {
    public final Function1 callback;

    public ProxyCallbackHolder(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        callback.invoke(true);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        callback.invoke(false);
    }
}
