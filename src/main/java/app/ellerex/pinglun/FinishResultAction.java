/*
 * Closes the comment form after a successful post. It sets result code -1 (Activity.RESULT_OK) on
 * the PostCommentCallback's activity, then calls finishActivity, so the result is set before the
 * screen closes.
 */
package app.ellerex.pinglun;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishResultAction extends Lambda implements Function0 {
    public final PostCommentCallback parent;

    @Override
    public Object invoke() {
        this.parent.activity.setResult(-1);
        this.parent.activity.finishActivity();
        return Unit.INSTANCE;
    }

    public FinishResultAction(PostCommentCallback parent) {
        super(0);
        this.parent = parent;
    }
}
