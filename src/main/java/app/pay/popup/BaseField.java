package app.pay.popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONObject;

import sdk.pay.mobile.core.util.JsonFields;

/**
 * A form field of a pay page built from its JSON: the input (titled with "label", sent under
 * "name"), an error line, a hint line with an extra view beside it. The field watches its own
 * text.
 */
public abstract class BaseField extends LinearLayout implements TextWatcher {
    public Context context;
    public int id;
    public String eventPrefix;
    public String key;
    /** The JSON's "errMsg"; while set, the field starts with it instead of its hints. */
    public String errorText;
    /** A warning the page sets; while set, the hints are not updated. */
    public String warnText;
    public InputFieldView inputField;
    public TextView errorView;
    public TextView hintView;
    public View extraView;

    public BaseField(Context context, int id, JSONObject json, String eventPrefix) {
        super(context);
        this.context = context;
        this.id = id;
        this.eventPrefix = eventPrefix;
        setOrientation(VERTICAL);
        key = JsonFields.getString(json, "name");
        errorText = JsonFields.getString(json, "errMsg");
        inputField = new InputFieldView(context);
        inputField.showTitle(JsonFields.getString(json, "label"));
        inputField.addTextWatcher(this);
        addView(inputField, new LayoutParams(-1, -2));
        errorView = new TextView(context);
        errorView.setText(errorText);
        errorView.setVisibility(errorText.length() == 0 ? View.GONE : View.VISIBLE);
        addView(errorView, new LayoutParams(-1, -2));
        LinearLayout hintRow = new LinearLayout(context);
        hintView = new TextView(context);
        hintView.setVisibility(View.GONE);
        hintRow.addView(hintView, new LayoutParams(-2, -2));
        extraView = new View(context);
        extraView.setVisibility(View.GONE);
        hintRow.addView(extraView, new LayoutParams(-2, -2));
        addView(hintRow, new LayoutParams(-1, -2));
    }

    /** The value entered, or null when there is none to send. */
    public abstract String getAmount();

    /** The field as a JSON member ("key":"value"), or null when there is nothing to send. */
    public abstract String toJsonPair();

    public abstract boolean isRequired();

    public abstract boolean isValid();

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
