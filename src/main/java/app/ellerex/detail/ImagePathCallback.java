/*
 * Handles a picked image path for ElleRexPingLunActivity: hides the hint text, records the path as
 * the activity's pictureUrl and shows the image in the preview view.
 */
package app.ellerex.detail;

import android.widget.ImageView;
import android.widget.TextView;

import app.ids.ViewIds;
import app.ui.widget.ImageLoader;
import com.example.beicaiyuan.view.ElleRex.ElleRexPingLunActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImagePathCallback extends Lambda implements Function1 {
  public final ElleRexPingLunActivity activity;

  public ImagePathCallback(ElleRexPingLunActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public Object invoke(Object obj) {
    String localPath = (String)obj;
    // A null path stops here with an exception, so this callback never sets pictureUrl to null.
    if (localPath == null) {
      Intrinsics.checkNotNullParameter(localPath, "path");
      throw null;
    }
    TextView textView = (TextView)activity.findCachedView(ViewIds.actElleRexPingLunTvXuanZeTuPian);
    Intrinsics.checkNotNullExpressionValue(textView, "actElleRexPingLunTvXuanZeTuPian");
    // 8 is View.GONE, so the hint text also gives up its space in the layout.
    textView.setVisibility(8);
    // The path must be stored first, because the load below reads it back from
    // activity.pictureUrl.
    activity.pictureUrl = localPath;
    ImageLoader imgLoader = ImageLoader.instance;
    ImageView imgView = (ImageView)activity.findCachedView(ViewIds.actElleRexPingLunImgTuPian);
    Intrinsics.checkNotNullExpressionValue(imgView, "actElleRexPingLunImgTuPian");
    ImageLoader.loadImage(imgLoader, imgView, activity.pictureUrl, 0, 0, 12);
    return Unit.INSTANCE;
  }
}
