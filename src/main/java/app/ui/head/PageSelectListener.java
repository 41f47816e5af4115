package app.ui.head;

import d.b.a.b_2;

public final class PageSelectListener implements a.o.a.f.f_2 {
    public final b_2 callback;

    public PageSelectListener(b_2 callback) {
        this.callback = callback;
    }

    @Override
    public void a(int state) {

    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void b(int position) {
        // Only page selection is forwarded, boxed. Scroll and state changes are ignored, and a
        // null callback throws.
        this.callback.a(Integer.valueOf(position));
    }
}
