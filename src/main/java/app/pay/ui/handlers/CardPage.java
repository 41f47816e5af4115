package app.pay.ui.handlers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;

import app.pay.mobile.sdk.card.CardSource;
import app.ui.view.UPViewBase;
import sdk.pay.mobile.core.strings.PayStrings;

/**
 * The card page of a payment with a card secret: the card number (cardSource), actions from the
 * server, and the card application URL. Requests are built off the UI thread and sent from
 * handler.
 */
public abstract class CardPage extends UPViewBase {
    public CardSource cardSource;
    /** Submit the card secret at once, without checking the card number. */
    public boolean skipVerify;
    /** What the page waits for: 8 an action, 101 an application, 104 the card secret. */
    public int state;
    public String lastTag;
    public int mode;

    /** Sends a built request (message 0, a Bundle with "cmd" and "params"). */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                Bundle bundle = (Bundle) msg.obj;
                engine.submit(bundle.getString("cmd"), bundle.getString("params"), 0);
            }
        }
    };

    public CardPage(Context context) {
        super(context, null);
        cardSource = new CardSource(context);
    }

    public static boolean isBusy(CardPage page) {
        return page.isDialogShowing();
    }

    /** The page now waits for the server's reply; handleResult ends the wait. */
    public static void prepare(CardPage page) {
        page.needsRefresh = false;
    }

    public static String readCardNo(CardPage page) {
        return page.cardSource.input.getText();
    }

    public static void showError(CardPage page, String msg) {
        page.show(msg, false);
    }

    public final void show(String msg, boolean finish) {
        showMessage(msg, finish);
    }

    public final void openUrl(String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public final void submitTag(String tag, String value) {
        dialogManager.show(PayStrings.Text.SUBMIT);
        engine.submit(tag, value, 0);
    }

    /** The "cardsecret" request for the card number with params (see SecurityPage.buildRequest). */
    public final Bundle buildBundle(String cardNo, HashMap params) {
        return SecurityPage.buildRequest("cardsecret", cardNo, params);
    }
}
