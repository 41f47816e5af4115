/*
 * Callback that sets the registration confirm button's clickability and background from the
 * agreement tag and a Boolean argument. The button becomes clickable with button_bg only when the
 * agreement text view's tag equals true and the isEmpty argument is true. Otherwise it is made
 * unclickable with the button_huise background.
 */
package app.login.listener;

import android.widget.Button;
import android.widget.TextView;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.Tools.MyTextView;
import com.example.beicaiyuan.view.WoDe.DengLuZhuCe.ZhuCeActivity;

import app.ids.ViewIds;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RegisterButtonStateUpdater extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final ZhuCeActivity activity;

    public RegisterButtonStateUpdater(ZhuCeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean isEmpty) {
        TextView textView = (MyTextView) activity
                .findCachedView(ViewIds.actZhuCeTvYueDuBingTongYi);
        Intrinsics.checkExpressionValueIsNotNull(textView, "actZhuCeTvYueDuBingTongYi");
        // Example: a true tag with a false argument gives a disabled grey button, and an unset tag
        // disables it whatever the argument is.
        boolean enabled = Intrinsics.areEqual(textView.getTag(), true) && isEmpty;
        textView = (Button) activity.findCachedView(ViewIds.actZhuCeBtnQueDing);
        Intrinsics.checkExpressionValueIsNotNull(textView, "actZhuCeBtnQueDing");
        if (enabled) {
            textView.setClickable(true);
            enabled = true;
        }else {
            textView.setClickable(false);
            enabled = false;
        }
        // The background follows the same flag that was passed to setClickable.
        textView.setBackgroundResource(
                enabled?R.drawable.button_bg:R.drawable.button_huise);
        return Unit.INSTANCE;
    }
}
