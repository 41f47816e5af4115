/*
 * Shows a screen whose content is loaded by a default-article request whose response goes to
 * AboutWebCallback. The header's menu action opens GuanYuXiangQingActivity. Companion.start
 * launches this screen for a result from either an activity or a fragment.
 */
package com.example.beicaiyuan.view.WoDe.SheZhi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.base.BaseActivity;
import app.net.api.ApiClient;
import app.settings.AboutWebCallback;

import com.example.beicaiyuan.R;
import com.example.mylibrary.XUtils.View.MyHead;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class GuanYuActivity extends BaseActivity {
  public static final Companion Companion = new Companion(null);
  public HashMap _$_findViewCache;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_guan_yu);
    setFullScreen(false);
    // The request only takes this activity as context. Any rendering of the response is done by
    // AboutWebCallback, which holds the activity.
    ApiClient.INSTANCE.loadDefaultArticle(this, new AboutWebCallback(this), null);
    ((MyHead) findViewById(R.id.actGuanYuMyHead)).setMenuClickListener(() -> {
      startActivity(new Intent(this, GuanYuXiangQingActivity.class));
      // MyHead's listener is a Kotlin function type, so the Java lambda has to return
      // Unit.INSTANCE.
      return Unit.INSTANCE;
    });
  }

  /**
   * Caches views by id in a map created on first use. An id that is not found is stored as null,
   * so it is searched again on every call.
   */
  public View _$_findCachedViewById(int i2) {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }
    View view = (View) this._$_findViewCache.get(Integer.valueOf(i2));
    if (view != null) {
      return view;
    }
    View findViewById = findViewById(i2);
    this._$_findViewCache.put(Integer.valueOf(i2), findViewById);
    return findViewById;
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
    }

    /**
     * When fragment is non-null, the fragment starts the intent, so the result for request code i2
     * goes to the fragment's onActivityResult instead of the activity's.
     */
    public final void start(Activity activity, Fragment fragment, int i2) {
      Intrinsics.checkParameterIsNotNull(activity, "activity");
      Intent intent = new Intent(activity, GuanYuActivity.class);
      if (fragment == null) {
        activity.startActivityForResult(intent, i2);
      } else {
        fragment.startActivityForResult(intent, i2);
      }
    }
  }
}
