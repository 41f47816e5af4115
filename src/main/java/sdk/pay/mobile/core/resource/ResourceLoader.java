package sdk.pay.mobile.core.resource;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.InputStream;

/**
 * Images of the pay pages by number, read from the app's assets as uppay/&lt;id&gt;.png.
 */
public final class ResourceLoader {
    private static ResourceLoader instance;
    public final Context context;

    private ResourceLoader(Context context) {
        this.context = context;
    }

    public static synchronized ResourceLoader getInstance(Context context) {
        if (instance == null) {
            instance = new ResourceLoader(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /**
     * The image with this number, scaled to width x height when both are positive (-1 keeps the
     * image's own size); null when the assets hold no such image.
     */
    public Drawable getDrawable(int id, int width, int height) {
        try {
            InputStream in = context.getAssets().open("uppay/" + id + ".png");
            Drawable drawable = Drawable.createFromStream(in, String.valueOf(id));
            in.close();
            if (drawable != null && width > 0 && height > 0) {
                drawable.setBounds(0, 0, width, height);
            }
            return drawable;
        } catch (Exception e) {
            return null;
        }
    }
}
