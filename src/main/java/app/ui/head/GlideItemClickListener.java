/*
 * Click listener that passes the stored item's kind to an optional callback; with a null callback,
 * clicks do nothing. The constructor also takes a glide view, a list and a float, but keeps only
 * the item and the callback.
 */
package app.ui.head;

import android.view.View;

import app.model2.ImageItem;
import com.example.mylibrary.XUtils.View.MyGlide;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class GlideItemClickListener implements View.OnClickListener {
    public final ImageItem item;
    public final Function1 callback;

    @Override
    public final void onClick(View view) {
        Function1 click = this.callback;
        if (click != null) {
            click.invoke(this.item.kind);
        }
    }

    public GlideItemClickListener(ImageItem imageItem, MyGlide myGlide, List list, float value, Function1 callback) {
        this.item = imageItem;
        this.callback = callback;
    }
}
