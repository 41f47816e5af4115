/*
 * Opens the shopping cart screen when invoked, launching it from the combo-purchase activity it
 * holds.
 */
package app.home.lists;

import com.example.beicaiyuan.view.GouWuChe.GouWuCheActivity;
import com.example.beicaiyuan.view.ShouYe.ZuHeGouActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ZuHeGouCartAction extends Lambda implements Function0 {
    public final ZuHeGouActivity activity;

    public ZuHeGouCartAction(ZuHeGouActivity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Unit is returned because Function0 requires a result.
     */
    @Override
    public Object invoke() {
        GouWuCheActivity.start(this.activity);
        return Unit.INSTANCE;
    }
}
