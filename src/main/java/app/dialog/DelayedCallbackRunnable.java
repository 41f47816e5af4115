/*
 * Runnable that shuts the shared LoadingDialog singleton and then hands a stored boolean to an
 * optional Kotlin callback.
 */
package app.dialog;

import app.area.LoadingDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets dismissable to true before calling dismiss. Afterwards a non-null callback receives flag.
 */
public final class DelayedCallbackRunnable implements Runnable {
    public final void run() {
        LoadingDialog loadingDialog = LoadingDialog.INSTANCE;
        LoadingDialog.dismissable = true;
        LoadingDialog.INSTANCE.dismiss();
        Function1 pendingCallback = this.callback;
        if (pendingCallback != null) {
            // The callback's return value is cast to Unit and not used.
            Unit result = (Unit)pendingCallback.invoke(this.flag);
            }
    }

    public DelayedCallbackRunnable(Function1 callback, boolean flag) {
        this.callback = callback;
        this.flag = flag;
    }

    public final Function1 callback;
    public final boolean flag;
}
