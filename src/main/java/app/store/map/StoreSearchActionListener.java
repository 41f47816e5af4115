/*
 * Starts a store search from the keyboard's search action. It reads the text from the activity's
 * search field, not from the TextView passed in.
 */
package app.store.map;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.ids.ViewIds;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.view.ShouYe.MenDian.MenDianActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Triggers a store search when the IME "Search" (action 3) key is pressed on the search field.
public final class StoreSearchActionListener implements TextView.OnEditorActionListener {
    public final MenDianActivity activity;

    public StoreSearchActionListener(MenDianActivity menDianActivity) {
        this.activity = menDianActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Other action codes skip the search, yet true is returned for every action, so the event
        // is always reported as handled.
        if (i == 3) {
            EditText editText = (EditText) activity.findCachedView(ViewIds.actMenDianEdtSouSuo);
            Intrinsics.checkExpressionValueIsNotNull(editText, "actMenDianEdtSouSuo");
            Editable editable = editText.getText();
            Intrinsics.checkExpressionValueIsNotNull(editable, "actMenDianEdtSouSuo.text");
            // Text made only of whitespace counts as blank and only shows a short toast.
            if (StringsKt.isBlank(editable)) {
                Toast.makeText(activity, (int) R.string.QingShuRuSouSuoNeiRong, 0).show();
            } else {
                MenDianActivity.access$searchStores(activity);
            }
        }
        return true;
    }
}
