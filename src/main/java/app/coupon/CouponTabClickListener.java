/*
 * Handles a click on the coupon tab of WoDeKaQuanActivity. Unless the activity's pageType is
 * already 2, it recolours the three tab labels, shows a loading dialog, resets paging and the
 * shown list, and then asks the activity to load again with 2.
 */
package app.coupon;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.adapter.ItemListAdapter;
import app.area.LoadingDialog;
import app.ids.ViewIds;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.view.WoDe.WoDeKaQuan.WoDeKaQuanActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 优惠券标签点击监听
 */
public final class CouponTabClickListener implements View.OnClickListener {

    public final WoDeKaQuanActivity activity;

    public CouponTabClickListener(WoDeKaQuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        WoDeKaQuanActivity activity = this.activity;
        // Returns before any change when pageType is 2, so clicks made while pageType is 2 neither
        // reload nor touch the list.
        if (activity.pageType == 2) {
            return;
        }
        // The ZhaiPeiKa and LiPinKa labels both get the same fixed colour, and only the coupon
        // label gets app_color.
        int viewId = ViewIds.actWoDeKaQuanTvZhaiPeiKa;
        ((TextView)this.activity.findCachedView(viewId)).setTextColor(-16777216);
        viewId = ViewIds.actWoDeKaQuanTvLiPinKa;
        ((TextView)this.activity.findCachedView(viewId)).setTextColor(-16777216);
        viewId = ViewIds.actWoDeKaQuanTvYouHuiQuan;
        TextView couponTab = (TextView)this.activity.findCachedView(viewId);
        Context ctx = this.activity;
        couponTab.setTextColor(ContextCompat.getColor(ctx, R.color.app_color));
        // The loading dialog with the jiaZaiZhong text is shown before the list is reset and the
        // load begins.
        LoadingDialog dialog = LoadingDialog.INSTANCE;
        Activity host = this.activity;
        String message = activity.getString(R.string.jiaZaiZhong);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.jiaZaiZhong)");
        LoadingDialog.show$default(dialog, host, message, false, 4);
        // Resets paging to 1 and empties the shared items list, then gives the empty list to the
        // adapter so old entries disappear before new ones arrive.
        activity.page = 1;
        activity.items.clear();
        ItemListAdapter.setDataAndUpdate$default(this.activity.adapter, this.activity.items, null, 0, 6, null);
        WoDeKaQuanActivity.loadPageWithDefault$default(this.activity, 2, null, 2);
    }
}
