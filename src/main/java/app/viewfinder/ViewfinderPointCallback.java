/*
 * ZXing result-point callback that forwards each possible result point reported during decoding to
 * the given ViewfinderView through addPossibleResultPoint.
 */
package app.viewfinder;

import com.example.mylibrary.ErWeiMa.view.ViewfinderView;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

public final class ViewfinderPointCallback implements ResultPointCallback {
    public final ViewfinderView viewfinderView;

    public ViewfinderPointCallback(ViewfinderView viewfinderView) {
        this.viewfinderView = viewfinderView;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
        viewfinderView.addPossibleResultPoint(point);
    }
}
