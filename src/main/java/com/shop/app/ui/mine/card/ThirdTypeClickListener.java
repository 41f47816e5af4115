/*
 * Click handler that calls KaJiHuoJiChongZhiActivity.setTabType with 2 on its activity; sibling
 * listeners in this package pass 0, 1 and 3.
 */
package com.shop.app.ui.mine.card;

import android.view.View;

import com.example.beicaiyuan.view.WoDe.KaJiHuoJiChongZhi.KaJiHuoJiChongZhiActivity;

public final class ThirdTypeClickListener implements View.OnClickListener {
    public final KaJiHuoJiChongZhiActivity activity;

    public ThirdTypeClickListener(KaJiHuoJiChongZhiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        KaJiHuoJiChongZhiActivity.setTabType(activity, 2);
    }
}
