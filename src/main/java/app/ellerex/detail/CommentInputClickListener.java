/*
 * Routes a click to ElleRexPingLunActivity.submitFrom for the activity captured at construction;
 * the clicked view itself is not passed on.
 */
package app.ellerex.detail;

import android.view.View;

import com.example.beicaiyuan.view.ElleRex.ElleRexPingLunActivity;

public final class CommentInputClickListener implements View.OnClickListener {
  public final ElleRexPingLunActivity activity;

  public CommentInputClickListener(ElleRexPingLunActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    ElleRexPingLunActivity.submitFrom(activity);
  }
}
