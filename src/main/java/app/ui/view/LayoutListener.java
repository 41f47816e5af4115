package app.ui.view;

import android.view.ViewTreeObserver;

/**
 * Once the info bar is laid out, its height becomes the scroll position from which the page shows
 * the pinned discount bar (see UPViewBase.updateVisibility).
 */
public final class LayoutListener implements ViewTreeObserver.OnPreDrawListener {
    public final UPViewBase view;

    public LayoutListener(UPViewBase view) {
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        view.threshold = view.infoLayout.getHeight();
        view.infoLayout.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
