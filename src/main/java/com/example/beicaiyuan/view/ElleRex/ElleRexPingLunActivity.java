/*
 * Shows a form for writing a post under the integer "id" extra, with a title field, a body field,
 * an optional picture and a confirm button. onCreate wires the picture views and the confirm
 * button to listeners. It gives both text fields a RequiredFieldsWatcher over the same two fields
 * and button, then leaves the button unclickable. Picker results come back through
 * onActivityResult to PhotoPicker with an ImagePathCallback. submit sends the id, both texts and
 * pictureUrl to ApiClient.createPost with a ReplySuccessCallback. Other screens open this one for
 * a result through the static launcher.
 */
package com.example.beicaiyuan.view.ElleRex;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseActivity;
import app.dialog.PhotoPicker;
import app.ids.ViewIds;
import app.area.RequiredFieldsWatcher;
import app.net.api.ApiClient;
import app.ellerex.detail.CommentInputClickListener;
import app.ellerex.detail.ImagePathCallback;
import app.ellerex.detail.ImagePickClickListener;
import app.ellerex.detail.ImagePickClickListenerAlt;
import app.ellerex.detail.ReplySuccessCallback;

import com.example.beicaiyuan.R;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.xutils.common.util.DensityUtil;

public final class ElleRexPingLunActivity extends BaseActivity {
   /**
    * Shared launcher instance; the marker argument is unused, so null is passed.
    */
   public static final ElleRexPingLunActivity.ElleRexPingLunLauncher launcher = new ElleRexPingLunActivity.ElleRexPingLunLauncher(null);
   public HashMap viewCache;
   /**
    * Starts empty, so submit sends an empty string unless something assigns this field first.
    */
   public String pictureUrl = "";

   /**
    * Static entry point that only forwards to submit, for callers holding just the activity
    * reference.
    */
   public static final void submitFrom(ElleRexPingLunActivity activity) {
      activity.submit();
   }

   // Looks views up once and caches them by id
   public View findCachedView(int viewId) {
      // The map is created on first use, so the cache costs nothing until a view is requested.
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      // The int is autoboxed to Integer here, matching the Integer.valueOf key used by put below.
      View view = (View)this.viewCache.get(viewId);
      // A null result from findViewById is stored as null, so a missing id is looked up again on
      // every call.
      if(view == null) {
         view = this.findViewById(viewId);
         this.viewCache.put(Integer.valueOf(viewId), view);
      }

      return view;
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // The picker is told to fit the image into screen width minus 20 dp by 160 dp; e.g. a 1080
      // px wide screen at density 3 gives about 1020 x 480 px.
      super.onActivityResult(requestCode, resultCode, data);
      // Mask 2 leaves the fragment argument at its default
      PhotoPicker.handleResult$default(PhotoPicker.instance, this, null, requestCode, data, new ImagePathCallback(this), DensityUtil.getScreenWidth() - DensityUtil.dip2px((float)20), DensityUtil.dip2px((float)160), 2);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_she_qun_ping_lun);
      this.setFullScreen(false);
      ((TextView)this.findCachedView(ViewIds.actElleRexPingLunTvXuanZeTuPian)).setOnClickListener(new ImagePickClickListener(this));
      ((ImageView)this.findCachedView(ViewIds.actElleRexPingLunImgTuPian)).setOnClickListener(new ImagePickClickListenerAlt(this));
      ((Button)this.findCachedView(ViewIds.actElleRexPingLunBtnQueDing)).setOnClickListener(new CommentInputClickListener(this));
      // Same Button instance as above, taken from the cache rather than from a second
      // findViewById.
      Button button = (Button)this.findCachedView(ViewIds.actElleRexPingLunBtnQueDing);
      EditText[] editTexts = new EditText[]{(EditText)this.findCachedView(ViewIds.actElleRexPingLunEdtBiaoTi), (EditText)this.findCachedView(ViewIds.actElleRexPingLunEdtNeiRong)};
      // Each field gets its own watcher instance, but every watcher shares the same array of both
      // fields and the same button.
      int count = editTexts.length;

      for(int index = 0; index < count; ++index) {
         editTexts[index].addTextChangedListener(new RequiredFieldsWatcher(editTexts, null, button));
      }

      button = (Button)this.findCachedView(ViewIds.actElleRexPingLunBtnQueDing);
      // Must follow setOnClickListener, because Android's setOnClickListener makes a view
      // clickable again.
      button.setClickable(false);
   }

   public final void submit() {
      // A missing "id" extra sends 0; the texts are read at submit time, not when the watchers
      // fire.
      ApiClient.INSTANCE.createPost(this, this.getIntent().getIntExtra("id", 0), ((EditText)this.findCachedView(ViewIds.actElleRexPingLunEdtBiaoTi)).getText().toString(), ((EditText)this.findCachedView(ViewIds.actElleRexPingLunEdtNeiRong)).getText().toString(), this.pictureUrl, new ReplySuccessCallback(this), null);
   }

   public static final class ElleRexPingLunLauncher {
      public ElleRexPingLunLauncher(DefaultConstructorMarker marker) {
      }

      /**
       * With a fragment, the result goes to that fragment's onActivityResult; otherwise it goes to
       * the activity's.
       */
      public final void launch(Activity activity, Fragment fragment, int id, int requestCode) {
         Intent intent = new Intent(activity, ElleRexPingLunActivity.class);
         intent.putExtra("id", id);
         if(fragment == null) {
            activity.startActivityForResult(intent, requestCode);
         } else {
            fragment.startActivityForResult(intent, requestCode);
         }

      }

      // Mask bit 2 drops the fragment, bit 8 resets the request code to 0
      public static void launch$default(ElleRexPingLunActivity.ElleRexPingLunLauncher launcher, Activity activity, Fragment fragment, int id, int requestCode, int mask) {
         // Example: a mask of 10 (2 | 8) launches with a null fragment and request code 0,
         // whatever was passed.
         launcher.launch(activity, (mask & 2) != 0 ? null : fragment, id, (mask & 8) != 0 ? 0 : requestCode);
      }
   }
}
