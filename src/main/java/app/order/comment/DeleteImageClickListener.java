/*
 * Click handler that asks for confirmation in a MessageDialog before deleting an image. It passes
 * a RemoveImageAction built on itself, so the activity and position stored here decide which image
 * path that action removes.
 */
package app.order.comment;

import android.view.View;

import com.example.beicaiyuan.view.WoDe.DingDan.ZengJiaPingLunActivity;
import app.dialog.MessageDialog;

public final class DeleteImageClickListener implements View.OnClickListener {
    public final ZengJiaPingLunActivity activity;
    /**
     * Index into the activity's image path list, fixed when the listener is created.
     */
    public final int position;

    public DeleteImageClickListener(ZengJiaPingLunActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        MessageDialog.show$default(MessageDialog.INSTANCE, this.activity, (String)null, "删除当前图片", null, new RemoveImageAction(this), 0.0F, 0.0F, 0, (String)null, 0, (String)null, 0, false, 0.0F, 0, false, 65514);
    }
}
