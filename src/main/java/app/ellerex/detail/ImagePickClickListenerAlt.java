/*
 * Shows the same PhotoPicker pick dialog for ElleRexPingLunActivity when clicked, with the same
 * arguments, so the two listeners behave alike on any button.
 */
package app.ellerex.detail;

import android.view.View;

import com.example.beicaiyuan.view.ElleRex.ElleRexPingLunActivity;
import app.dialog.PhotoPicker;

public final class ImagePickClickListenerAlt implements View.OnClickListener {
  public final ElleRexPingLunActivity activity;

  public ImagePickClickListenerAlt(ElleRexPingLunActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    PhotoPicker.showPickDialog(PhotoPicker.instance, activity, null, 2);
  }
}
