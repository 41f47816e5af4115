/*
 * Parses a server reply string as JSON, stores its code, success flag and message in static
 * fields, and can show an error dialog on failure. The static overloads turn a bit mask into
 * default flag values and then call the instance parseResult. The state is static and shared, so
 * callers read isSuccess, getMessage or getCode right after parsing, because the next parse from
 * anywhere overwrites it.
 */
package app.net.api;

import android.app.Activity;

import app.dialog.MessageDialog;
import app.net.JsonHelper;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 返回结果解析
 */
public final class ResponseHelper
{
    /**
     * 实例
     */
    @NotNull public static final ResponseHelper instance = new ResponseHelper();
    /**
     * A second name for the same object; both names read the same static state.
     */
    @NotNull public static final ResponseHelper INSTANCE = instance;

    /**
     * 解析返回结果(按标记使用默认参数)
     *
     * @param   _helper 实例
     * @param   _activity 当前activity
     * @param   _resultStr 结果字符串
     * @param   _showErrorDialog 是否显示错误对话框(标记4时为true)
     * @param   _finishOnSuccess 指定/showDialog=true是否结束当前窗口(标记8时为false)
     * @param   _mask 默认参数标记
     */
    @NotNull
    public static JSONObject parseResult(
                        @NotNull ResponseHelper _helper,
                        @NotNull Activity _activity,
                        @NotNull String _resultStr,
                        boolean _showErrorDialog,
                        boolean _finishOnSuccess,
                        int _mask)
    {
        // Bit 4 forces showErrorDialog to true and bit 8 forces finishOnSuccess to false; e.g.
        // mask 12 gives true and false, while mask 8 keeps the passed showErrorDialog.
        return _helper.parseResult(
                _activity,
                _resultStr,
                (_mask & 4) != 0 ? true : _showErrorDialog,
                (_mask & 8) != 0 ? false : _finishOnSuccess);
    }

    /**
     * 同 parseResult(_helper, ...) (调用方使用的其他名称)
     */
    @NotNull
    public static JSONObject parseResult$default(@NotNull ResponseHelper _helper, @NotNull Activity _activity, @NotNull String _resultStr, boolean _showErrorDialog, boolean _finishOnSuccess, int _mask)
    {
        return parseResult(_helper, _activity, _resultStr, _showErrorDialog, _finishOnSuccess, _mask);
    }

    /**
     * Another name for the mask-resolving parseResult, with the same behaviour.
     */
    @NotNull
    public static JSONObject parseResultWithDefaults(@NotNull ResponseHelper _helper, @NotNull Activity _activity, @NotNull String _resultStr, boolean _showErrorDialog, boolean _finishOnSuccess, int _mask)
    {
        return parseResult(_helper, _activity, _resultStr, _showErrorDialog, _finishOnSuccess, _mask);
    }

    @NotNull
    public static JSONObject getResultData$default(@NotNull ResponseHelper _helper, @NotNull Activity _activity, @NotNull String _resultStr, boolean _showErrorDialog, boolean _finishOnSuccess, int _mask)
    {
        return parseResult(_helper, _activity, _resultStr, _showErrorDialog, _finishOnSuccess, _mask);
    }

    /**
     * 解析返回结果(默认参数:显示错误对话框,不结束当前窗口)
     */
    @NotNull
    public final JSONObject parseResult(@NotNull Activity _context, @NotNull String _resultStr)
    {
        return parseResult(_context, _resultStr, true, false);
    }

    /**
     * 是否成功
     */
    public static boolean success  = false;

    /**
     * 返回描述
     */
    @NotNull public static String    message = "";   public final String getMessage(){ return message; }

    /**
     * 返回代码
     */
    public static int       code    = -1000;    public final int    getCode(){ return code; }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 是否成功
     */
    public final boolean isSuccess()
    {
        // Reflects only the most recent parseResult call from any caller, and is false before the
        // first parse.
        return success;
    }

    /**
     * 是否成功(同 isSuccess)
     */
    public final boolean isRequestSuccess()
    {
        return isSuccess();
    }

    /**
     * 解析返回结果
     *
     * @param   _context 当前上下文
     * @param   _resultStr 结果字符串
     * @param   _showErrorDialog 是否显示错误对话框
     * @param   _finishOnSuccess 指定/showDialog=true是否结束当前窗口
     */
    @NotNull
    public final JSONObject parseResult(
            @NotNull  Activity _context,
            @NotNull  String   _resultStr,
            boolean _showErrorDialog,
            boolean _finishOnSuccess)
    {
        JSONObject root_obj = null;

        try
        {
            // Surrounding whitespace is trimmed first, so a reply with a trailing newline still
            // parses.
            String removeAbsStr = StringsKt.trim(_resultStr).toString();
            root_obj = new JSONObject(removeAbsStr);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            // The fixed JSON-error dialog appears only when errors are to be shown.
            if (_showErrorDialog)
            MessageDialog.show(
                    MessageDialog.INSTANCE,
                    _context,
                    null,
                    "返回Json异常",
                    null,
                    null,
                    0.0f, 0.0f,
                    0,
                    null,
                    0, null, 0,
                    false,
                    0.0f, 0,
                    false, 65530);

            // An empty object lets the reads below run without a parse error, and clearing the
            // flag stops a second error dialog from opening over the JSON-error one.
            root_obj = new JSONObject();
            _showErrorDialog = false;
        }

        // Only code 1 counts as success; e.g. code 0 or -1 leaves success false and, when dialogs
        // are on, shows msg.
        code   = JsonHelper.getInt(JsonHelper.instance, root_obj, "code", 0, 4);
        success = (JsonHelper.getInt(JsonHelper.instance, root_obj, "code", 0, 4) == 1);
        message = JsonHelper.instance.getString(root_obj, "msg");

        // 显示结果
        if (!success && _showErrorDialog)
        {
            // The dialog's action finishes the activity only when _finishOnSuccess is true,
            // through FinishActivityAction.
            MessageDialog.show(
                    MessageDialog.INSTANCE,
                    _context,
                    null,
                    message,
                    null,
                    new FinishActivityAction(_finishOnSuccess, _context),
                    0.0f, 0.0f,
                    0,
                    null,
                    0, null, 0,
                    false,
                    0.0f, 0,
                    false, 61418);
        }

        // Never null: when parsing fails, the caller gets the empty object.
        return root_obj;
    }

}
