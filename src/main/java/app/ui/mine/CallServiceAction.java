/*
 * Builds an ACTION_DIAL intent with a tel: URI for the customer service number and starts it from
 * the activity held by the owning CallServiceClickListener. This opens the dialer with the number
 * filled in rather than placing the call.
 */
package app.ui.mine;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CallServiceAction extends Lambda implements Function0 {

    @Override
    public Object invoke() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri dateUri = Uri.parse("tel:" + "400-555-0100");//电话号码
        intent.setData(dateUri);
        listener.activity.startActivity(intent);
        return Unit.INSTANCE;
    }

    public CallServiceAction(CallServiceClickListener listener) {
        super(0);
        this.listener = listener;
    }

    public final CallServiceClickListener listener;
}
