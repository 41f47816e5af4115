package app.ui.head;

import app.util.refresh.RefreshCallback;
import kotlin.jvm.functions.Function1;

/**
 * Only stores the callback. Nothing in this class invokes it.
 */
public final class ProxyCallbackHolder implements RefreshCallback {
    public final Function1 callback;

    public ProxyCallbackHolder(Function1 callback) {
        this.callback = callback;
    }
}
