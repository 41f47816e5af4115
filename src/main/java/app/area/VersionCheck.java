/*
 * Handles the version-check reply. It parses the reply through ResponseHelper and reads the remote
 * version number. When that number is newer than the built-in 74, it shows a message dialog whose
 * action is an ApkDownloadAction for that version object. ApkDownloadAction also reads the
 * activity field through its host reference.
 */
package app.area;

import android.app.Activity;

import app.dialog.MessageDialog;
import app.net.JsonHelper;
import app.net.api.ResponseHelper;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * 检测应用版本
 */
public final class VersionCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1
{
    public VersionCheck(@NotNull Activity _activity, boolean _forced)
    {
        super(1);
        activity = _activity;
        forced = _forced;
    }

    @NotNull
    public final Activity activity;

    public final boolean forced;

    /**
     * 检测版本
     */
    @Override
    public Object invoke(Object resultObj)
    {
        String resultStr = (String) resultObj;

        // Mask 8 forces finishOnSuccess to false but keeps the passed showErrorDialog, so forced
        // decides whether a failed check shows an error dialog.
        JSONObject root_obj = ResponseHelper.parseResult(ResponseHelper.instance, activity, resultStr, forced, false, 8);

        if (ResponseHelper.instance.isSuccess())
        {
            JSONObject version_obj = JsonHelper.instance.getJsonObject(root_obj, "version");
            int version = JsonHelper.getInt(JsonHelper.instance, version_obj, "version", 0, 4);

            // 当前应用版本号为74
            if (74 < version)
            {
                MessageDialog.show(
                        MessageDialog.INSTANCE,
                        activity,
                        null,
                        ResponseHelper.instance.getMessage(),
                        null,
                        new ApkDownloadAction(this, version_obj),
                        0.0f, 0.0f,
                        0,
                        null,
                        0, null, 0,
                        false,
                        0.0f, 0,
                        false, 65514);
            }

        }

        return kotlin.Unit.INSTANCE;
    }
}
