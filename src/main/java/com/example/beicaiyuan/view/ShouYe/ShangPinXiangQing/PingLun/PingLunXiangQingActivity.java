/*
 * Inflates one fixed layout when created and adds no behaviour beyond what BaseActivity already
 * provides.
 */
package com.example.beicaiyuan.view.ShouYe.ShangPinXiangQing.PingLun;

import android.os.Bundle;

import app.base.BaseActivity;

import com.example.beicaiyuan.R;

public final class PingLunXiangQingActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ping_lun_xiang_qing);
    }
}
