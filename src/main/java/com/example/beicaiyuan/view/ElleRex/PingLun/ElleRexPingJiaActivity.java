/*
 * Shows a single text field for writing a comment on the item named by the integer "id" extra. The
 * confirm button's SubmitCommentClickListener receives this activity. submit reads the field and
 * sends it with the id to ApiClient.createPostReview$default, handing a PostCommentCallback. Views
 * come from a lazily built id-to-view cache, and the static launcher opens the screen for a
 * result.
 */
package com.example.beicaiyuan.view.ElleRex.PingLun;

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
import app.ellerex.pinglun.PostCommentCallback;
import app.ellerex.pinglun.SubmitCommentClickListener;

import com.example.beicaiyuan.R;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ElleRexPingJiaActivity extends BaseActivity {
   public static final ElleRexPingJiaActivity.ElleRexPingJiaLauncher launcher = new ElleRexPingJiaActivity.ElleRexPingJiaLauncher(null);
   public HashMap viewCache;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_she_qun_ping_jia);
      // setFullScreen is called only after the layout is set.
      this.setFullScreen(false);
      ((Button)this.findCachedView(ViewIds.actElleRexPingJiaBtnQueDing)).setOnClickListener(new SubmitCommentClickListener(this));
   }

   // Looks views up once and caches them by id
   public View findCachedView(int viewId) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(viewId);
      if(view == null) {
         // A null lookup is stored as well, so a missing view is looked up again on each call.
         view = this.findViewById(viewId);
         this.viewCache.put(Integer.valueOf(viewId), view);
      }

      return view;
   }

   public final void submit() {
      ApiClient apiClient = ApiClient.INSTANCE;
      // The default here is -1, not the 0 used by the sign-up and post screens, so a missing extra
      // sends -1.
      int id = this.getIntent().getIntExtra("id", -1);
      // The text is read when submit runs, so it is whatever the field holds at that moment.
      String content = ((EditText)this.findCachedView(ViewIds.actElleRexPingJiaEdtNeiRong)).getText().toString();
      PostCommentCallback callback = new PostCommentCallback(this);
      // Mask 16 leaves the last argument at its default
      ApiClient.createPostReview$default(apiClient, this, id, content, callback, null, 16);
   }

   public static final class ElleRexPingJiaLauncher {
      public ElleRexPingJiaLauncher(DefaultConstructorMarker marker) {
      }

      /**
       * The fragment, when present, takes priority and receives the result for requestCode.
       */
      public final void launch(Activity activity, Fragment fragment, int id, int requestCode) {
         Intent intent = new Intent(activity, ElleRexPingJiaActivity.class);
         intent.putExtra("id", id);
         if(fragment == null) {
            activity.startActivityForResult(intent, requestCode);
         } else {
            fragment.startActivityForResult(intent, requestCode);
         }

      }
   }
}
