/*
 * Runs when the user confirms the dialog opened by DeleteConfirmDialog. It removes the favourite
 * at the captured list position through WoDeShouCangActivity.removeFavorite and returns Unit.
 */
package app.favorites;

import com.example.beicaiyuan.view.WoDe.WoDeShouCang.WoDeShouCangActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteConfirmAction extends Lambda implements Function0 {

    public final DeleteConfirmDialog owner;
    public final int position;

    public DeleteConfirmAction(DeleteConfirmDialog owner, int position) {
        super(0);
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        WoDeShouCangActivity.removeFavorite(this.owner.activity, this.position);
        return Unit.INSTANCE;
    }
}
