package sdk.pay.mobile.core.dialog;

import app.pay.popup.InputFieldView;

/**
 * A group of input fields; its owner hears about each field's text.
 */
public class InputGroup {

    public interface Callback2 {
        void onCallback(InputFieldView field, String str);
    }
}
