/*
 * Stateless click listener with an empty onClick, exposed as one shared static instance.
 */
package app.login.listener;

import android.view.View;

public final class NoopClickListener implements View.OnClickListener {

    public static final NoopClickListener instance = new NoopClickListener();

    @Override
    public final void onClick(View view) {}
}
