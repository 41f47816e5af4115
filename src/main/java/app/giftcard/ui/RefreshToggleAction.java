/*
 * A true argument resets the page to 1 and loads in REFRESH mode. A false argument keeps the page
 * and loads in LOAD_MORE mode. These are the two modes CardListResultHandler tells apart when
 * deciding whether to clear the records.
 */
package app.giftcard.ui;

import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Reloads from the first page when the argument is true, otherwise loads the next page.
public final class RefreshToggleAction extends Lambda implements Function1 {
    public final CardUsageFragment owner;

    @Override
    public Object invoke(Object isRefresh) {
        MyRefresView.RefreshMode mode;
        CardUsageFragment list;
        // Unboxes the argument, so a null value throws here.
        if ((Boolean) isRefresh) {
            list = this.owner;
            list.page = 1;
            mode = MyRefresView.RefreshMode.REFRESH;
        } else {
            list = this.owner;
            // The page is left as is, so the next page is the one CardListResultHandler set after
            // the last success.
            mode = MyRefresView.RefreshMode.LOAD_MORE;
        }

        list.loadRecords(mode);
        return Unit.INSTANCE;
    }

    public RefreshToggleAction(CardUsageFragment owner) {
        super(1);
        this.owner = owner;
    }
}
