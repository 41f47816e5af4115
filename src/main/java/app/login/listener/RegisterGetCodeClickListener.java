/*
 * Requests a verification code on the registration screen. A blank phone field only shows a toast.
 * Otherwise, a new CountdownTask on the code field's text view is stored in the activity and
 * started. The phone number is then sent through ApiClient, with ShowResultDelayed for the result
 * and RetryIfPending wrapping the same countdown task.
 */
package app.login.listener;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.beicaiyuan.R;
import com.example.beicaiyuan.Tools.MyLayoutEditText;
import com.example.beicaiyuan.view.WoDe.DengLuZhuCe.ZhuCeActivity;

import app.ids.ViewIds;
import app.net.api.ApiClient;
import app.area.RetryIfPending;
import app.area.ShowResultDelayed;
import app.ui.widget.CountdownTask;
import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterGetCodeClickListener implements View.OnClickListener {

    public RegisterGetCodeClickListener(ZhuCeActivity activity) {
        this.activity = activity;
    }

    public final ZhuCeActivity activity;

    @Override
    public final void onClick(View view) {
        Editable edit = ((MyLayoutEditText) activity.findCachedView(
                ViewIds.actZhuCeMyLayoutEditTextZhangHu)).getEdtNeiRong().getText();
        Intrinsics.checkExpressionValueIsNotNull(edit, "actZhuCeMyLayoutEditTextZhangHu.edtNeiRong.text");
        // Returning here starts no new countdown and sends no request.
        if (kotlin.text.StringsKt.isBlank(edit)) {
            Toast.makeText(activity, R.string.qingShuRuShouJiHaoMa, Toast.LENGTH_SHORT).show();
            return;
        }
        // The task is stored on the activity first so that the same instance can be read back and
        // handed to RetryIfPending.
        activity.setCountdownTask(new CountdownTask<TextView>(((MyLayoutEditText)
                activity.findCachedView(ViewIds.actZhuCeMyLayoutEditTextYanZhengMa)).getTvNeiRong(), 0L, 2));
        CountdownTask<TextView> countdownTask = activity.getCountdownTask();
        if (countdownTask != null) {
            countdownTask.start();
        }
        String phone = ViewUtils.getText((MyLayoutEditText)
                activity.findCachedView(ViewIds.actZhuCeMyLayoutEditTextZhangHu));
        CountdownTask<TextView> pendingTask = activity.getCountdownTask();
        // If the activity hands back null, throwNpe throws and no request is sent.
        if (pendingTask == null) {
            Intrinsics.throwNpe();
        }
        ApiClient.INSTANCE.getVerificationCode(activity, phone, 0,
                new ShowResultDelayed(activity), new RetryIfPending(pendingTask));
    }
}
