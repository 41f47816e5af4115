/*
 * Puts the tapped history entry into the search box and runs a search.
 */
package app.search;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import app.ids.ViewIds;

import com.example.beicaiyuan.view.ShouYe.SouSuo.SouSuoActivity;

public final class HistoryItemClickListener implements AdapterView.OnItemClickListener {
    public final SouSuoActivity activity;

    public HistoryItemClickListener(SouSuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Only positions within historyList are used. A tap at or beyond its size, such as on an
        // extra row after the entries, does nothing.
        if (i < this.activity.historyList.size()) {
            ((EditText) this.activity.findCachedView(ViewIds.actSouSuoEdtNeiRong)).setText(this.activity.historyList.get(i));
            this.activity.performSearch();
        }
    }
}
