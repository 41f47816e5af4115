/*
 * Runs after a cart load to end the pull-to-refresh state and choose between the empty-cart footer
 * and the bottom bar. invoke ends the refresh for its stored mode, then checks the shared cart
 * group list on MyApplication. When the list holds no groups, the footer is shown and the bar
 * hidden; otherwise the reverse. Whichever branch ran, it then asks the fragment to load cart
 * data.
 */
package app.cart.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.beicaiyuan.Base.MyApplication;
import com.example.beicaiyuan.R;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

//finishes the refresh and toggles the empty view and the bottom bar
public final class EmptyStateUpdate extends Lambda implements Function0 {
    public EmptyStateUpdate(CartFragment fragment, MyRefresView.RefreshMode refreshMode) {
        super(0);
        this.fragment = fragment;
        this.refreshMode = refreshMode;
    }

    public final CartFragment fragment;
    public final MyRefresView.RefreshMode refreshMode;

    @Override
    public final Object invoke() {
        // Ends the refresh animation for the mode this action was created with.
        MyRefresView.update$default((MyRefresView) fragment.mView.findViewById(R.id.MyRefreshView), this.refreshMode, false, 0, null, null, 28);
        // Reads the application-wide list, so the outcome depends on whatever the last cart load
        // left there.
        if (MyApplication.getInstance().getCartGroups().size() == 0) {
            LinearLayout linearLayout = fragment.mLinearFootNoData;
            if (linearLayout == null) {
                // Throws if the fragment has not yet bound its footer view.
                Intrinsics.throwUninitializedPropertyAccessException("mLinearFootNoData");
            }
            linearLayout.setVisibility(View.VISIBLE);
            ConstraintLayout constraintLayout = (ConstraintLayout) fragment.mView.findViewById(R.id.fragmentGouWuCheLayoutDiBu);
            // A null result from findViewById fails here rather than at setVisibility.
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "mView.findViewById<Const\u2026agmentGouWuCheLayoutDiBu)");
            constraintLayout.setVisibility(View.GONE);
        } else {
            LinearLayout linearLayout2 = fragment.mLinearFootNoData;
            if (linearLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mLinearFootNoData");
            }
            linearLayout2.setVisibility(View.GONE);
            ConstraintLayout constraintLayout2 = (ConstraintLayout) fragment.mView.findViewById(R.id.fragmentGouWuCheLayoutDiBu);
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "mView.findViewById<Const\u2026agmentGouWuCheLayoutDiBu)");
            constraintLayout2.setVisibility(View.VISIBLE);
        }
        // Called in both branches, after the visibility change.
        fragment.loadCartData();
        return Unit.INSTANCE;
    }
}
