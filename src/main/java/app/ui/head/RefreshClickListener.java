package app.ui.head;

import android.view.View;

import com.example.mylibrary.XUtils.View.MyRefresView;
import d.b.a.a_2;

public final class RefreshClickListener implements View.OnClickListener {
    public final MyRefresView refreshView;
    public final a_2 action;

    public RefreshClickListener(MyRefresView refreshView, a_2 action) {
        this.refreshView = refreshView;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        // The no-data view is hidden on every click, even when no action is set.
        this.refreshView.setNoDataVisible(false);
        a_2 action = this.action;
        if (action != null) {
            action.a();
        }
    }
}
