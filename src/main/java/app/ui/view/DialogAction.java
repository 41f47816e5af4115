package app.ui.view;

/**
 * The button of a message dialog: when the message ends the payment, the page finishes with the
 * result.
 */
public final class DialogAction implements Runnable {
    public final UPViewBase view;
    public final boolean finish;

    public DialogAction(UPViewBase view, boolean finish) {
        this.view = view;
        this.finish = finish;
    }

    @Override
    public final void run() {
        if (finish) {
            view.finishWithResult();
        }
    }
}
