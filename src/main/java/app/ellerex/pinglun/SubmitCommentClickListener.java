/*
 * Reads the comment form's content field through the activity's findCachedView and chooses between
 * ElleRexPingJiaActivity.submit and a short toast. The check runs on every click, so it sees the
 * latest edits.
 */
package app.ellerex.pinglun;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.beicaiyuan.view.ElleRex.PingLun.ElleRexPingJiaActivity;

import app.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Submits the comment, or shows a short toast instead when StringsKt.isBlank accepts the entered text.
 */
public final class SubmitCommentClickListener implements View.OnClickListener {
    public final ElleRexPingJiaActivity activity;

    @Override
    public final void onClick(View v) {
        // If the cached lookup returns null, the following check throws and names the field.
        EditText content = (EditText) this.activity.findCachedView(ViewIds.actElleRexPingJiaEdtNeiRong);
        Intrinsics.checkNotNullExpressionValue(content, "actElleRexPingJiaEdtNeiRong");
        Editable text = content.getText();
        Intrinsics.checkNotNullExpressionValue(text, "actElleRexPingJiaEdtNeiRong.text");
        // isBlank is true for empty text and for text made only of whitespace, so "   " shows the
        // toast while " a " submits.
        if(StringsKt.isBlank(text)) {
            ElleRexPingJiaActivity context = this.activity;
            if(context == null) {
                Intrinsics.checkNotNullParameter(context, "context");
                throw null;
            } else {
                Toast.makeText(context, "请输入内容", 0).show();
            }
        } else {
            this.activity.submit();
        }
    }

    public SubmitCommentClickListener(ElleRexPingJiaActivity activity) {
        this.activity = activity;
    }
}
