package app.pay.popup;

import android.view.View;

/**
 * The clear icon of an input field empties the field.
 */
public final class IconClickListener implements View.OnClickListener {
    public final InputFieldView field;

    public IconClickListener(InputFieldView field) {
        this.field = field;
    }

    @Override
    public final void onClick(View v) {
        field.clearText();
    }
}
