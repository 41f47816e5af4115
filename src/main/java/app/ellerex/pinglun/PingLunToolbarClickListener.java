/*
 * Click listener that forwards any click on its view to the comment list activity's loadComments,
 * ignoring which view was clicked.
 */
package app.ellerex.pinglun;

import android.view.View;

import com.example.beicaiyuan.view.ElleRex.PingLun.ElleRexPingLunLieBiaoActivity;

public final class PingLunToolbarClickListener implements View.OnClickListener {
    public final ElleRexPingLunLieBiaoActivity activity;

    public PingLunToolbarClickListener(ElleRexPingLunLieBiaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.loadComments();
    }
}
