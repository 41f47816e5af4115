/*
 * Binds Option rows of a menu list. The icon is set from data.id, used as a drawable resource id,
 * and the name and code fill two text views.
 */
package app.ui.mine;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.Option;
import app.adapter.ItemListAdapter;
import app.adapter.ViewHolder;

import com.example.beicaiyuan.R;

import kotlin.jvm.internal.Intrinsics;

public final class MineMenuAdapter extends ItemListAdapter {

    @Override
    public void bindItem(ViewHolder commonViewHolder, Object item,
                        Object o, int position) {
        Option data = (Option) item;
        if (commonViewHolder == null) {
            Intrinsics.checkNotNullParameter(commonViewHolder, "commonViewHolder");
            throw null;
        }
        if (data == null) {
            Intrinsics.checkNotNullParameter(data, "data");
            throw null;
        }
        ((ImageView) commonViewHolder.findView(R.id.listWoDeItemImgWoDe)).setImageResource(data.id);
        ((TextView) commonViewHolder.findView(R.id.listWoDeItemTvBiaoTi)).setText(data.name);
        ((TextView) commonViewHolder.findView(R.id.listWoDeItemTvNeiRong)).setText(data.code);
        // The view at listWoDeItemXian is hidden on the last row only: with 5 items, position 4
        // gets INVISIBLE and positions 0 to 3 get VISIBLE. INVISIBLE rather than GONE keeps the
        // last row the same height as the others.
        int visible = (position == items.size() - 1) ? View.INVISIBLE : View.VISIBLE;
        ((TextView) commonViewHolder.findView(R.id.listWoDeItemXian)).setVisibility(visible);
    }

    public MineMenuAdapter(Context context, int layoutId) {
        super(context, layoutId);
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
    }
}
