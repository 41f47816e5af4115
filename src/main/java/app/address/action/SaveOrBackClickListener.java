/*
 * Save button handler for the address form. An address whose id is -1, as built by
 * AddNewAddressAction, goes through addAddress, and any other id goes through editAddress.
 */
package app.address.action;

import android.view.View;

import com.example.beicaiyuan.view.WoDe.DiZhiGuanLi.DiZhiXinZengActivity;

public final class SaveOrBackClickListener implements View.OnClickListener {
    public final DiZhiXinZengActivity activity;

    @Override
    public final void onClick(View view) {
        if (DiZhiXinZengActivity.getDiZhi(this.activity).id == -1) {
            this.activity.addAddress();
        } else {
            this.activity.editAddress();
        }
    }

    public SaveOrBackClickListener(DiZhiXinZengActivity activity) {
        this.activity = activity;
    }
}
