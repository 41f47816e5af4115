/*
 * List adapter that binds each Coupon item by copying its type, amount and date into the holder's
 * TextViews listJiLuTvLeiBie, listJiLuTvMianE and listJiLuTvRiQi. The extra and position arguments
 * are not used.
 */
package com.shop.app.ui.mine.card;

import android.content.Context;
import android.widget.TextView;

import com.example.beicaiyuan.R;
import app.model.Coupon;
import app.adapter.ItemListAdapter;
import app.adapter.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class RecordListAdapter extends ItemListAdapter {
    @Override
    public void bindItem(ViewHolder commonViewHolder, Object data, Object extra, int position) {
        // data is cast to Coupon before the null checks, so a non-Coupon item throws
        // ClassCastException first.
        Coupon coupon = (Coupon) data;
        // A null holder or null item fails its check and throws before any view is written.
        if (commonViewHolder == null) {
            Intrinsics.checkNotNullParameter(commonViewHolder, "commonViewHolder");
            throw null;
        } else if (coupon == null) {
            Intrinsics.checkNotNullParameter(coupon, "data");
            throw null;
        } else {
            ((TextView)commonViewHolder.findView(R.id.listJiLuTvLeiBie)).setText(coupon.type);
            ((TextView)commonViewHolder.findView(R.id.listJiLuTvMianE)).setText(coupon.amount);
            ((TextView)commonViewHolder.findView(R.id.listJiLuTvRiQi)).setText(coupon.date);
        }
    }

    public RecordListAdapter(Context context, int layoutId) {
        super(context, layoutId);
        // The context check runs after super, so a null context reaches ItemListAdapter's
        // constructor before this throws.
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
    }
}
