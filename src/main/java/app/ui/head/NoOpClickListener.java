/*
 * Click listener that ignores every click. INSTANCE is a ready shared instance.
 */
package app.ui.head;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View v) {
    }
}
