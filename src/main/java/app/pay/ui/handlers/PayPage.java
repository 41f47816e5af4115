package app.pay.ui.handlers;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import app.pay.mobile.sdk.card.CardSource;
import app.pay.mobile.sdk.widget.ApplyInfo;
import app.ui.view.UPViewBase;

/**
 * The page that pays with the applied card and the secret card; step counts the payment's steps
 * (3 once submitted).
 */
public abstract class PayPage extends UPViewBase {
    public CardSource applyCard;
    public CardSource secretCard;
    public ApplyInfo applyInfo;
    public int step;

    public PayPage(Context context) {
        super(context, null);
    }

    /** Input is over once loading starts: the keyboard goes away. */
    public static void startLoading(PayPage page) {
        InputMethodManager imm = (InputMethodManager) page.context.getSystemService("input_method");
        imm.hideSoftInputFromWindow(page.getWindowToken(), 0);
    }
}
