/*
 * Fills the profile header from a member stats reply. On success it takes the "member" JSON object
 * and writes its "balance", "point", "homeCardCount" and "memberRankName" strings into four
 * TextViews found in MineFragment's head view. A failed reply leaves the views as they were.
 */
package app.cart.ui;

import androidx.fragment.app.FragmentActivity;
import android.widget.TextView;
import app.net.JsonHelper;
import app.net.api.ResponseHelper;
import com.example.beicaiyuan.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.json.JSONObject;

public final class MemberStatsUpdater extends Lambda<Unit> implements Function1<String, Unit> {
    public final MineFragment this$0;

    public MemberStatsUpdater(MineFragment mineFragment) {
        super(1);
        this.this$0 = mineFragment;
    }

    @Override
    public Unit invoke(String str) {
        ResponseHelper responseHelper = ResponseHelper.instance;
        // Throws NullPointerException when the fragment is detached, before any view is touched.
        FragmentActivity activity = this.this$0.getActivity();
        if (activity == null) {
            throw new NullPointerException();
        }
        // Parsing comes first because the success flag is read from the shared
        // ResponseHelper.instance afterwards.
        JSONObject parseResult = ResponseHelper.parseResult$default(responseHelper, activity, str, false, false, 12);
        if (ResponseHelper.instance.isSuccess()) {
            // Each value is read with JsonHelper.getString and set directly, with no formatting in
            // this class.
            JSONObject jsonObject = JsonHelper.instance.getJsonObject(parseResult, "member");
            TextView textView = (TextView) MineFragment.getHeadView(this.this$0).findViewById(R.id.listWoDeHeadTvYuE);
            textView.setText(JsonHelper.instance.getString(jsonObject, "balance"));
            TextView textView2 = (TextView) MineFragment.getHeadView(this.this$0).findViewById(R.id.listWoDeHeadTvJiFen);
            textView2.setText(JsonHelper.instance.getString(jsonObject, "point"));
            TextView textView3 = (TextView) MineFragment.getHeadView(this.this$0).findViewById(R.id.listWoDeHeadTvZhaiPeiKa);
            textView3.setText(JsonHelper.instance.getString(jsonObject, "homeCardCount"));
            TextView textView4 = (TextView) MineFragment.getHeadView(this.this$0).findViewById(R.id.listWoDeHeadTvHuiYuanDengJi);
            textView4.setText(JsonHelper.instance.getString(jsonObject, "memberRankName"));
        }
        return Unit.INSTANCE;
    }
}
