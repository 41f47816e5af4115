/*
 * Click handler that calls KaJiHuoJiChongZhiActivity.setTabType with 0 on its activity; sibling
 * listeners in this package pass 1, 2 and 3.
 */
package com.shop.app.ui.mine.card;

import android.view.View;

import com.example.beicaiyuan.view.WoDe.KaJiHuoJiChongZhi.KaJiHuoJiChongZhiActivity;

public final class RecordTypeClickListener implements View.OnClickListener {
    public final KaJiHuoJiChongZhiActivity activity;

    @Override
    public final void onClick(View view) {
        KaJiHuoJiChongZhiActivity.setTabType(activity, 0);
    }

    public RecordTypeClickListener(KaJiHuoJiChongZhiActivity activity) {
        this.activity = activity;
    }
}
