/*
 * Reports a tap on a row's like count by calling the adapter's callback with action 0, the
 * captured row position and -1.
 */
package app.comment.adapter;

import android.view.View;

public final class LikeClickListener implements View.OnClickListener {
    public final CommentAdapter adapter;
    public final int position;

    public LikeClickListener(CommentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.callBack.invoke(0, this.position, -1);
    }
}
