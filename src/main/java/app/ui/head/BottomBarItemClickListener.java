/*
 * Handles a click on the bottom bar item at position. It calls listener, cast to
 * TabSelectListener, with the old and new items' icon fragments and the item's image view, title
 * and index. An item whose icon is null is reported with null as the new fragment and leaves the
 * selection unchanged. Otherwise mNewNumber is set first. If it differs from mOldNumber, the bar
 * refreshes its selection, calls the listener, and only then updates mOldNumber.
 */
package app.ui.head;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.main.TabSelectListener;
import app.model2.ChoiceOption;
import com.example.mylibrary.XUtils.View.MyBottomBar;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BottomBarItemClickListener implements View.OnClickListener {
    public final MyBottomBar bottomBar;
    public final List items;
    public final int position;
    public final kotlin.jvm.functions.Function5 listener;
    public final ImageView icon;
    public final TextView title;

    @Override
    public final void onClick(View view) {
        // An item without a fragment does not touch mNewNumber or mOldNumber.
        if (((ChoiceOption) this.items.get(this.position)).icon == null) {
            // item without its own icon: report only the previously selected one
            TabSelectListener listener = (TabSelectListener) this.listener;
            androidx.fragment.app.Fragment oldIcon = ((ChoiceOption) this.items.get(this.bottomBar.getMOldNumber())).icon;
            if (oldIcon == null) {
                // If the currently selected item has no fragment, the click ends with a
                // NullPointerException.
                Intrinsics.throwNpe();
                throw null;
            }
            androidx.fragment.app.Fragment newIcon = null;
            ImageView imageView = this.icon;
            TextView textView = this.title;
            Integer index = this.position;
            listener.invoke(oldIcon, newIcon, imageView, textView, index);
            return;
        }
        this.bottomBar.setMNewNumber(this.position);
        // Clicking the item that is already selected only rewrites mNewNumber and fires nothing.
        if (this.bottomBar.getMOldNumber() != this.position) {
            this.bottomBar.refreshSelection(this.items);
            TabSelectListener listener = (TabSelectListener) this.listener;
            androidx.fragment.app.Fragment oldIcon = ((ChoiceOption) this.items.get(this.bottomBar.getMOldNumber())).icon;
            if (oldIcon == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            androidx.fragment.app.Fragment newIcon = ((ChoiceOption) this.items.get(this.position)).icon;
            if (newIcon == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            ImageView imageView = this.icon;
            TextView textView = this.title;
            Integer index = this.position;
            listener.invoke(oldIcon, newIcon, imageView, textView, index);
            // Updated after the callback, because the old fragment above is read through
            // mOldNumber.
            this.bottomBar.setMOldNumber(this.position);
        }
    }

    public BottomBarItemClickListener(MyBottomBar bottomBar, List items, int position, kotlin.jvm.functions.Function5 listener, ImageView icon, TextView title) {
        this.bottomBar = bottomBar;
        this.items = items;
        this.position = position;
        this.listener = listener;
        this.icon = icon;
        this.title = title;
    }
}
