/*
 * On click, checks the camera permission for the settings activity. When it is held, it opens
 * PhotoPicker's pick dialog. When it is not, it asks for it with request code 1 and this click
 * opens no dialog.
 */
package app.settings;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import app.dialog.PhotoPicker;

import com.example.beicaiyuan.view.WoDe.SheZhi.SheZhiActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CameraPermissionClickListener implements View.OnClickListener {

   public final SheZhiActivity activity;

   public CameraPermissionClickListener(SheZhiActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      Activity host = this.activity;
      Intrinsics.checkParameterIsNotNull(host, "activity");

      boolean granted;
      // Below API 23, camera permission is granted at install time, so granted is true.
      if(Build.VERSION.SDK_INT >= 23) {
         // checkSelfPermission returns 0, PackageManager.PERMISSION_GRANTED, when the permission
         // is held.
         if(host.checkSelfPermission("android.permission.CAMERA") != 0) {
            if(Build.VERSION.SDK_INT >= 23 && host.checkSelfPermission("android.permission.CAMERA") != 0) {
               // The activity's onRequestPermissionsResult receives this request under request
               // code 1.
               host.requestPermissions(new String[]{"android.permission.CAMERA"}, 1);
            }

            granted = false;
         } else {
            granted = true;
         }
      } else {
         granted = true;
      }

      if(granted) {
         PhotoPicker picker = PhotoPicker.instance;
         Activity target = this.activity;
         // Mask 2 leaves the fragment argument at its default.
         PhotoPicker.showPickDialog(picker, target, null, 2);
      }

   }
}
