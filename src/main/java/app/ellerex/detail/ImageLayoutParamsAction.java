/*
 * Receives two numbers after an image load and applies them as the width and height of the
 * listElleRexItemImgTuPian view, found through the stored view holder.
 */
package app.ellerex.detail;

import android.widget.ImageView;
import android.widget.LinearLayout;

import app.adapter.ViewHolder;
import com.example.beicaiyuan.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ImageLayoutParamsAction extends Lambda implements Function2 {
    public final ViewHolder holder;

    public ImageLayoutParamsAction(ViewHolder holder) {
        super(2);
        this.holder = holder;
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        ((ImageView) this.holder.findView(R.id.listElleRexItemImgTuPian)).setLayoutParams(new LinearLayout.LayoutParams(((Number) obj).intValue(), ((Number) obj2).intValue()));
        return Unit.INSTANCE;
    }
}
