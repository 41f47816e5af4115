/*
 * Takes the text entered in the input dialog, hides the soft keyboard and then submits the text as
 * a comment through the activity held by the parent action.
 */
package app.ellerex.detail;

import com.example.beicaiyuan.view.ElleRex.ElleRexZhuanQuXiangQingActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PostSubmitCallback extends Lambda implements Function1 {
    public final ShowInputDialogAction parent;

    public PostSubmitCallback(ShowInputDialogAction parent) {
        super(1);
        this.parent = parent;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        String it = (String) obj;
        // A null text ends the call with an exception before the keyboard or the comment is
        // touched.
        if (it == null) {
            Intrinsics.checkNotNullParameter(it, "resultStr");
            throw null;
        }
        this.parent.activity.hideSoftKeyboard();
        this.parent.activity.submitComment(it);
        return Unit.INSTANCE;
    }
}
