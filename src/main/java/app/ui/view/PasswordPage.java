package app.ui.view;

import android.content.Context;

import org.json.JSONObject;

/**
 * Page 14: the password step for config.inputType/inputDesc, in the common page layout.
 */
public class PasswordPage extends UPViewBase {
    public final boolean moneyConfirm;
    public final boolean hasIcon;

    public PasswordPage(Context context, boolean moneyConfirm, boolean hasIcon) {
        super(context, null);
        this.moneyConfirm = moneyConfirm;
        this.hasIcon = hasIcon;
        initLayout();
    }

    @Override
    public void onDataReceived(JSONObject params) {
    }
}
