/*
 * Click handler that calls KaJiHuoJiChongZhiActivity.setTabType with 1 on its activity; sibling
 * listeners in this package pass 0, 2 and 3.
 */
package com.shop.app.ui.mine.card;

import android.view.View;

import com.example.beicaiyuan.view.WoDe.KaJiHuoJiChongZhi.KaJiHuoJiChongZhiActivity;

public final class SecondTypeClickListener implements View.OnClickListener{
    public final KaJiHuoJiChongZhiActivity activity;

    public SecondTypeClickListener(KaJiHuoJiChongZhiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        KaJiHuoJiChongZhiActivity.setTabType(activity, 1);
    }
}
