/*
 * Click listener that hides the refresh view's no-data state and then runs an optional action. The
 * no-data state is hidden even when the action is null.
 */
package app.ui.head;

import android.view.View;

import com.example.mylibrary.XUtils.View.MyRefresView;
import kotlin.jvm.functions.Function0;

public final class RefreshClickListener implements View.OnClickListener {
    public final MyRefresView refreshView;
    public final Function0 action;

    public RefreshClickListener(MyRefresView refreshView, Function0 action) {
        this.refreshView = refreshView;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        this.refreshView.setNoDataVisible(false);
        Function0 action = this.action;
        if (action != null) {
            action.invoke();
        }
    }
}
