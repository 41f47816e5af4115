package app.pay.popup;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

/**
 * The one dialog of the pay pages: a progress message the back key cannot close, an alert with
 * one button, or a confirm with two. The actions set before an alert or confirm run on its
 * buttons.
 */
public final class DialogManager {
    public final Context context;
    public android.app.Dialog dialog;
    public Runnable positiveAction;
    public Runnable negativeAction;

    public DialogManager(Context context) {
        this.context = context;
    }

    public final boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public final void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = null;
    }

    public final void setActions(Runnable positive, Runnable negative) {
        positiveAction = positive;
        negativeAction = negative;
    }

    /** A progress message; it stays until dismiss. */
    public final void show(String message) {
        dismiss();
        BackKeyDialog progress = new BackKeyDialog(this, context);
        TextView text = new TextView(context);
        text.setText(message);
        text.setPadding(40, 40, 40, 40);
        progress.setContentView(text);
        progress.setCancelable(false);
        dialog = progress;
        dialog.show();
    }

    public final void showAlert(String title, String message, String button) {
        dismiss();
        dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton(button, new ActionListener(positiveAction)).create();
        dialog.show();
    }

    public final void showConfirm(String title, String message, String ok, String cancel) {
        dismiss();
        dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(false)
                .setPositiveButton(ok, new ActionListener(positiveAction))
                .setNegativeButton(cancel, new ActionListener(negativeAction)).create();
        dialog.show();
    }

    /** Runs a button's action, if one is set. */
    public static final class ActionListener implements DialogInterface.OnClickListener {
        public final Runnable action;

        public ActionListener(Runnable action) {
            this.action = action;
        }

        @Override
        public final void onClick(DialogInterface dialogInterface, int which) {
            if (action != null) {
                action.run();
            }
        }
    }
}
