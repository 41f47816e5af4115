/*
 * Takes an image's width and height and sets the background ImageView's layout height so the image
 * spans the screen width at its own aspect ratio.
 */
package app.shouye.recommend;

import android.view.ViewGroup;
import android.widget.ImageView;

import app.ids.ViewIds;

import com.example.beicaiyuan.view.ShouYe.XiaoBeiTuiJian.XiaoBeiTuiJianActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.xutils.common.util.DensityUtil;

public final class BackgroundHeightAction extends Lambda implements Function2 {
    public final XiaoBeiTuiJianActivity activity;

    @Override
    public Object invoke(Object o1, Object o2) {
        int width = ((Number) o1).intValue();
        int height = ((Number) o2).intValue();
        ImageView actXiaoBeiTuiJianImgBeiJing = (ImageView) activity.findCachedView(ViewIds.actXiaoBeiTuiJianImgBeiJing);
        Intrinsics.checkExpressionValueIsNotNull(actXiaoBeiTuiJianImgBeiJing, "actXiaoBeiTuiJianImgBeiJing");
        ViewGroup.LayoutParams lp = actXiaoBeiTuiJianImgBeiJing.getLayoutParams();
        // Example: a screen width of 1080 and a 750x500 image give 1080*500/750 = 720. Multiplying
        // before dividing keeps integer precision, and a width of 0 throws ArithmeticException.
        lp.height = (DensityUtil.getScreenWidth() * height) / width;
        return Unit.INSTANCE;
    }

    public BackgroundHeightAction(XiaoBeiTuiJianActivity activity) {
        super(2);
        this.activity = activity;
    }
}
