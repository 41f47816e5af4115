package app.ellerex.pinglun;

import android.view.View;
import android.widget.ImageView;

import com.example.beicaiyuan.R;

import org.xutils.common.util.DensityUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin two-argument callback bound to one list item view. invoke unboxes both Numbers and
 * forwards them to setImageSize, which writes the image view's layout params.
 */
public final class ImageSizeCallback extends Lambda implements Function2 {
    public final View itemView;

    // Fits the image to the screen width (minus 20dp) and keeps its aspect ratio.
    public final void setImageSize(int width, int height) {
        ((ImageView)this.itemView.findViewById(R.id.listElleRexPingLunImgTuPian)).getLayoutParams().width = DensityUtil.getScreenWidth() - DensityUtil.dip2px((float)20);
        ((ImageView)this.itemView.findViewById(R.id.listElleRexPingLunImgTuPian)).getLayoutParams().height = (DensityUtil.getScreenWidth() - DensityUtil.dip2px((float)20)) * height / width;
    }

    public ImageSizeCallback(View view) {
        super(2);
        this.itemView = view;
    }

    @Override
    public Object invoke(Object width, Object height) {
        // Example: at density 3 the 20dp margin is 60px, so a 1080px screen gives a width of 1020.
        // An 800x600 image then gets a height of 1020*600/800 = 765. The division is integer
        // division, so a width of 0 throws ArithmeticException.
        this.setImageSize(((Number)width).intValue(), ((Number)height).intValue());
        return Unit.INSTANCE;
    }
}
