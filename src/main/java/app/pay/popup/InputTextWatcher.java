/*
 * Works with FocusChangeListener on one InputFieldView: this watcher updates the clear icon when
 * the text changes, and that listener does so when focus changes, both with the same
 * text-and-focus test.
 */
package app.pay.popup;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the clear icon while the focused, editable field holds text.
 */
public final class InputTextWatcher implements TextWatcher {
    public final InputFieldView field;

    public InputTextWatcher(InputFieldView field) {
        this.field = field;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Empty text hides the icon even while the field is focused.
        boolean show = InputFieldView.hasText(field) && field.editText.hasFocus();
        field.clearIcon.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
