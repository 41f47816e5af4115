/*
 * Back button handler for the search screen. A tap calls finishActivity on the activity passed to
 * the constructor.
 */
package app.search;

import android.view.View;

import com.example.beicaiyuan.view.ShouYe.SouSuo.SouSuoActivity;

public final class BackClickListener implements View.OnClickListener {
    public final SouSuoActivity activity;

    public BackClickListener(SouSuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finishActivity();
    }
}
