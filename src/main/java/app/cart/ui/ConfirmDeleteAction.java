/*
 * Runs when the delete-selected dialog is confirmed. It calls CartFragment.updateCount(0, 0, ids)
 * with the id string built by DeleteSelectedClickListener.
 */
package app.cart.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ConfirmDeleteAction extends Lambda<Unit> implements Function0<Unit> {
    public final DeleteSelectedClickListener this$0;
    /**
     * Read at confirm time through the shared Ref, so it holds the string as the listener's click
     * last built it.
     */
    public final Ref.ObjectRef $selectedIds;

    public ConfirmDeleteAction(DeleteSelectedClickListener deleteSelectedClickListener, Ref.ObjectRef objectRef) {
        super(0);
        this.this$0 = deleteSelectedClickListener;
        this.$selectedIds = objectRef;
    }

    @Override
    public Unit invoke() {
        onConfirm();
        return Unit.INSTANCE;
    }

    public final void onConfirm() {
        CartFragment cartFragment = this.this$0.this$0;
        cartFragment.updateCount(0, 0, (String) this.$selectedIds.element);
    }
}
