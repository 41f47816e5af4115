/*
 * Opens the comment form for the listed item. It reads the "id" extra from the list activity's own
 * intent and passes it to the ElleRexPingJiaActivity launcher.
 */
package app.ellerex.pinglun;

import android.app.Activity;
import android.view.View;

import com.example.beicaiyuan.view.ElleRex.PingLun.ElleRexPingJiaActivity;
import com.example.beicaiyuan.view.ElleRex.PingLun.ElleRexPingLunLieBiaoActivity;

public final class OpenCommentClickListener implements View.OnClickListener {
    public final ElleRexPingLunLieBiaoActivity activity;

    @Override
    public final void onClick(View v) {
        ElleRexPingJiaActivity.ElleRexPingJiaLauncher
            launcher = ElleRexPingJiaActivity.launcher;
        Activity current = this.activity;
        // If the intent has no "id" extra, the launcher receives -1.
        launcher.launch(current, null, current.getIntent().getIntExtra("id", -1), 0);
    }

    public OpenCommentClickListener(ElleRexPingLunLieBiaoActivity activity) {
        this.activity = activity;
    }
}
