/*
 * On a click, offers two share targets in a list dialog and passes the choice to
 * InviteShareSender, but only once the invite URL has been loaded.
 */
package app.invite.ui;

import android.view.View;

import com.example.beicaiyuan.view.ShouYe.YaoQingYouLi.YaoQingYouLiActivity;

import app.dialog2.ListDialog;
import kotlin.text.StringsKt;

import org.xutils.common.util.DensityUtil;

public final class InviteShareClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
            // isBlank also catches text that is only whitespace. shareText is filled by
            // InviteRecordParser, so a click before that response does nothing.
            if(StringsKt.isBlank(activity.shareText))
                return;
            ListDialog.INSTANCE.addItem("分享给好友");
            ListDialog.INSTANCE.addItem("分享到朋友圈");
            // The dialog is two thirds of the screen wide, for example 720 px on a 1080 px screen.
            // Mask 56 (binary 111000) defaults the 0, 0 and null arguments.
            ListDialog.show(ListDialog.INSTANCE, activity, new InviteShareSender(this),2* DensityUtil.getScreenWidth()/3, 0,0,  null, 56);
    }

    public InviteShareClickListener(YaoQingYouLiActivity activity) {
        super();
        this.activity=activity;
    }

    public final YaoQingYouLiActivity activity;
}
