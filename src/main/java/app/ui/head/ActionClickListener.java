package app.ui.head;

import android.view.View;

import d.b.a.a_2;

/**
 * Runs the wrapped action on every click. A null action throws on click.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final a_2 action;

    public ActionClickListener(a_2 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        this.action.a();
    }
}
