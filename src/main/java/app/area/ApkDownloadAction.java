/*
 * Downloads an APK described by a version JSON object. invoke reads the download URL from
 * "appPath" and asks xUtils to GET it into a timestamped file under the app's external "apk"
 * directory. Progress and completion go to DownloadCallback. VersionCheck creates it and passes
 * itself as host, which supplies the activity.
 */
package app.area;

import android.content.Context;

import java.io.File;

import app.net.JsonHelper;
import app.ui.widget.DownloadCallback;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

/**
 * Apk下载
 */
public final class ApkDownloadAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
{
    public ApkDownloadAction(@NotNull VersionCheck _host, @NotNull JSONObject _versionInfo)
    {
        super(0);
        host = _host;
        versionInfo = _versionInfo;
    }

    @NotNull
    public final VersionCheck host;

    /**
     * 版本信息
     */
    @NotNull
    public final JSONObject   versionInfo;

    @Override
    public Object invoke()
    {
        Context activity = host.activity;
        String strDownUrl = JsonHelper.instance.getString(versionInfo, "appPath");

        RequestParams request = new RequestParams(strDownUrl, null, null, null);

        File externalFilesDir = activity.getExternalFilesDir("apk");
        // The file name is the current epoch milliseconds plus ".apk", e.g.
        // <dir>/1234567890123.apk, so each download gets its own name.
        request.setSaveFilePath(externalFilesDir.getPath() + "/" + System.currentTimeMillis() + ".apk");

        request.addHeader("Accept-Encoding", " identity");

        org.xutils.x.http().get(request, new DownloadCallback(activity));

        return kotlin.Unit.INSTANCE;
    }
}
