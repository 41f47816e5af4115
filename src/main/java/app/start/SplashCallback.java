/*
 * Picks where the start screen goes next. It reads the "shared_skip_yindao" flag that
 * GuideFinishCallback writes, launches MainActivity when it is true, and launches YinDaoActivity
 * when it is false or was never stored. It finishes the start activity in either case.
 */
package app.start;

import app.ui.widget.PrefsHelper;
import app.model.SpKeys;

import com.example.beicaiyuan.view.MainActivity;
import com.example.beicaiyuan.view.Start.QiDongActivity;
import com.example.beicaiyuan.view.Start.YinDaoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashCallback extends Lambda implements Function0 {
    public final QiDongActivity activity;

    public SplashCallback(QiDongActivity qiDongActivity) {
        super(0);
        this.activity = qiDongActivity;
    }

    // Opens the main screen once the guide was seen, otherwise the guide
    @Override
    public Object invoke() {
        PrefsHelper prefsHelper = PrefsHelper.instance;
        SpKeys.keySkipGuide();
        // The false argument is what is used when the flag was never written, so a first run goes
        // to the guide.
        if (PrefsHelper.getBooleanDefault$default(prefsHelper, "shared_skip_yindao", false, 2)) {
            MainActivity.launch(this.activity, 0);
        } else {
            YinDaoActivity.launch(this.activity);
        }
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
