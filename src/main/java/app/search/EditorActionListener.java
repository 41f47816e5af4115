/*
 * Keyboard action handler for the search box. The search action starts a search through the
 * activity. Every action code returns true, so the event counts as handled either way.
 */
package app.search;

import android.view.KeyEvent;
import android.widget.TextView;

import com.example.beicaiyuan.view.ShouYe.SouSuo.SouSuoActivity;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final SouSuoActivity activity;

    public EditorActionListener(SouSuoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 3 为键盘的“搜索”动作
        if (i == 3) {
            SouSuoActivity.callPerformSearch(this.activity);
        }
        return true;
    }
}
