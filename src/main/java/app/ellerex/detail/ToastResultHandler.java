/*
 * Handles a response string for the detail activity. The string is parsed through ResponseHelper,
 * and on success the helper's message is shown as a short toast; the parsed JSON itself is not
 * used.
 */
package app.ellerex.detail;

import android.widget.Toast;

import com.example.beicaiyuan.view.ElleRex.ElleRexZhuanQuXiangQingActivity;

import app.net.api.ResponseHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 通用结果处理器：解析 JSON 后若成功则以 Toast 显示返回的消息
 */
public final class ToastResultHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ElleRexZhuanQuXiangQingActivity activity;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Object obj) {
        String resultStr = (String) obj;
        Intrinsics.checkParameterIsNotNull(resultStr, "resultStr");
        // The return value is discarded; only the outcome and message left on
        // ResponseHelper.instance matter here.
        ResponseHelper.parseResult(ResponseHelper.instance, activity, resultStr, false, false, 12);
        if (ResponseHelper.instance.isSuccess()) {
            ElleRexZhuanQuXiangQingActivity elleRexZhuanQuXiangQingActivity = activity;
            String message = ResponseHelper.instance.getMessage();
            Intrinsics.checkParameterIsNotNull(elleRexZhuanQuXiangQingActivity, "context");
            // A success that carries no message makes this check throw instead of showing an empty
            // toast.
            Intrinsics.checkParameterIsNotNull(message, "content");
            // 0 is the value of Toast.LENGTH_SHORT.
            Toast.makeText(elleRexZhuanQuXiangQingActivity, message, 0).show();
        }
        return Unit.INSTANCE;
    }

    public ToastResultHandler(ElleRexZhuanQuXiangQingActivity activity) {
        super(1);
        this.activity = activity;
    }
}
