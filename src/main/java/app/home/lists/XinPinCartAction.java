/*
 * Opens the shopping cart screen from the new-products screen when invoked. It holds no state
 * other than the activity used to launch the screen.
 */
package app.home.lists;

import com.example.beicaiyuan.view.GouWuChe.GouWuCheActivity;
import com.example.beicaiyuan.view.ShouYe.XinPinShangShiActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Cart action
public final class XinPinCartAction extends Lambda implements Function0 {
    public final XinPinShangShiActivity activity;

    public XinPinCartAction(XinPinShangShiActivity activity) {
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
