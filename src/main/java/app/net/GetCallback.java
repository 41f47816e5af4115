/*
 * Receives the outcome of a GET request started by HttpHelper.doGet and routes it to the caller's
 * functions. On success the trimmed body goes to successCallback. On failure the error is logged,
 * an HTTP failure also shows a message dialog, and then errorCallback runs. onFinished closes the
 * loading dialog before finishCallback runs. Only successCallback is called without a null check,
 * so the other three functions may be null.
 */
package app.net;

import android.content.Context;

import app.area.LoadingDialog;
import app.dialog.MessageDialog;
import app.ui.widget.AppLog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.xutils.common.Callback;
import org.xutils.ex.HttpException;

/**
 * 功能:get请求回掉设置
 */
public final class GetCallback implements Callback.CommonCallback<String> {
    public final Function1 successCallback;
    public final Context context;
    public final Function0 errorCallback;
    public final Function0 cancelCallback;
    public final Function0 finishCallback;

    public GetCallback(Function1 successCallback, Context context, Function0 errorCallback, Function0 cancelCallback,
            Function0 finishCallback) {
        this.successCallback = successCallback;
        this.context = context;
        this.errorCallback = errorCallback;
        this.cancelCallback = cancelCallback;
        this.finishCallback = finishCallback;
    }

    @Override //成功回调
    public void onSuccess(String result) {
        // A null body fails here with NullPointerException, before any logging or call to
        // successCallback.
        if (result == null) {
            throw new NullPointerException();
        }
        AppLog.logInfo(result);//没问题之后打印
        // Trimming removes surrounding whitespace, so a body of " {"a":1}\n" reaches the callback
        // as {"a":1}.
        successCallback.invoke(StringsKt.trim(result).toString());
    }

    @Override //取消回调
    public void onCancelled(Callback.CancelledException cex) {
        if (cancelCallback != null) {
            cancelCallback.invoke();
        }
    }

    @Override //错误回调
    public void onError(Throwable ex, boolean isOnCallback) {
        if (ex instanceof HttpException) {//网络错误
            AppLog.logError("网络错误：\nresponseCode = " + ((HttpException) ex).getCode() +
                    "\nresponseMsg = " + ex.getMessage() +
                    "\nerrorResult = " + ((HttpException) ex).getResult()
            );
            // Only HTTP failures show a visible dialog; other errors are written to the log only.
            MessageDialog.show(MessageDialog.INSTANCE, context, null, "网络错误", null, null, 0.0F, 0.0F, 0, null, 0, null,
                    0, false, 0.0F, 0, false, 61434);
        } else {//其他错误
            String message = ex != null ? ex.getMessage() : null;
            AppLog.logError("其他错误：\n" + message);
        }
        // errorCallback runs after logging for both kinds of failure.
        if (errorCallback != null) {
            errorCallback.invoke();
        }
    }

    @Override //完成回调
    public void onFinished() {
        LoadingDialog.INSTANCE.dismiss();
        if (finishCallback != null) {
            finishCallback.invoke();
        }
    }

}
