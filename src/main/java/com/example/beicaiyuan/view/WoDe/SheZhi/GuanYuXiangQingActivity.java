/*
 * Displays the static about-details layout in non-full-screen mode and has no logic of its own.
 */
package com.example.beicaiyuan.view.WoDe.SheZhi;

import android.os.Bundle;

import app.base.BaseActivity;

import com.example.beicaiyuan.R;

public final class GuanYuXiangQingActivity extends BaseActivity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_guan_yu_xiang_qing);
    setFullScreen(false);
  }
}
