package app.pay.popup;

import android.widget.ScrollView;

/**
 * The page's scroll view while a popup covers part of it, and the height it had before.
 */
public class PopupHolder {
    public ScrollView scrollView;
    public int savedHeight;
}
