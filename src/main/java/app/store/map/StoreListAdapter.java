/*
 * Binds a Venue's title, description and address into the three text views of a store list row;
 * the ItemListAdapter base calls bindItem for each row.
 */
package app.store.map;

import android.content.Context;
import android.widget.TextView;

import app.model.Venue;
import app.adapter.ItemListAdapter;
import app.adapter.ViewHolder;

import com.example.beicaiyuan.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * The row layout id is supplied by the caller and passed to the base class.
 */
public final class StoreListAdapter extends ItemListAdapter {
    @Override // app.adapter.ItemListAdapter
    public void bindItem(ViewHolder viewHolder, Object obj, Object obj2, int i) {
        Venue venue = (Venue) obj;
        // A null holder or venue fails the Kotlin parameter check and throws, and no text view is
        // written in that case.
        if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(viewHolder, "commonViewHolder");
            throw null;
        } else if (venue == null) {
            Intrinsics.checkNotNullParameter(venue, "data");
            throw null;
        } else {
            ((TextView) viewHolder.findView(R.id.listMenDianItemTvDianMing)).setText(venue.title);
            ((TextView) viewHolder.findView(R.id.listMenDianItemTvShuoMing)).setText(venue.description);
            ((TextView) viewHolder.findView(R.id.listMenDianItemTvDiZhi)).setText(venue.address);
        }
    }

    public StoreListAdapter(Context context, int i) {
        super(context, i);
        // The null check runs after super, so the base constructor receives the context first.
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
    }
}
