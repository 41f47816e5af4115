/*
 * Click handler that opens the shopping cart screen, using the new-user area activity to launch
 * it.
 */
package app.home.lists;

import android.view.View;

import com.example.beicaiyuan.view.GouWuChe.GouWuCheActivity;
import com.example.beicaiyuan.view.ShouYe.XinRenZhuanXiangActivity;

public final class XinRenCartClickListener implements View.OnClickListener {
    public final XinRenZhuanXiangActivity activity;

    public XinRenCartClickListener(XinRenZhuanXiangActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GouWuCheActivity.start(this.activity);
    }
}
