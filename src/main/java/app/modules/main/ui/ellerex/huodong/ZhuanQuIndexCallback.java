/*
 * Parses the head reply through the shared ResponseHelper and, on success, copies fields of the
 * reply's plate object into views inside the activity's mHead view: two images and four text
 * views. The plate name is written to two title views, and activityCount gets the fixed prefix 活动:
 * before it.
 */
package app.modules.main.ui.ellerex.huodong;

import android.widget.ImageView;
import android.widget.TextView;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.view.ElleRex.HuoDongMoKuai.HuoDongZhuanQuActivity;

import app.net.JsonHelper;
import app.net.api.ResponseHelper;
import app.ui.widget.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

/**
 * Fills the activity zone's head from the "plate" object, as the plate zone's head loader does. A
 * failed response leaves the head as it was.
 */
public final class ZhuanQuIndexCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final HuoDongZhuanQuActivity activity;

    public ZhuanQuIndexCallback(HuoDongZhuanQuActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(String resultStr) {
        // parseResult leaves the outcome on ResponseHelper.instance, so isSuccess on the next line
        // reads the result of this parse and must come after it.
        JSONObject json = ResponseHelper.parseResult(ResponseHelper.instance, activity, resultStr, false, false, 12);
        if (ResponseHelper.instance.isSuccess()) {
            JSONObject plate = JsonHelper.instance.getJsonObject(json, "plate");
            // contentSubImg fills the ImgBeiJingTuPian view and contentImg, on the next line,
            // fills the ImgTuPian view.
            ImageLoader.loadImage(ImageLoader.instance, (ImageView) activity.mHead.findViewById(R.id.listHuoDongMoKuaiZhuanQuHeadImgBeiJingTuPian), JsonHelper.instance.getString(plate, "contentSubImg"), 0, 0, 12);
            ImageLoader.loadImage(ImageLoader.instance, (ImageView) activity.mHead.findViewById(R.id.listHuoDongMoKuaiZhuanQuHeadImgTuPian), JsonHelper.instance.getString(plate, "contentImg"), 0, 0, 12);
            ((TextView) activity.mHead.findViewById(R.id.listHuoDongMoKuaiZhuanQuHeadTvBiaoTi)).setText(JsonHelper.instance.getString(plate, "name"));
            ((TextView) activity.mHead.findViewById(R.id.listHuoDongMoKuaiZhuanQuHeadTvBanZhu)).setText(JsonHelper.instance.getString(plate, "postBy"));
            ((TextView) activity.mHead.findViewById(R.id.listHuoDongMoKuaiZhuanQuHeadTvGuanZhuPingLun)).setText("活动:" + JsonHelper.instance.getString(plate, "activityCount"));
            ((TextView) activity.mHead.findViewById(R.id.listHuoDongMoKuaiZhuanQuHeadTvBiaoTi2)).setText(JsonHelper.instance.getString(plate, "name"));
        }
        // Unit is returned on both paths, so a failed reply only skips the view updates.
        return Unit.INSTANCE;
    }
}
