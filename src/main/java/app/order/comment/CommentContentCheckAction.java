/*
 * No-argument action that checks the cached EditText actZengJiaPingLunEdtNeiRong before
 * submitting. Blank text shows a short toast with a fixed message; any other text calls the
 * activity's submit.
 */
package app.order.comment;

import android.widget.EditText;
import android.widget.Toast;

import com.example.beicaiyuan.view.WoDe.DingDan.ZengJiaPingLunActivity;
import app.ids.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentContentCheckAction extends Lambda implements Function0 {
    public final ZengJiaPingLunActivity activity;

    @Override
    public Object invoke() {
        EditText contentEdit = (EditText)this.activity.findCachedView(ViewIds.actZengJiaPingLunEdtNeiRong);
        // If the cached view is missing, this check throws before the text is read.
        Intrinsics.checkNotNullExpressionValue(contentEdit, "actZengJiaPingLunEdtNeiRong");

        // a blank comment is rejected, otherwise the comment is submitted
        if (kotlin.text.StringsKt.isBlank(contentEdit.getText().toString())) {
            ZengJiaPingLunActivity context = this.activity;
            // A null activity fails the context check and throws instead of showing the toast.
            if (context == null) {
                Intrinsics.checkNotNullParameter(context, "context");
                throw null;
            }
            Toast.makeText(context, "\u8bf7\u8f93\u5165\u8bc4\u8bba\u5185\u5bb9", Toast.LENGTH_SHORT).show();
        } else {
            this.activity.submit();
        }

        return Unit.INSTANCE;
    }

    public CommentContentCheckAction(final ZengJiaPingLunActivity activity) {
        // super(0) gives the Lambda arity zero, matching the argument-less invoke.
        super(0);
        this.activity = activity;
    }
}
