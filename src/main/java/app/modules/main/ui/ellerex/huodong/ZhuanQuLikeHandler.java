package app.modules.main.ui.ellerex.huodong;

import android.widget.Toast;

import com.example.beicaiyuan.view.ElleRex.HuoDongMoKuai.HuoDongZhuanQuActivity;

import app.adapter.ItemListAdapter;
import app.model.Reply2;
import app.net.api.ResponseHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the reply to a like of the activity at a fixed position: on success the server's message
 * is shown and the row's like count rises by one locally, as for post comments.
 */
public final class ZhuanQuLikeHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final HuoDongZhuanQuActivity activity;
    public final int position;

    public ZhuanQuLikeHandler(HuoDongZhuanQuActivity activity, int position) {
        super(1);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public Unit invoke(String resultStr) {
        ResponseHelper.parseResult(ResponseHelper.instance, activity, resultStr, false, false, 12);
        if (ResponseHelper.instance.isSuccess()) {
            Toast.makeText(activity, ResponseHelper.instance.getMessage(), Toast.LENGTH_SHORT).show();
            Reply2 reply = activity.items.get(position);
            reply.level = reply.level + 1;
            ItemListAdapter.setDataAndUpdate$default(activity.adapter, activity.items, null, 0, 6, null);
        }
        return Unit.INSTANCE;
    }
}
