/*
 * Reports a click on a PostAdapter row back through the adapter's callback as code 0, with the row
 * position fixed when the listener was created.
 */
package app.ellerex.detail;

import android.view.View;

public final class CommentClickListener implements View.OnClickListener {
    public final PostAdapter adapter;
    public final int position;

    public CommentClickListener(PostAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.clickCallback.invoke(0, this.position);
    }
}
