/*
 * A no-argument function, shared as one static instance, that only dismisses the loading dialog
 * and returns Unit.
 */
package app.livechat;

import app.area.LoadingDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LogoutAction extends Lambda implements Function0 {
    public static final LogoutAction INSTANCE = new LogoutAction();

    @Override
    public Object invoke() {
        LoadingDialog.dismiss();
        return Unit.INSTANCE;
    }

    public LogoutAction() {
        // The 0 passed to Lambda is this function's arity.
        super(0);
    }
}
