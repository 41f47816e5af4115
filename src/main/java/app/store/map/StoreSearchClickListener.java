package app.store.map;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.ids.ViewIds;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.view.ShouYe.MenDian.MenDianActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Validates the search field content before triggering a store search: shows a toast and
// aborts if the field is blank, otherwise starts the activity's search.
public final class StoreSearchClickListener implements View.OnClickListener {
    public final MenDianActivity activity;

    public StoreSearchClickListener(MenDianActivity menDianActivity) {
        this.activity = menDianActivity;
    }

    /**
     * Uses the same blank check as the editor-action listener, so the button and the keyboard key
     * behave alike; keep them in step.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditText editText = (EditText) activity.findCachedView(ViewIds.actMenDianEdtSouSuo);
        Intrinsics.checkExpressionValueIsNotNull(editText, "actMenDianEdtSouSuo");
        Editable editable = editText.getText();
        Intrinsics.checkExpressionValueIsNotNull(editable, "actMenDianEdtSouSuo.text");
        if (StringsKt.isBlank(editable)) {
            // Whitespace-only input counts as blank; 0 is Toast.LENGTH_SHORT.
            Toast.makeText(activity, (int) R.string.QingShuRuSouSuoNeiRong, 0).show();
        } else {
            MenDianActivity.access$searchStores(activity);
        }
    }
}
