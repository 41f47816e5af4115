/*
 * Shared click handler for the list dialog's confirm view; it closes the dialog, which also
 * empties the dialog's item list.
 */
package app.dialog2;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public static final ConfirmClickListener INSTANCE = new ConfirmClickListener();

    @Override
    public final void onClick(View v) {
        ListDialog.INSTANCE.dismiss();//点击关闭弹窗
    }
}
