/*
 * Displays the static card layout in non-full-screen mode and has no logic of its own.
 */
package com.example.beicaiyuan.view.WoDe.YuEJiFen;

import android.os.Bundle;

import app.base.BaseActivity;

import com.example.beicaiyuan.R;

public final class ZhaiPeiKaActivity extends BaseActivity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_zhai_pei_ka);
    setFullScreen(false);
  }
}
