package app.ui.head;

import android.view.View;

import d.b.a.a_2;

/**
 * Invokes the given action on each click. A null action throws on click.
 */
public final class DelegateClickListener implements View.OnClickListener {
    public final a_2 action;

    public DelegateClickListener(a_2 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        this.action.a();
    }
}
