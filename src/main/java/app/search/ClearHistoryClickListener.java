/*
 * Clears stored search history. It removes the count key and one preference per index, empties the
 * in-memory list, pushes the empty list to the history adapter and hides the footer.
 */
package app.search;

import android.view.View;
import android.widget.LinearLayout;

import app.adapter.ItemListAdapter;
import app.ui.widget.PrefsHelper;

import com.example.beicaiyuan.view.ShouYe.SouSuo.SouSuoActivity;

public final class ClearHistoryClickListener implements View.OnClickListener {
    public final SouSuoActivity activity;

    public ClearHistoryClickListener(SouSuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PrefsHelper.INSTANCE.remove(this.activity.historyCountKey);
        // Keys are historyKey followed by the index, 0 up to size - 1. With three entries it
        // removes three keys ending in 0, 1 and 2. The loop must run before clear(), because it
        // reads the list size.
        for (int i = 0; i < this.activity.historyList.size(); i++) {
            PrefsHelper.INSTANCE.remove(this.activity.historyKey + i);
        }
        this.activity.historyList.clear();
        SouSuoActivity souSuoActivity = this.activity;
        ItemListAdapter.setDataAndUpdate$default(souSuoActivity.historyAdapter, souSuoActivity.historyList, null, 0, 6, null);
        LinearLayout linearLayout = this.activity.footerLayout;
        // footerLayout is a late-initialized view. If it is still null, Kotlin's
        // uninitialized-property error is raised instead of hiding it.
        if (linearLayout != null) {
            linearLayout.setVisibility(8);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mLinearFoot");
            throw null;
        }
    }
}
