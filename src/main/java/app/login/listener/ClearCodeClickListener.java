/*
 * Empties the verification-code field on the registration screen on click by setting the cached
 * MyLayoutEditText's inner edit box to an empty string.
 */
package app.login.listener;

import android.view.View;

import com.example.beicaiyuan.Tools.MyLayoutEditText;
import com.example.beicaiyuan.view.WoDe.DengLuZhuCe.ZhuCeActivity;

import app.ids.ViewIds;

public final class ClearCodeClickListener implements View.OnClickListener {

    public ClearCodeClickListener(ZhuCeActivity activity) {
        this.activity = activity;
    }

    public final ZhuCeActivity activity;

    /**
     * The click target is unused; the field is fetched through findCachedView each time.
     */
    @Override
    public final void onClick(View view) {
        ((MyLayoutEditText) activity.findCachedView(ViewIds.actZhuCeMyLayoutEditTextYanZhengMa))
                .getEdtNeiRong().setText("");
    }
}
