/*
 * Click listener that runs the stored action on every click, whichever view was clicked.
 */
package app.ui.head;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DelegateClickListener implements View.OnClickListener {
    public final Function0 action;

    public DelegateClickListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        this.action.invoke();
    }
}
