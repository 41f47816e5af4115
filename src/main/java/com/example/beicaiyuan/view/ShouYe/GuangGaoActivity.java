/*
 * Loads the ad content for the integer "id" extra. onCreate sets the layout and calls
 * ApiClient.getAdLoad with an AdLoadCallback built on this activity. A lazily created map caches
 * views by id. The static launcher starts the screen for a result, from either an activity or a
 * fragment.
 */
package com.example.beicaiyuan.view.ShouYe;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.base.BaseActivity;
import app.net.api.ApiClient;
import app.home.lists.AdLoadCallback;

import com.example.beicaiyuan.R;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GuangGaoActivity extends BaseActivity {
   public static final GuangGaoActivity.GuangGaoLauncher launcher = new GuangGaoActivity.GuangGaoLauncher(null);
   public HashMap viewCache;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_guang_gao);
      this.setFullScreen(false);
      // A missing extra sends 0, and the final argument is passed as null.
      ApiClient.INSTANCE.getAdLoad(this, this.getIntent().getIntExtra("id", 0), new AdLoadCallback(this), null);
   }

   // Looks views up once and caches them by id
   public View findCachedView(int viewId) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      // The int key is autoboxed to Integer, so it matches the Integer.valueOf key stored below.
      View view = (View)this.viewCache.get(viewId);
      if(view == null) {
         view = this.findViewById(viewId);
         this.viewCache.put(Integer.valueOf(viewId), view);
      }

      return view;
   }

   public static final class GuangGaoLauncher {
      public GuangGaoLauncher(DefaultConstructorMarker marker) {
      }

      /**
       * If the fragment is null the activity starts the screen; otherwise the fragment does and
       * receives the result.
       */
      public final void launch(Activity activity, Fragment fragment, int id, int requestCode) {
         Intent intent = new Intent(activity, GuangGaoActivity.class);
         intent.putExtra("id", id);
         if(fragment == null) {
            activity.startActivityForResult(intent, requestCode);
         } else {
            fragment.startActivityForResult(intent, requestCode);
         }

      }
   }
}
