/*
 * Loads the article whose integer "id" extra was passed in. onCreate sets the layout and calls
 * ApiClient.loadArticle with a WenZhangContentLoader built on this activity. A lazily created map
 * caches views by id. Unlike the other launchers here, this one takes the id before the fragment,
 * so call sites must use that order.
 */
package com.example.beicaiyuan.view.ShouYe;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.base.BaseActivity;
import app.net.api.ApiClient;
import app.home.lists.WenZhangContentLoader;

import com.example.beicaiyuan.R;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WenZhangXiangQingActivity extends BaseActivity {
   public static final WenZhangXiangQingActivity.WenZhangXiangQingLauncher launcher = new WenZhangXiangQingActivity.WenZhangXiangQingLauncher(null);
   public HashMap viewCache;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_wen_zhang_xiang_qing);
      this.setFullScreen(false);
      // A missing extra sends -1 rather than 0, and the final argument is null.
      ApiClient.INSTANCE.loadArticle(this, this.getIntent().getIntExtra("id", -1), new WenZhangContentLoader(this), null);
   }

   // Looks views up once and caches them by id
   public View findCachedView(int viewId) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(viewId);
      if(view == null) {
         // Ids not found stay cached as null, so each later call repeats the search.
         view = this.findViewById(viewId);
         this.viewCache.put(Integer.valueOf(viewId), view);
      }

      return view;
   }

   public static final class WenZhangXiangQingLauncher {
      public WenZhangXiangQingLauncher(DefaultConstructorMarker marker) {
      }

      /**
       * The parameter order is activity, id, fragment, requestCode; passing arguments in the
       * sibling launchers' order would not compile, since the types differ.
       */
      public final void launch(Activity activity, int id, Fragment fragment, int requestCode) {
         Intent intent = new Intent(activity, WenZhangXiangQingActivity.class);
         intent.putExtra("id", id);
         if(fragment == null) {
            activity.startActivityForResult(intent, requestCode);
         } else {
            fragment.startActivityForResult(intent, requestCode);
         }

      }
   }
}
