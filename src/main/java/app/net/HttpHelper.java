package app.net;

import android.content.Context;

import app.ui.widget.AppLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * description:网络请求工具
 * GET请求:地址+参数
 * POST请求:地址+RequestParams
 */
public final class HttpHelper {

    /**
     * Holds only the most recently started request. cancel acts on that one alone.
     */
    public static Callback.Cancelable task;
    public static boolean multipart;
    public static final HttpHelper INSTANCE = new HttpHelper();
    public static final HttpHelper instance = INSTANCE;
    /**
     * The most recently built request. Each request gets a new RequestParams object, so a request
     * that is still pending keeps its own url, fields and files.
     */
    public static RequestParams params = new RequestParams(null, null, null, null);
    //超时时间
    public static final int TIME_OUT = 1000 * 60;
    public static String defaultFileName = "";
    public static boolean defaultPost = true;

    static {
        // Starts at 60000 ms, but initParams overwrites both timeouts on every request.
        params.setConnectTimeout(TIME_OUT);
        params.setReadTimeout(TIME_OUT);
    }

    /**
     * 通过Form表单的方式请求
     *
     * @param url        请求地址
     * @param multipart  是否以multipart方式提交
     * @param timeOut    超时时间
     * @param isPost     是否Post请求
     * @param fileParams 文件参数名称
     * @param fileList   文件地址集合
     * @param formList   Form表单集合
     * @param successFun 成功回调
     * @param errorFun   错误回调
     * @param cancelFun  取消回调
     * @param finishFun  完成回调
     */
    public final void requestForm(Context context, HashMap<String, String> formList,
            Function1<? super String, Unit> successFun, Function0<Unit> errorFun, Function0<Unit> cancelFun,
            Function0<Unit> finishFun, String url, int timeOut, boolean isPost, String fileParams,
            ArrayList<String> fileList, boolean multipart) {
        RequestParams params = HttpHelper.params = new RequestParams(null, null, null, null);
        INSTANCE.initParams(params, url, timeOut, multipart);
        if (formList != null) {
            for (Map.Entry<String, String> entry : formList.entrySet()) {
                params.addBodyParameter(entry.getKey(), entry.getValue());
            }
        }
        if (fileList != null) {
            for (String file : fileList) {
                // Every file goes under the same field name fileParams, so several files share one
                // name.
                params.addBodyParameter(fileParams, new File(file));
            }
        }
        AppLog.logInfo(HttpHelper.params.toString());
        if (isPost)
            doPost(context, successFun, errorFun, cancelFun, finishFun);
        else doGet(context, successFun, errorFun, cancelFun, finishFun);
    }

    /**
     * 通过body的方式请求
     *
     * @param url        请求地址
     * @param body       text
     * @param multipart  是否以multipart方式提交
     * @param timeOut    超时时间
     * @param isPost     是否Post请求
     * @param fileParams 文件参数名称
     * @param fileList   文件地址集合
     * @param successFun 成功回调
     * @param errorFun   错误回调
     * @param cancelFun  取消回调
     * @param finishFun  完成回调
     */
    public final void requestBody(Context context, String body, Function1<? super String, Unit> successFun,
            Function0<Unit> errorFun, Function0<Unit> cancelFun, Function0<Unit> finishFun, String url, int timeOut,
            boolean isPost, String fileParams, ArrayList<String> fileList, boolean multipart) {
        RequestParams params = HttpHelper.params = new RequestParams(null, null, null, null);
        INSTANCE.initParams(params, url, timeOut, multipart);
        if (body != null) {
            // Sent as the raw request body rather than as a named field.
            params.setBodyContent(body);
        }
        if (fileList != null) {
            for (String file : fileList) {
                params.addBodyParameter(fileParams, new File(file));
            }
        }
        AppLog.logInfo(HttpHelper.params.toString());
        if (isPost)
            doPost(context, successFun, errorFun, cancelFun, finishFun);
        else doGet(context, successFun, errorFun, cancelFun, finishFun);
    }

