/*
 * A no-argument callback that opens GouWuCheActivity, the shopping cart, from the gift list
 * activity it holds.
 */
package app.home.lists;

import com.example.beicaiyuan.view.GouWuChe.GouWuCheActivity;
import com.example.beicaiyuan.view.ShouYe.LiWuActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GiftCartCallback extends Lambda<Unit> implements Function0<Unit> {
    public final LiWuActivity activity;

    public GiftCartCallback(LiWuActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        GouWuCheActivity.start(activity);
        return Unit.INSTANCE;
    }
}
