/*
 * Returns the tapped list position to the caller. On an item click it puts the position under the
 * extra "number" in a new Intent and passes it to the activity's finishWithResult, so the caller
 * gets an index, not the item itself.
 */
package app.purchase.card;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.example.beicaiyuan.view.GouWuChe.XuanZeZhaiPeiKa.XuanZeZhaiPeiKaActivity;

public final class CardItemClickListener implements AdapterView.OnItemClickListener {
    public final XuanZeZhaiPeiKaActivity activity;

    public CardItemClickListener(XuanZeZhaiPeiKaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.putExtra("number", position);
        activity.finishWithResult(intent);
    }
}
