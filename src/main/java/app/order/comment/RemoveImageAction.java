/*
 * Confirmation action for DeleteImageClickListener that removes the image path at the listener's
 * position, then calls accessRefreshImages.
 */
package app.order.comment;

import com.example.beicaiyuan.view.WoDe.DingDan.ZengJiaPingLunActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RemoveImageAction extends Lambda implements Function0 {
    public final DeleteImageClickListener owner;

    @Override
    public Object invoke() {
        // removes the image at the clicked position
        ZengJiaPingLunActivity.accessImagePaths(this.owner.activity).remove(this.owner.position);
        // The refresh runs after the removal, so the list it reads already lacks the removed
        // entry.
        ZengJiaPingLunActivity.accessRefreshImages(this.owner.activity);
        return Unit.INSTANCE;
    }

    public RemoveImageAction(DeleteImageClickListener owner) {
        super(0);
        this.owner = owner;
    }
}
