/*
 * Binds each history entry, a plain String, to the title TextView of its row. The row layout id
 * comes from the caller.
 */
package app.search;

import android.content.Context;
import android.widget.TextView;

import app.adapter.ItemListAdapter;
import app.adapter.ViewHolder;

import com.example.beicaiyuan.R;

public final class HistoryAdapter extends ItemListAdapter {

    public HistoryAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
        // A null context is rejected by Kotlin's parameter null check.
        if (context == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
    }

    @Override
    public void bindItem(ViewHolder commonViewHolder, Object obj, Object extra, int i) {
        // The item is cast to String first, so a non-String item fails on the cast. A null holder
        // or item is then rejected by the null checks.
        String str = (String) obj;
        if (commonViewHolder == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commonViewHolder, "commonViewHolder");
            throw null;
        }
        if (str == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "data");
            throw null;
        }
        ((TextView) commonViewHolder.findView(R.id.listSouSuoLiShiJiLuItemTvBiaoTi)).setText(str);
    }
}
