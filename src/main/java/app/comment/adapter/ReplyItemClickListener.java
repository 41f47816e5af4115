/*
 * Reports a tap on one reply line by calling the adapter's callback with action 3. It also passes
 * the row position and the reply's index within that row's replies, both captured at bind time.
 */
package app.comment.adapter;

import android.view.View;

public final class ReplyItemClickListener implements View.OnClickListener {
    public final CommentAdapter adapter;
    public final int position;
    public final int subPosition;

    public ReplyItemClickListener(CommentAdapter adapter, int position, int subPosition) {
        this.adapter = adapter;
        this.position = position;
        this.subPosition = subPosition;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.callBack.invoke(3, this.position, this.subPosition);
    }
}
