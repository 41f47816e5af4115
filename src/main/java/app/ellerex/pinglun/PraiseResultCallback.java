/*
 * Handles the server reply to liking one comment. ResponseHelper parses the reply. On success, the
 * message is shown as a short toast, the like count of the Comment at the stored position goes up
 * by one, and the adapter is refreshed with the items. A failed reply changes nothing here.
 */
package app.ellerex.pinglun;

import android.widget.Toast;

import app.adapter.ItemListAdapter;
import app.model.Comment;
import app.net.api.ResponseHelper;

import com.example.beicaiyuan.view.ElleRex.PingLun.ElleRexPingLunLieBiaoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PraiseResultCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ElleRexPingLunLieBiaoActivity activity;
    /**
     * The index is used only when the reply arrives, so items must still hold the same comment
     * there; an index past the end makes get throw IndexOutOfBoundsException.
     */
    public final int position;

    @Override
    public Unit invoke(Object result) {
        String resultStr = (String)result;
        if(resultStr == null) {
            Intrinsics.checkNotNullParameter(resultStr, "resultStr");
            throw null;
        } else {
            ResponseHelper.parseResult(ResponseHelper.instance, this.activity, resultStr, false, false, 12);
            if(ResponseHelper.instance.isSuccess()) {
                ElleRexPingLunLieBiaoActivity context = this.activity;
                String message = ResponseHelper.instance.getMessage();
                if(context == null) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    throw null;
                } else if(message == null) {
                    Intrinsics.checkNotNullParameter(message, "content");
                    throw null;
                } else {
                    Toast.makeText(context, (CharSequence)message, 0).show();
                    Comment comment = (Comment)this.activity.items.get(this.position);
                    // The count is raised in the local model, so 4 becomes 5, instead of being
                    // reloaded from the server.
                    comment.likeCount = comment.getLikeCount() + 1;
                    ItemListAdapter.setDataAndUpdate(this.activity.adapter, this.activity.items, null, 0, 6, null);
                }
            }

        }
        return Unit.INSTANCE;
    }

    public PraiseResultCallback(ElleRexPingLunLieBiaoActivity activity, int position) {
        super(1);
        this.activity = activity;
        this.position = position;
    }
}
