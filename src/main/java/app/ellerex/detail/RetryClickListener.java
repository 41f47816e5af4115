/*
 * Click handler that reloads the section list at the activity's current page.
 */
package app.ellerex.detail;

import android.view.View;

import com.example.beicaiyuan.view.ElleRex.ElleRexZhuanQuActivity;

/**
 * 点击后按当前页码重新加载
 */
public final class RetryClickListener implements View.OnClickListener {
    public final ElleRexZhuanQuActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        ElleRexZhuanQuActivity elleRexZhuanQuActivity = activity;
        // page is reused without changing it, so a retry requests the same page that was last
        // asked for.
        ElleRexZhuanQuActivity.loadList$default(elleRexZhuanQuActivity, null, elleRexZhuanQuActivity.page, 1, 1);
    }

    public RetryClickListener(ElleRexZhuanQuActivity activity) {
        this.activity = activity;
    }
}
