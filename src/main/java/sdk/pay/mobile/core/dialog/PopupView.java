package sdk.pay.mobile.core.dialog;

/**
 * A popup over a pay page; the back key in it goes to the page's listener.
 */
public class PopupView {

    public interface DialogListener {
        void handleBack();
    }
}
