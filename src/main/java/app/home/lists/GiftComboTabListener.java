/*
 * Switches the gift page to its combo box tab. It resets paging, sets the list type, swaps which
 * of the two indicator text views is visible, and reloads the list.
 */
package app.home.lists;

import android.view.View;
import android.widget.TextView;

import app.ids.ViewIds;

import com.example.beicaiyuan.view.ShouYe.LiWuActivity;

/**
 * 礼物页组合礼盒标签切换监听器
 */
public final class GiftComboTabListener implements View.OnClickListener {

    public final LiWuActivity activity;

    public GiftComboTabListener(LiWuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Changing tabs always restarts at page 1, so the new type is not paged on from the old
        // tab's position.
        activity.page = 1;
        // 组合礼盒列表的类型值
        activity.type = 86;
        ((TextView) activity.findCachedView(ViewIds.actLiWuTvLiPinKaXian)).setVisibility(View.INVISIBLE);
        ((TextView) activity.findCachedView(ViewIds.actLiWuTvZuHeLiHeXian)).setVisibility(View.VISIBLE);
        // refreshList is called only after page and type are set, so anything it reads from them
        // during the call sees the new tab.
        LiWuActivity.refreshList(activity, null, 1);
    }
}
