/*
 * Toggles the agreement text on the registration screen and then decides again whether the confirm
 * button may be pressed. The agreement state is kept in the text view's tag as a Boolean, and its
 * drawable is swapped between red_choice and red_normal to match. The button is enabled only when
 * the account, verification-code and password fields are all non-blank and that tag is true.
 * RegisterButtonStateUpdater tests the same tag with the same comparison against true.
 */
package app.login.listener;

import android.text.Editable;
import android.view.View;
import android.widget.Button;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.Tools.MyLayoutEditText;
import com.example.beicaiyuan.Tools.MyTextView;
import com.example.beicaiyuan.view.WoDe.DengLuZhuCe.ZhuCeActivity;

import app.ids.ViewIds;
import app.ui.widget.CompoundDrawableHelper;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterAgreementClickListener implements View.OnClickListener {

    public RegisterAgreementClickListener(ZhuCeActivity activity) {
        this.activity = activity;
    }

    public final ZhuCeActivity activity;

    @Override
    public final void onClick(View view) {
        boolean equal = true;
        Editable edit;
        boolean enabled;
        boolean enabled1;
        // Any tag other than Boolean true, including an unset null tag, counts as not agreed, so
        // the first click always switches to agreed.
        if (!Intrinsics.areEqual(((MyTextView) activity
                .findCachedView(ViewIds.actZhuCeTvYueDuBingTongYi)).getTag(), true)) {
            ((MyTextView) activity.findCachedView(ViewIds.actZhuCeTvYueDuBingTongYi))
                    .setTag(equal);
            CompoundDrawableHelper.setDrawable$default(CompoundDrawableHelper.instance, activity,
                    (MyTextView) activity.findCachedView(ViewIds.actZhuCeTvYueDuBingTongYi),
                    Integer.valueOf(R.mipmap.red_choice), 0, 0, 16);
        } else {
            ((MyTextView) activity.findCachedView(ViewIds.actZhuCeTvYueDuBingTongYi))
                    .setTag(false);
            CompoundDrawableHelper.setDrawable$default(CompoundDrawableHelper.instance, activity,
                    (MyTextView) activity.findCachedView(ViewIds.actZhuCeTvYueDuBingTongYi),
                    Integer.valueOf(R.mipmap.red_normal), 0, 0, 16);
        }
        // The checks below short-circuit: a blank account leaves enabled1 false and skips reading
        // the code and password fields.
        edit = ((MyLayoutEditText) activity.findCachedView(
                ViewIds.actZhuCeMyLayoutEditTextZhangHu)).getEdtNeiRong().getText();
        Intrinsics.checkExpressionValueIsNotNull(edit, "actZhuCeMyLayoutEditTextZhangHu.edtNeiRong.text");
        enabled = !kotlin.text.StringsKt.isBlank(edit);
        if (enabled) {
            edit = ((MyLayoutEditText) activity.findCachedView(
                    ViewIds.actZhuCeMyLayoutEditTextYanZhengMa)).getEdtNeiRong().getText();
            Intrinsics.checkExpressionValueIsNotNull(edit, "actZhuCeMyLayoutEditTextYanZhengMa.edtNeiRong.text");
            enabled1 = !kotlin.text.StringsKt.isBlank(edit);
        }else {
            enabled1 = false;
        }
        if (enabled1) {
            edit = ((MyLayoutEditText) activity.findCachedView(
                    ViewIds.actZhuCeMyLayoutEditTextMiMa)).getEdtNeiRong().getText();
            Intrinsics.checkExpressionValueIsNotNull(edit, "actZhuCeMyLayoutEditTextMiMa.edtNeiRong.text");
            enabled1 = !kotlin.text.StringsKt.isBlank(edit);
        }else {
            enabled1 = false;
        }
        // Example: if account and code are filled but the password is blank, this gives false
        // whatever the tag is; if all three are filled and the tag is true, it gives true.
        if (enabled1) {
            enabled1 = Intrinsics.areEqual(((MyTextView) activity
                    .findCachedView(ViewIds.actZhuCeTvYueDuBingTongYi)).getTag(), true);
        } else {
            enabled1 = false;
        }
        Button button = (Button) activity.findCachedView(ViewIds.actZhuCeBtnQueDing);
        Intrinsics.checkExpressionValueIsNotNull(button, "actZhuCeBtnQueDing");
        // Clickable state and background come from the same flag, so the grey button_huise look
        // always goes with a button that ignores taps.
        button.setClickable(enabled1);
        button.setBackgroundResource(enabled1?R.drawable.button_bg:R.drawable.button_huise);
    }
}
