/*
 * Opens XiaoBeiTuiJianActivity for a clicked home recommendation item with type 9 and the item's
 * "title" and "subImage" strings. It matches RecommendClickType7 and 8 apart from that number.
 */
package app.cart.ui;

import androidx.fragment.app.FragmentActivity;
import android.view.View;
import app.net.JsonHelper;
import com.example.beicaiyuan.view.ShouYe.XiaoBeiTuiJian.XiaoBeiTuiJianActivity;
import org.json.JSONObject;

public final class RecommendClickType9 implements View.OnClickListener {
    public final HomeFragment this$0;
    /**
     * The JSON item is captured at construction, and its fields are read only when the click
     * arrives.
     */
    public final JSONObject $item;

    public RecommendClickType9(HomeFragment homeFragment, JSONObject jSONObject) {
        this.this$0 = homeFragment;
        this.$item = jSONObject;
    }

    @Override
    public final void onClick(View view) {
        XiaoBeiTuiJianActivity.Companion companion = XiaoBeiTuiJianActivity.Companion;
        FragmentActivity activity = this.this$0.getActivity();
        if (activity != null) {
            // Throws NullPointerException if HomeFragment is detached when the click arrives, so
            // nothing is started.
            XiaoBeiTuiJianActivity.Companion.start$default(companion, activity, null, 9, JsonHelper.instance.getString(this.$item, "title"), JsonHelper.instance.getString(this.$item, "subImage"), 0, 34);
        } else {
            throw new NullPointerException();
        }
    }
}
