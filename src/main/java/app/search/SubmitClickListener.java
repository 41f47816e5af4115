/*
 * Search button handler. A tap runs the same search path as the keyboard search action, through
 * the activity's callPerformSearch.
 */
package app.search;

import android.view.View;

import com.example.beicaiyuan.view.ShouYe.SouSuo.SouSuoActivity;

public final class SubmitClickListener implements View.OnClickListener {
    public final SouSuoActivity activity;

    public SubmitClickListener(SouSuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SouSuoActivity.callPerformSearch(this.activity);
    }
}
