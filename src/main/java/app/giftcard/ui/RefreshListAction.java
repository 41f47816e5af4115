/*
 * Pushes the card list's current state into the fragment's MyRefresView after a load. It passes
 * the mode, a flag that is true when the record list is empty, and a LoadingDialogAction for a
 * full reload.
 */
package app.giftcard.ui;

import android.view.View;

import com.example.beicaiyuan.R;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshListAction extends Lambda implements Function0 {
    public final CardUsageFragment owner;
    public final MyRefresView.RefreshMode mode;

    @Override
    public Object invoke() {
        View view = this.owner.mView;
        // The empty flag is computed when invoke runs, so it reflects the records already filled
        // by the latest response.
        MyRefresView.update$default((MyRefresView) view.findViewById(R.id.fragLiPinKaJiLuMyRefreshView),
                mode, this.owner.records.size() == 0, 0,
                null, new LoadingDialogAction(this), 12);
        return Unit.INSTANCE;
    }

    public RefreshListAction(CardUsageFragment owner, MyRefresView.RefreshMode mode) {
        super(0);
        this.owner = owner;
        this.mode = mode;
    }
}
