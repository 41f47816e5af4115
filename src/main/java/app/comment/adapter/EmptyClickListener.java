/*
 * A shared no-op click listener; the single INSTANCE is reused for every comment thumbnail.
 */
package app.comment.adapter;

import android.view.View;

/** 评论图片的点击监听，不做任何处理。 */
public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(View view) {}
}
