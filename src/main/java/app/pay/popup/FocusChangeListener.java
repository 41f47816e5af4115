package app.pay.popup;

import android.view.View;

/**
 * On focus the clear icon shows if the field holds text, and hides on leaving; the field's state
 * listener hears whether the field has focus.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final InputFieldView field;

    public FocusChangeListener(InputFieldView field) {
        this.field = field;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        boolean show = hasFocus && InputFieldView.hasText(field);
        field.clearIcon.setVisibility(show ? View.VISIBLE : View.GONE);
        if (field.stateListener != null) {
            field.stateListener.onStateChanged(hasFocus);
        }
    }
}
