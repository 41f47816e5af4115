package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Closes the dialog and opens a picker over external images. The result returns with the BENDI
 * code, and handleResult reads its data URI.
 */
public final class GalleryClickListener implements View.OnClickListener {
    public final void onClick(View it) {
        this.dialog.dismiss();
        Intent intent = new Intent("android.intent.action.PICK", null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        if(fragment != null) {
            fragment.startActivityForResult(intent, PhotoPicker.PickSource.BENDI.code);
        } else { activity.startActivityForResult(intent, PhotoPicker.PickSource.BENDI.code); }}

    public GalleryClickListener(Dialog dialog, Fragment fragment, Activity activity) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.activity = activity;
    }

    public final Dialog dialog;
    public final Fragment fragment;
    public final Activity activity;
}
