package app.modules.main.view.community.event;

import app.dialog.MessageDialog;
import app.net.api.ResponseHelper;

import com.example.beicaiyuan.view.ElleRex.HuoDongMoKuai.HuoDongXiangQingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the reply to a sign-up. A refusal is shown by parseResult's error dialog; a success shows
 * the server's message in a dialog and the screen stays open.
 */
public final class SignUpCallback extends Lambda implements Function1 {
    public final HuoDongXiangQingActivity activity;

    public SignUpCallback(HuoDongXiangQingActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object result) {
        ResponseHelper.parseResult(ResponseHelper.instance, this.activity, (String)result, false, false, 12);
        if(ResponseHelper.instance.isSuccess()) {
            MessageDialog.show(MessageDialog.INSTANCE, this.activity, null, ResponseHelper.instance.getMessage(), null, null, 0.0F, 0.0F, 0, null, 0, null, 0, false, 0.0F, 0, false, 61418);
        }
        return Unit.INSTANCE;
    }
}
