/*
 * Click handler that flips the activity's anonymous flag and sets the drawable of the cached
 * TextView actZengJiaPingLunTvNiMingPingLun to match. The drawable is red_normal when the flag
 * becomes false and red_choice when it becomes true.
 */
package app.order.comment;

import android.view.View;
import android.widget.TextView;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.view.WoDe.DingDan.ZengJiaPingLunActivity;
import app.ids.ViewIds;
import app.ui.widget.CompoundDrawableHelper;

public final class AnonymousToggleClickListener implements View.OnClickListener {
    public final ZengJiaPingLunActivity activity;

    @Override
    public final void onClick(View view) {
        // toggles anonymous commenting and swaps the indicator icon
        if (activity.anonymous) {
            activity.anonymous = false;
            // Example: a tap while anonymous is true sets it to false and shows red_normal; the
            // next tap sets true and shows red_choice.
            CompoundDrawableHelper.setDrawable$default(CompoundDrawableHelper.instance, this.activity, (TextView)this.activity.findCachedView(ViewIds.actZengJiaPingLunTvNiMingPingLun), Integer.valueOf(R.mipmap.red_normal), 0, 0, 16);
        } else {
            this.activity.anonymous = true;
            CompoundDrawableHelper.setDrawable$default(CompoundDrawableHelper.instance, this.activity, (TextView)this.activity.findCachedView(ViewIds.actZengJiaPingLunTvNiMingPingLun), Integer.valueOf(R.mipmap.red_choice), 0, 0, 16);
        }

    }

    public AnonymousToggleClickListener(ZengJiaPingLunActivity activity) {
        this.activity = activity;
    }
}
