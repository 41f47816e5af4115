package app.ui.head;

import app.util.refresh.RefreshCallback;
import d.b.a.b_2;

/**
 * Only stores the callback. Nothing in this class invokes it.
 */
public final class ProxyCallbackHolder implements RefreshCallback {
    public final b_2 callback;

    public ProxyCallbackHolder(b_2 callback) {
        this.callback = callback;
    }
}
