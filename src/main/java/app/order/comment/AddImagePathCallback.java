/*
 * Callback that appends a received path string to the activity's image path list through
 * accessImagePaths, then calls accessRefreshImages on the same activity. The refresh comes after
 * the add, so it sees the new entry.
 */
package app.order.comment;

import com.example.beicaiyuan.view.WoDe.DingDan.ZengJiaPingLunActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddImagePathCallback extends Lambda implements Function1 {
    public final ZengJiaPingLunActivity activity;

    @Override
    public Object invoke(Object value) {
        String path = (String)value;
        if (path != null) {
            ZengJiaPingLunActivity.accessImagePaths(this.activity).add(path);
            ZengJiaPingLunActivity.accessRefreshImages(this.activity);
            return Unit.INSTANCE;
        } else {
            // A null path fails the check and throws before anything is added to the list.
            Intrinsics.checkNotNullParameter(path, "path");
            throw null;
        }
    }

    public AddImagePathCallback(ZengJiaPingLunActivity activity) {
        super(1);
        this.activity = activity;
    }
}
