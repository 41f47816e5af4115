/*
 * Binds each TitledItem row by setting its title on the single text view at
 * listBangZhuZhongXinItemTvBiaoTi.
 */
package app.ui.mine.helpcenter;

import android.content.Context;
import android.widget.TextView;

import app.model.TitledItem;
import app.adapter.ItemListAdapter;
import app.adapter.ViewHolder;

import com.example.beicaiyuan.R;

import kotlin.jvm.internal.Intrinsics;

public final class HelpCenterAdapter extends ItemListAdapter {

    @Override
    public void bindItem(ViewHolder commonViewHolder, Object item,
                        Object o, int position) {
        // The cast comes before the null check. An item of another type fails with
        // ClassCastException, while a null item passes the cast and is then rejected by
        // checkNotNullParameter.
        TitledItem data = (TitledItem) item;
        if (commonViewHolder == null) {
            Intrinsics.checkNotNullParameter(commonViewHolder, "commonViewHolder");
            throw null;
        }
        if (data == null) {
            Intrinsics.checkNotNullParameter(data, "data");
            throw null;
        }

        ((TextView) commonViewHolder.findView(R.id.listBangZhuZhongXinItemTvBiaoTi)).setText(data.getTitle());
    }

    public HelpCenterAdapter(Context context, int layoutId) {
        super(context, layoutId);
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
    }
}
