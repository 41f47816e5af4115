package app.productdetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Page-change callback of the product picture pager; turning a page needs no action, so one
 * shared instance serves every pager.
 */
public final class ImageClickCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
    public static final ImageClickCallback instance = new ImageClickCallback();

    public ImageClickCallback() {
        super(1);
    }

    @Override
    public Unit invoke(Integer position) {
        return Unit.INSTANCE;
    }
}
