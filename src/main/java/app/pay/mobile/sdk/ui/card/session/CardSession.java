package app.pay.mobile.sdk.ui.card.session;

import android.content.Context;

import java.util.ArrayList;

import app.pay.mobile.sdk.model.CardInfo;
import app.pay.ui.handlers.CardListCallback;

/**
 * The SE card reading of one payment, shared through the pay activity. start hands the cards
 * read (none when the SE is off for the channel) to the callback.
 */
public class CardSession {
    public Context context;
    public int status;
    public int code;
    public int subCode;
    public String message;
    public String cardNo;
    public boolean seEnabled;
    public CardListCallback callback;
    public int retries;
    /** Cards read from the SE. */
    public final ArrayList<CardInfo> cards = new ArrayList<>();

    public CardSession(Context context) {
        this.context = context;
    }

    public void start(int mode) {
        status = 1;
        retries++;
        callback.onCardsLoaded(seEnabled ? cards : null);
    }
}
