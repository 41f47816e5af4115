/*
 * Opens the comment screen for the current section by calling the comment activity's launcher with
 * this activity as context.
 */
package app.ellerex.detail;

import com.example.beicaiyuan.view.ElleRex.ElleRexPingLunActivity;
import com.example.beicaiyuan.view.ElleRex.ElleRexZhuanQuActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 打开评论页并传入当前专区 ID
 */
public final class OpenCommentAction extends Lambda implements Function0 {
    public final ElleRexZhuanQuActivity activity;

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        ElleRexPingLunActivity.ElleRexPingLunLauncher launcher = ElleRexPingLunActivity.launcher;
        ElleRexZhuanQuActivity elleRexZhuanQuActivity = activity;
        // zhuanQuId is read at the moment of the call, not at construction, so a later change on
        // the activity is picked up; the second argument is passed as null.
        ElleRexPingLunActivity.ElleRexPingLunLauncher.launch$default(launcher, elleRexZhuanQuActivity, null, elleRexZhuanQuActivity.zhuanQuId, 0, 10);
        return Unit.INSTANCE;
    }

    public OpenCommentAction(ElleRexZhuanQuActivity activity) {
        super(0);
        this.activity = activity;
    }
}
