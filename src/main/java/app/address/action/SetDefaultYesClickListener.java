/*
 * Sets isDefault on the address being edited and swaps the two option markers.
 * actDiZhiXinZengTvMoRenShi gets red_choice and actDiZhiXinZengTvMoRenFou gets red_normal, the
 * same images the list adapter uses for the default row and the other rows.
 * SetDefaultNoClickListener is its mirror.
 */
package app.address.action;

import android.view.View;
import android.widget.TextView;

import app.ui.widget.CompoundDrawableHelper;
import app.ids.ViewIds;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.view.WoDe.DiZhiGuanLi.DiZhiXinZengActivity;

public final class SetDefaultYesClickListener implements View.OnClickListener {
    public final DiZhiXinZengActivity activity;

    @Override
    public final void onClick(View view) {
        // This listener changes only the in-memory address and the two markers. Saving goes
        // through SaveOrBackClickListener.
        DiZhiXinZengActivity.getDiZhi(this.activity).isDefault = true;
        CompoundDrawableHelper helper = CompoundDrawableHelper.instance;
        DiZhiXinZengActivity activity = this.activity;
        CompoundDrawableHelper.setDrawable(helper, activity, (TextView) activity.findCachedView(ViewIds.actDiZhiXinZengTvMoRenShi), Integer.valueOf(R.mipmap.red_choice), 0, 0, 16);
        CompoundDrawableHelper helper2 = CompoundDrawableHelper.instance;
        DiZhiXinZengActivity activity2 = this.activity;
        CompoundDrawableHelper.setDrawable(helper2, activity2, (TextView) activity2.findCachedView(ViewIds.actDiZhiXinZengTvMoRenFou), Integer.valueOf(R.mipmap.red_normal), 0, 0, 16);
    }

    public SetDefaultYesClickListener(DiZhiXinZengActivity activity) {
        this.activity = activity;
    }
}
