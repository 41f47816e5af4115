/*
 * Click handler that calls KaJiHuoJiChongZhiActivity.setTabType with 3 on its activity; sibling
 * listeners in this package pass 0, 1 and 2.
 */
package com.shop.app.ui.mine.card;

import android.view.View;

import com.example.beicaiyuan.view.WoDe.KaJiHuoJiChongZhi.KaJiHuoJiChongZhiActivity;

public final class FourthTypeClickListener implements View.OnClickListener{
    public final KaJiHuoJiChongZhiActivity activity;

    public FourthTypeClickListener(KaJiHuoJiChongZhiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        KaJiHuoJiChongZhiActivity.setTabType(activity, 3);
    }
}
