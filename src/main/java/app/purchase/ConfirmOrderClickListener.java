/*
 * Checks the purchase form on a click and calls submitOrder on the activity only when every check
 * passes. The checks run in a fixed order: address, then the invoice code field, then the invoice
 * title field. The first failure shows a short toast and returns, so each click gives at most one
 * message. An address counts as chosen when the address layout carries a non-null tag. Each
 * invoice field is checked only while it is VISIBLE, and it fails when blank, meaning empty or
 * whitespace only.
 */
package app.purchase;

import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ViewIds;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.view.GouWuChe.GouMaiActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Requires a chosen address and, where shown, filled invoice fields before submitting.
public final class ConfirmOrderClickListener implements View.OnClickListener {
    /**
     * The same activity is used for view lookups, for the toasts and for the final submit.
     */
    public final GouMaiActivity activity;

    public ConfirmOrderClickListener(GouMaiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // An unset tag means no address has been chosen yet; the check never looks at what the tag
        // holds.
        ViewGroup view = (ConstraintLayout) activity.findViewCached(ViewIds.actGouMaiConstraintLayoutXuanZeDiZhi);
        Intrinsics.checkExpressionValueIsNotNull(view, "actGouMaiConstraintLayoutXuanZeDiZhi");
        if (view.getTag() == null) {
            GouMaiActivity context = activity;
            if (context != null) {
                Toast.makeText(context, R.string.qingXuanZeDiZhi, Toast.LENGTH_SHORT).show();
                return;
            } else {
                Intrinsics.checkNotNullParameter(context, "context");
                throw null;
            }
        }
        EditText editText = (EditText) activity.findViewCached(ViewIds.actGouMaiEdtFaPiaoShiBieMa);
        Intrinsics.checkExpressionValueIsNotNull(editText, "actGouMaiEdtFaPiaoShiBieMa");
        // A hidden or gone code field is skipped, so an invoice code is required only while that
        // field is shown.
        if (editText.getVisibility() == View.VISIBLE) {
            EditText et = (EditText) activity.findViewCached(ViewIds.actGouMaiEdtFaPiaoShiBieMa);
            Intrinsics.checkExpressionValueIsNotNull(et, "actGouMaiEdtFaPiaoShiBieMa");
            Editable text = et.getText();
            Intrinsics.checkExpressionValueIsNotNull(text, "actGouMaiEdtFaPiaoShiBieMa.text");
            if (StringsKt.isBlank(text)) {
                GouMaiActivity context = activity;
                if (context != null) {
                    Toast.makeText(context, R.string.qingShuRuFaPiaoShiBieMa, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Intrinsics.checkNotNullParameter(context, "context");
                    throw null;
                }
            }
        }
        EditText editText2 = (EditText) activity.findViewCached(ViewIds.actGouMaiEdtFaPiaoTaiTou);
        Intrinsics.checkExpressionValueIsNotNull(editText2, "actGouMaiEdtFaPiaoTaiTou");
        // Same rule as the code field: a title made only of spaces is rejected, but only while the
        // title field is VISIBLE.
        if (editText2.getVisibility() == View.VISIBLE) {
            EditText et = (EditText) activity.findViewCached(ViewIds.actGouMaiEdtFaPiaoTaiTou);
            Intrinsics.checkExpressionValueIsNotNull(et, "actGouMaiEdtFaPiaoTaiTou");
            Editable text = et.getText();
            Intrinsics.checkExpressionValueIsNotNull(text, "actGouMaiEdtFaPiaoTaiTou.text");
            if (StringsKt.isBlank(text)) {
                GouMaiActivity context = activity;
                if (context != null) {
                    Toast.makeText(context, R.string.qingShuRuFaPiaoTaiTou, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    Intrinsics.checkNotNullParameter(context, "context");
                    throw null;
                }
            }
        }
        // Reached only when none of the three checks has returned early.
        activity.submitOrder();
    }
}
