/*
 * Turns an integer into the header background colour. The value, capped at 1000, is scaled to an
 * alpha of 0 to 255 and applied to mLayoutHead as white with that alpha.
 */
package app.cart.ui;

import android.graphics.Color;
import app.util.ViewUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShadeAlphaUpdater extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final HomeFragment this$0;

    public ShadeAlphaUpdater(HomeFragment homeFragment) {
        super(1);
        this.this$0 = homeFragment;
    }

    @Override
    public Unit invoke(Integer num) {
        invoke(num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
        // alpha 0..255 from the offset capped at 1000, written as a two-digit hex prefix of a white color
        String hexString = Integer.toHexString(((i >= 1000 ? 1000 : i) * 255) / 1000);
        // A single hex digit is padded with "0" so the colour keeps the #AARRGGBB form: 20 gives 5
        // and "#05ffffff", and 500 gives 127 and "#7fffffff".
        if (hexString.length() == 1) {
            this.this$0.mLayoutHead.setBackgroundColor(Color.parseColor(ViewUtils.newBuilderOf("#0").append(hexString).append("ffffff").toString()));
        } else {
            this.this$0.mLayoutHead.setBackgroundColor(Color.parseColor(ViewUtils.charBuilder('#').append(hexString).append("ffffff").toString()));
        }
    }
}
