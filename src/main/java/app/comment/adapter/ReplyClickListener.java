/*
 * Reports a tap on a row's reply count by calling the adapter's callback with action 1, the
 * captured row position and -1.
 */
package app.comment.adapter;

import android.view.View;

public final class ReplyClickListener implements View.OnClickListener {
    public final CommentAdapter adapter;
    public final int position;

    public ReplyClickListener(CommentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.callBack.invoke(1, this.position, -1);
    }
}
