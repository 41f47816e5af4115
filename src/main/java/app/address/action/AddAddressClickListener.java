/*
 * Opens the three-level region picker for the address form from the activity's loaded area tree.
 * When that tree is empty it shows a message dialog instead, and the dialog's action closes the
 * form through DismissAndRetryAction.
 */
package app.address.action;

import android.view.View;

import app.dialog.MessageDialog;
import app.area.picker.AreaDialog;

import com.example.beicaiyuan.view.WoDe.DiZhiGuanLi.DiZhiXinZengActivity;

public final class AddAddressClickListener implements View.OnClickListener {
    public final DiZhiXinZengActivity activity;

    @Override
    public final void onClick(View view) {
        // The early return is needed because the picker and RegionPickedAction index into areas,
        // and an empty list gives them nothing to select.
        if (this.activity.areas.size() == 0) {
            MessageDialog.show(MessageDialog.INSTANCE, this.activity, null, "省份数据错误，请稍后再试", null, new DismissAndRetryAction(this), 0.0f, 0.0f, 0, null, 0, null, 0, false, 0.0f, 0, false, 61418);
            return;
        }

        AreaDialog areaDialog = AreaDialog.INSTANCE;
        DiZhiXinZengActivity activity = this.activity;
        areaDialog.show(activity, activity.areas, new RegionPickedAction(this));
    }

    public AddAddressClickListener(DiZhiXinZengActivity activity) {
        this.activity = activity;
    }
}
