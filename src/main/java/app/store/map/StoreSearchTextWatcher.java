/*
 * Watches the store search box. After every edit that leaves it blank or whitespace-only, it asks
 * the activity to request nearby stores, so clearing a search falls back to the nearby list.
 */
package app.store.map;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.ids.ViewIds;

import com.example.beicaiyuan.view.ShouYe.MenDian.MenDianActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Reloads the stores whenever the search box is blank after a change.
public final class StoreSearchTextWatcher implements TextWatcher {
    public final MenDianActivity activity;

    public StoreSearchTextWatcher(MenDianActivity menDianActivity) {
        this.activity = menDianActivity;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // The text is read again from the cached search view rather than taken from the Editable
        // argument.
        EditText editText = (EditText) activity.findCachedView(ViewIds.actMenDianEdtSouSuo);
        Intrinsics.checkExpressionValueIsNotNull(editText, "actMenDianEdtSouSuo");
        Editable editable2 = editText.getText();
        Intrinsics.checkExpressionValueIsNotNull(editable2, "actMenDianEdtSouSuo.text");
        // Each such edit sends a request; typing a space into an empty box, for example, triggers
        // one too.
        if (StringsKt.isBlank(editable2)) {
            activity.requestNearbyStores();
        }
    }

    /**
     * The before and during hooks do nothing; all work happens after the change.
     */
    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
