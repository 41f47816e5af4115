/*
 * Opens the PhotoPicker pick dialog for ElleRexPingLunActivity when clicked; null and 2 are passed
 * to showPickDialog as they stand.
 */
package app.ellerex.detail;

import android.view.View;

import com.example.beicaiyuan.view.ElleRex.ElleRexPingLunActivity;
import app.dialog.PhotoPicker;

public final class ImagePickClickListener implements View.OnClickListener {
  public final ElleRexPingLunActivity activity;

  public ImagePickClickListener(ElleRexPingLunActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    PhotoPicker.showPickDialog(PhotoPicker.instance, activity, null, 2);
  }
}
