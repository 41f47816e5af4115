package app.pay.mobile.sdk.card;

import android.content.Context;
import android.widget.LinearLayout;

import app.pay.popup.InputFieldView;
import sdk.pay.mobile.core.strings.PayStrings;

/**
 * The card number input of a pay page. check reads it: a card number is 13 to 19 digits.
 */
public class CardSource extends LinearLayout {
    public InputFieldView input;

    public CardSource(Context context) {
        super(context);
        input = new InputFieldView(context);
        input.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        addView(input, new LayoutParams(-1, -2));
    }

    public void reset() {
        input.clearText();
    }

    /** The card number entered, or the message telling what is wrong with it. */
    public CardResult check() {
        String text = input.getText() == null ? "" : input.getText().replace(" ", "");
        if (text.matches("[0-9]{13,19}")) {
            return new CardResult(true, text);
        }
        return new CardResult(false, PayStrings.Text.CARD_INVALID);
    }

    public CardResult getResult() {
        return check();
    }

    public static final class CardResult {
        public final boolean ok;
        /** The card number when ok, otherwise the message to show. */
        public final String value;

        public CardResult(boolean ok, String value) {
            this.ok = ok;
            this.value = value;
        }

        public boolean isOk() {
            return ok;
        }
    }
}