    /**
     * 通过Json的方式请求
     *
     * @param url        请求地址
     * @param multipart  是否以multipart方式提交
     * @param timeOut    超时时间
     * @param isPost     是否Post请求
     * @param bodyName   body参数名称
     * @param fileParams 文件参数名称
     * @param fileList   文件地址集合
     * @param jsonObject JSONObject
     * @param successFun 成功回调
     * @param errorFun   错误回调
     * @param cancelFun  取消回调
     * @param finishFun  完成回调
     */
    public final void requestJson(Context context, JSONObject jsonObject, Function1<? super String, Unit> successFun,
            Function0<Unit> errorFun, Function0<Unit> cancelFun, Function0<Unit> finishFun, String url, int timeOut,
            boolean isPost, String bodyName, String fileParams, ArrayList<String> fileList, boolean multipart) {
        RequestParams params = HttpHelper.params = new RequestParams(null, null, null, null);
        INSTANCE.initParams(params, url, timeOut, multipart);
        if (jsonObject != null) {
            // The JSON is sent as text in a single field named bodyName, not as the raw body.
            params.addBodyParameter(bodyName, jsonObject.toString());
        }
        if (fileList != null) {
            for (String file : fileList) {
                params.addBodyParameter(fileParams, new File(file));
            }
        }
        AppLog.logInfo(HttpHelper.params.toString());
        if (isPost)
            doPost(context, successFun, errorFun, cancelFun, finishFun);
        else doGet(context, successFun, errorFun, cancelFun, finishFun);
    }

    // mask 中的位标记哪些参数使用默认值
    public static void requestBody(HttpHelper helper, Context context, String body, Function1 successFun,
            Function0 errorFun, Function0 cancelFun, Function0 finishFun, String url, int timeOut, boolean isPost,
            String fileParams, ArrayList fileList, boolean multipart, int mask) {
        // Bit 2 drops body. Bits 8, 0x10 and 0x20 drop the error, cancel and finish callbacks.
        // 0x40 uses defaultFileName as url, 0x80 uses TIME_OUT, 0x100 uses defaultPost, 0x200 uses
        // "image", 0x400 drops files, and 0x800 uses the static multipart. Bits 1 and 4 are
        // ignored, so context and successFun must always be passed. For example, mask 0xC0 sets
        // the default url and 60000 ms.
        helper.requestBody(context, (mask & 2) != 0 ? null : body, successFun, (mask & 8) != 0 ? null : errorFun,
                (mask & 0x10) != 0 ? null : cancelFun, (mask & 0x20) != 0 ? null : finishFun,
                (mask & 0x40) != 0 ? defaultFileName : url, (mask & 0x80) != 0 ? TIME_OUT : timeOut,
                (mask & 0x100) != 0 ? defaultPost : isPost, (mask & 0x200) != 0 ? "image" : fileParams,
                (mask & 0x400) != 0 ? null : fileList, (mask & 0x800) != 0 ? HttpHelper.multipart : multipart);
    }

    // mask 中的位标记哪些参数使用默认值
    public static void requestForm(HttpHelper helper, Context context, HashMap formList, Function1 successFun,
            Function0 errorFun, Function0 cancelFun, Function0 finishFun, String url, int timeOut, boolean isPost,
            String fileParams, ArrayList fileList, boolean multipart, int mask) {
        // Uses the same bit layout as requestBody, with bit 2 dropping formList instead of body.
        helper.requestForm(context, (mask & 2) != 0 ? null : formList, successFun, (mask & 8) != 0 ? null : errorFun,
                (mask & 0x10) != 0 ? null : cancelFun, (mask & 0x20) != 0 ? null : finishFun,
                (mask & 0x40) != 0 ? defaultFileName : url, (mask & 0x80) != 0 ? TIME_OUT : timeOut,
                (mask & 0x100) != 0 ? defaultPost : isPost, (mask & 0x200) != 0 ? "image" : fileParams,
                (mask & 0x400) != 0 ? null : fileList, (mask & 0x800) != 0 ? HttpHelper.multipart : multipart);
    }

    //取消
    public final void cancel() {
        // Does nothing until a request has been started, because task stays null until doGet or
        // doPost runs.
        if (task != null && !task.isCancelled()) task.cancel();
    }

    public final void doGet(Context context, Function1<? super String, Unit> successFun, Function0<Unit> errorFun,
            Function0<Unit> cancelFun, Function0<Unit> finishFun) {
        // Replaces task with this request, so cancel now targets it.
        task = x.http().get(params, new GetCallback(successFun, context, errorFun, cancelFun, finishFun));
    }

    public final void initParams(RequestParams params, String url, int timeOut, boolean multipart) {
        params.clearParams();//清除所有参数
        params.setUri(url);//设置地址
        // timeOut is in milliseconds and applies to both connecting and reading.
        params.setConnectTimeout(timeOut);//超时时间
        params.setReadTimeout(timeOut);//超时时间
        params.setMultipart(multipart);//是否以multipart方式提交
    }

    public final void doPost(Context context, Function1<? super String, Unit> successFun, Function0<Unit> errorFun,
            Function0<Unit> cancelFun, Function0<Unit> finishFun) {
        // Replaces task with this request, so cancel now targets it.
        task = x.http().post(params, new PostCallback(successFun, context, errorFun, cancelFun, finishFun));
    }
}
