package app.ui.head;

import android.widget.ImageView;
import android.widget.LinearLayout;

import d.b.a.c_2;
import d.b.b.e_2;
import d.f;

public final class ImageSizeSetter extends e_2 implements c_2 {
    public final ImageView imageView;

    @Override
    public Object a(Object width, Object height) {
        int widthValue = ((Number) width).intValue();
        int heightValue = ((Number) height).intValue();
        this.imageView.setLayoutParams(new LinearLayout.LayoutParams(widthValue, heightValue));
        return f.a;
    }

    public ImageSizeSetter(ImageView imageView) {
        super(2);
        this.imageView = imageView;
    }
}
