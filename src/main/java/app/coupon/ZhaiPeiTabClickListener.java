/*
 * Switches the card screen to the tab that loads page type 0. It colors that tab's label with the
 * app color, gives the other two labels a fixed color, shows a loading dialog, clears the shared
 * list and requests the first page.
 */
package app.coupon;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.adapter.ItemListAdapter;
import app.area.LoadingDialog;
import app.ids.ViewIds;
import com.example.beicaiyuan.R;
import com.example.beicaiyuan.view.WoDe.WoDeKaQuan.WoDeKaQuanActivity;

public final class ZhaiPeiTabClickListener implements View.OnClickListener {

    public final WoDeKaQuanActivity activity;

    @Override
    public final void onClick(View it) {

        // Clicking while pageType is already 0 returns at once, so the current list is not
        // reloaded.
        if (this.activity.pageType == 0) {
            return;
        }

        ((TextView) this.activity.findCachedView(ViewIds.actWoDeKaQuanTvZhaiPeiKa)).setTextColor(androidx.core.content.ContextCompat.getColor(this.activity, R.color.app_color));
        ((TextView) this.activity.findCachedView(ViewIds.actWoDeKaQuanTvLiPinKa)).setTextColor(-16777216);
        ((TextView) this.activity.findCachedView(ViewIds.actWoDeKaQuanTvYouHuiQuan)).setTextColor(-16777216);

        LoadingDialog loadingDialog = LoadingDialog.INSTANCE;
        Activity context = this.activity;
        String message = context.getString(R.string.jiaZaiZhong);
        LoadingDialog.show$default(loadingDialog, context, message, false, 4);

        // The emptied list reaches the adapter before the request starts, so rows from the
        // previous tab vanish immediately. page restarts at 1, and a successful handler will
        // advance it to 2.
        this.activity.page = 1;
        this.activity.items.clear();
        ItemListAdapter.setDataAndUpdate$default(this.activity.adapter, this.activity.items, null, 0, 6, null);
        WoDeKaQuanActivity.loadPageWithDefault$default(this.activity, 0, null, 2);

    }

    public ZhaiPeiTabClickListener(WoDeKaQuanActivity activity) {
        this.activity = activity;
    }
}
