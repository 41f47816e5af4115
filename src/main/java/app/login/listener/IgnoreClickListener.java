/*
 * Click listener that does nothing; one shared instance serves every view it is set on.
 */
package app.login.listener;

import android.view.View;

public final class IgnoreClickListener implements View.OnClickListener {

    public static final IgnoreClickListener instance = new IgnoreClickListener();

    @Override
    public final void onClick(View view) {}

}
