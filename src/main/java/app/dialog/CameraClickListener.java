/*
 * Click handler for the camera choice in the photo picker dialog. It closes the dialog and starts
 * an image capture whose output is the picker's current photo path. The result comes back under
 * the PAIZAHO request code, through the fragment when one was given, else through the activity.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

import androidx.fragment.app.Fragment;

public final class CameraClickListener implements View.OnClickListener {
    public final void onClick(View it) {
        this.dialog.dismiss();
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        Uri imageUri;
        // From API 24 the path is wrapped in a content Uri from the app's FileProvider, with the
        // read (1) and write (2) grant flags, because file Uris handed to other apps are refused
        // from that level; older versions use a file Uri.
        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(1);
            intent.addFlags(2);
         imageUri = FileProvider.getUriForFile(this.activity, this.activity.getPackageName()+".fileProvider", new File(PhotoPicker.instance.getCurrentPhotoPath()));
        } else {
            imageUri = Uri.fromFile(new File(PhotoPicker.instance.getCurrentPhotoPath()));
        }
        intent.putExtra("output", imageUri);
        if(fragment != null)
        { this.fragment.startActivityForResult(intent, PhotoPicker.PickSource.PAIZAHO.code); }
        else { this.activity.startActivityForResult(intent, PhotoPicker.PickSource.PAIZAHO.code); }
        }
    public CameraClickListener(Dialog dialog, Activity activity, Fragment fragment) {
        this.dialog = dialog;
        this.activity = activity;
        this.fragment = fragment;
    }

    public final Dialog dialog;
    public final Activity activity;
    public final Fragment fragment;
}
