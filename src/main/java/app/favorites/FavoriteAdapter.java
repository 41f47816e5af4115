/*
 * Binds each favourite Listing to its row: it loads the picture, fills in the title, the type name
 * and a price line, and wires the row's delete icon to a FavoriteDeleteListener. That listener
 * passes the row position back to clickListener. The adapter itself never deletes anything;
 * whoever supplies clickListener decides what a delete tap does.
 */
package app.favorites;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.ItemListAdapter;
import app.adapter.ViewHolder;
import app.model.Listing;
import app.ui.widget.ImageLoader;
import app.util.ViewUtils;

import com.example.beicaiyuan.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteAdapter extends ItemListAdapter {
    /**
     * Receives the row position when a delete icon is tapped; FavoriteDeleteListener reads this
     * field directly.
     */
    public final Function1<Integer, Unit> clickListener;

    @Override
    public void bindItem(ViewHolder holder, Object data, Object extra, int position) {
        // A null holder or null data fails the Kotlin null checks and throws before any view is
        // touched.
        if (holder == null) {
            Intrinsics.checkNotNullParameter(holder, "commonViewHolder");
            throw null;
        } else if (data == null) {
            Intrinsics.checkNotNullParameter(data, "data");
            throw null;
        } else {
            // data is cast to Listing, so the list handed to the adapter must hold Listing
            // objects.
            Listing listing = (Listing)data;
            ImageLoader.loadImage$default(ImageLoader.instance, (ImageView)holder.findView(R.id.listShouCangItemImgTuPian), listing.picture, 0, 0, 12);
            TextView textView = (TextView)holder.findView(R.id.listShouCangItemTvBiaoTi);
            textView.setText((CharSequence)listing.title);
            textView = (TextView)holder.findView(R.id.listShouCangItemTvLeiXing);
            textView.setText((CharSequence)listing.typeName);
            textView = (TextView)holder.findView(R.id.listShouCangItemTvJiaGe);
            // The price text places listing.score between the ¥ sign and 元.
            textView.setText((CharSequence)ViewUtils.charBuilder('\u00a5').append(listing.score).append('\u5143').toString());
            ImageView deleteButton = (ImageView)holder.findView(R.id.listShouCangItemImgShanChu);
            // A new listener is attached on every bind, so the position it captures always matches
            // the row currently being bound.
            deleteButton.setOnClickListener(new FavoriteDeleteListener(this, position));
        }
    }

    /**
     * super runs first because Java requires it, so a null ctx or clickListener still reaches the
     * superclass before the checks below throw.
     */
    public FavoriteAdapter(Context ctx, int layoutId, Function1<? super Integer, Unit> clickListener) {
        super(ctx, layoutId);
        if (ctx == null) {
            Intrinsics.checkNotNullParameter(ctx, "context");
            throw null;
        } else if (clickListener == null) {
            Intrinsics.checkNotNullParameter(clickListener, "click");
            throw null;
        } else {
            this.clickListener = (Function1<Integer, Unit>)clickListener;
        }
    }
}
