package app.ellerex.pinglun;

import d.f;
import d.b.a.a_2;
import d.b.b.e_2;

/**
 * Closes the comment screen with Activity.RESULT_OK.
 */
public final class FinishResultAction extends e_2 implements a_2 {
    public final PostCommentCallback parent;

    @Override
    public Object a() {
        // The result is set before finishing so the calling screen receives it.
        this.parent.activity.setResult(-1);
        this.parent.activity.finishActivity();
        return f.a;
    }

    public FinishResultAction(PostCommentCallback parent) {
        super(0);
        this.parent = parent;
    }
}
