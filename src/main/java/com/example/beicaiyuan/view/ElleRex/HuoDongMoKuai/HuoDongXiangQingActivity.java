/*
 * Shows the detail of the item whose integer "id" extra was passed in and lets the user sign up
 * for it. onCreate sets the layout, requests the detail through ApiClient.viewActivity with an
 * ActivityDetailCallback, and attaches a SignUpClickListener to the sign-up button. submit reads
 * the phone and name fields and sends them with the same id to ApiClient.signUpActivity. Views are
 * fetched through a lazily built id-to-view cache, and the static launcher starts the screen for a
 * result.
 */
package com.example.beicaiyuan.view.ElleRex.HuoDongMoKuai;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.base.BaseActivity;
import app.ids.ViewIds;
import app.net.api.ApiClient;
import app.modules.main.view.community.event.ActivityDetailCallback;
import app.modules.main.view.community.event.SignUpCallback;
import app.modules.main.view.community.event.SignUpClickListener;

import com.example.beicaiyuan.R;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HuoDongXiangQingActivity extends BaseActivity {
   public static final HuoDongXiangQingActivity.HuoDongXiangQingLauncher launcher = new HuoDongXiangQingActivity.HuoDongXiangQingLauncher(null);
   public HashMap viewCache;

   public final void submit() {
      ApiClient apiClient = ApiClient.INSTANCE;
      // A missing extra gives 0, the same default that onCreate uses for the detail request.
      int id = this.getIntent().getIntExtra("id", 0);
      String phone = ((EditText)this.findCachedView(ViewIds.actHuoDongXiangQingEdtDianHua)).getText().toString();
      // Phone is read before name and passed in that order, which must match the parameter order
      // of signUpActivity.
      String name = ((EditText)this.findCachedView(ViewIds.actHuoDongXiangQingEdtXingMing)).getText().toString();
      SignUpCallback callback = new SignUpCallback(this);
      apiClient.signUpActivity(this, id, phone, name, callback, null);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_huo_dong_xiang_qing);
      this.setFullScreen(false);
      // The content view is already set when this request is sent.
      ApiClient.INSTANCE.viewActivity(this, this.getIntent().getIntExtra("id", 0), new ActivityDetailCallback(this), null);
      ((Button)this.findCachedView(ViewIds.actHuoDongXiangQingBtnBaoMing)).setOnClickListener(new SignUpClickListener(this));
   }

   // Looks views up once and caches them by id
   public View findCachedView(int viewId) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(viewId);
      // Ids that findViewById cannot resolve are cached as null and searched again on the next
      // call.
      if(view == null) {
         view = this.findViewById(viewId);
         this.viewCache.put(Integer.valueOf(viewId), view);
      }

      return view;
   }

   public static final class HuoDongXiangQingLauncher {
      public HuoDongXiangQingLauncher(DefaultConstructorMarker marker) {
      }

      /**
       * The id goes in as an int extra under "id", which both onCreate and submit read back.
       */
      public final void launch(Activity activity, Fragment fragment, int id, int requestCode) {
         Intent intent = new Intent(activity, HuoDongXiangQingActivity.class);
         intent.putExtra("id", id);
         if(fragment == null) {
            activity.startActivityForResult(intent, requestCode);
         } else {
            fragment.startActivityForResult(intent, requestCode);
         }

      }
   }
}
