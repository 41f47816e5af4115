package sdk.pay.mobile.core.scroll;

import android.content.Context;
import android.widget.ScrollView;

/**
 * The scrolling body of a pay page; it tells its listener the new scroll position.
 */
public class ScrollContainer extends ScrollView {
    public ScrollListener listener;

    public ScrollContainer(Context context) {
        super(context);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.updateVisibility(t);
        }
    }

    public interface ScrollListener {
        void updateVisibility(int pos);
    }
}
