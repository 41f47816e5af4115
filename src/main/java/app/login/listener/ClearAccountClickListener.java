/*
 * Clears the account field on the login screen on click by setting the inner edit text of the
 * activity's cached MyLayoutEditText to an empty string.
 */
package app.login.listener;

import android.view.View;

import com.example.beicaiyuan.Tools.MyLayoutEditText;
import com.example.beicaiyuan.view.WoDe.DengLuZhuCe.DengLuActivity;

import app.ids.ViewIds;

public final class ClearAccountClickListener implements View.OnClickListener {

    public ClearAccountClickListener(DengLuActivity activity) {
        this.activity = activity;
    }

    public final DengLuActivity activity;

    /**
     * The clicked view is ignored; the field is looked up by id through the activity's view cache
     * on every click.
     */
    @Override
    public final void onClick(View view) {
        ((MyLayoutEditText) activity._$_findCachedViewById(ViewIds.actDengLuMyLayoutEditTextZhangHu))
                .getEdtNeiRong().setText("");
    }
}
