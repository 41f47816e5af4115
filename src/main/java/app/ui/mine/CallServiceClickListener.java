/*
 * Handles a tap by showing a MessageDialog with a confirmation message and a dial button label.
 * The dial intent is built only if the dialog later invokes the CallServiceAction passed to it,
 * not on the tap itself.
 */
package app.ui.mine;

import android.view.View;

import app.dialog.MessageDialog;

import com.example.beicaiyuan.view.WoDe.LianXiWoMenActivity;

public final class CallServiceClickListener implements View.OnClickListener {
    public final LianXiWoMenActivity activity;

    @Override
    public final void onClick(View click) {
        MessageDialog.show(MessageDialog.INSTANCE, activity, null,
                "确定拨打客服电话", null,
                new CallServiceAction(this), 0.0f, 0.0f, 0, null,
                0, "拨打", 0, false, 0.0f, 0, false,
                64490);
    }

    public CallServiceClickListener(LianXiWoMenActivity activity) {
        this.activity = activity;
    }
}
