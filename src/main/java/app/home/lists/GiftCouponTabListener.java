/*
 * Switches the gift page to its gift card tab. It resets the page to 1, sets the gift card type,
 * shows that tab's indicator, hides the combo one, and reloads the list.
 */
package app.home.lists;

import android.view.View;
import android.widget.TextView;

import app.ids.ViewIds;

import com.example.beicaiyuan.view.ShouYe.LiWuActivity;

/**
 * 礼物页礼品卡标签切换监听器
 */
public final class GiftCouponTabListener implements View.OnClickListener {

    public final LiWuActivity activity;

    public GiftCouponTabListener(LiWuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The page resets before the type changes and the reload, so the gift card list is fetched
        // from its start.
        activity.page = 1;
        // 礼品卡列表的类型值
        activity.type = 11;
        ((TextView) activity.findCachedView(ViewIds.actLiWuTvLiPinKaXian)).setVisibility(View.VISIBLE);
        ((TextView) activity.findCachedView(ViewIds.actLiWuTvZuHeLiHeXian)).setVisibility(View.INVISIBLE);
        // The reload comes last, so anything it reads during the call already sees the new page
        // and type.
        LiWuActivity.refreshList(activity, null, 1);
    }
}
