/*
 * Hosts a CartFragment inside the activity_gou_wu_che layout's container. The fragment is added
 * only on a fresh start. onNewIntent replaces the stored intent, and the static start opens the
 * screen without asking for a result.
 */
package com.example.beicaiyuan.view.GouWuChe;

import androidx.fragment.app.FragmentTransaction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.base.BaseActivity;
import app.cart.ui.CartFragment;

import com.example.beicaiyuan.R;

/** 购物车主界面
 */
public final class GouWuCheActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gou_wu_che);
        // After recreation the fragment manager restores the CartFragment it already holds, so
        // adding it again would stack a second one.
        if (savedInstanceState != null) {
            return;
        }

        // 添加 CartFragment 到容器
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        CartFragment cartFragment = new CartFragment();
        fragmentTransaction.add(R.id.actGouWuCheFragment, cartFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent returning the newest intent when an existing instance is reused.
        this.setIntent(intent);
    }

    /**
     * Uses startActivity, so no result comes back to the caller.
     */
    public static final void start(Activity activity) {
        Intent intent = new Intent(activity, GouWuCheActivity.class);
        activity.startActivity(intent);
    }
}
