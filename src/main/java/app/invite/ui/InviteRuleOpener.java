/*
 * When invoked, opens the invite rules screen with the invite activity as the starting context and
 * returns Unit.
 */
package app.invite.ui;

import com.example.beicaiyuan.view.ShouYe.YaoQingYouLi.YaoQingYouLiActivity;
import com.example.beicaiyuan.view.ShouYe.YaoQingYouLi.YaoQingYouLiGuiZeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InviteRuleOpener extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        YaoQingYouLiGuiZeActivity.launcher.start(this.activity, null, 0);
        return Unit.INSTANCE;
    }

    public InviteRuleOpener(YaoQingYouLiActivity activity) {
        super(0);
        this.activity=activity;
    }

    /**
     * This activity is the only state held, and it is used only as the launch context.
     */
    public final YaoQingYouLiActivity activity;
}
