/*
 * Click handler that opens PhotoPicker's pick dialog on the comment activity through
 * showPickDialog, passing null and 2 along with the activity.
 */
package app.order.comment;

import android.view.View;

import com.example.beicaiyuan.view.WoDe.DingDan.ZengJiaPingLunActivity;
import app.dialog.PhotoPicker;

public final class PickerClickListener implements View.OnClickListener {
    public final ZengJiaPingLunActivity activity;

    public PickerClickListener(ZengJiaPingLunActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PhotoPicker.showPickDialog(PhotoPicker.instance, activity, null, 2);
    }
}
