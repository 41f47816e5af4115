package app.modules.main.view.community.event;

import android.view.View;

import com.example.beicaiyuan.view.ElleRex.HuoDongMoKuai.HuoDongXiangQingActivity;

/**
 * 报名: sends the name and phone as typed; the server checks them.
 */
public final class SignUpClickListener implements View.OnClickListener {
    public final HuoDongXiangQingActivity activity;

    public SignUpClickListener(HuoDongXiangQingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.submit();
    }
}
