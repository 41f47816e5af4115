/*
 * Drives a file download through the xUtils progress callbacks. onStarted builds a fixed-width
 * progress dialog and keeps it, its width and a label LayoutParams in the static DialogHolder
 * fields. onLoading updates the text, the bar and the position of the percentage label from that
 * state, and onFinished dismisses the dialog. onStarted therefore has to run before onLoading and
 * onFinished. On success the file is handed to the package installer; on error a message dialog is
 * shown.
 */
package app.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.format.Formatter;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import app.dialog.DialogHolder;
import app.dialog.MessageDialog;
import app.res.ResLayout;
import app.res.ResStyle;
import app.res.ViewIds;
import app.util.ViewUtils;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.common.util.DensityUtil;

public final class DownloadCallback implements Callback.ProgressCallback<File> {
    /**
     * Used for dialogs, size formatting, the FileProvider lookup and starting the installer.
     */
    public final Context context;

    @Override
    public void onSuccess(File file) {
        if (file == null) {
            throw null;
        }
        AppLog.logDebug(ViewUtils.newBuilderOf("down apk onSuccess ").append(file.getPath()).toString());
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setFlags(268435456);
        Uri contentUri;
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(1);
            contentUri = FileProvider.getUriForFile(this.context, this.context.getPackageName() + ".fileProvider", file);
        } else {
            contentUri = Uri.fromFile(file);
        }
        intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        // Starting only when some activity resolves the intent avoids an
        // ActivityNotFoundException.
        if (this.context.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
            this.context.startActivity(intent);
        }
    }

    public DownloadCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onWaiting() {
        AppLog.logDebug("down apk onWaiting");
    }

    @Override
    public void onStarted() {
        AppLog.logDebug("down apk onStarted");
        Context context = this.context;
        if (context == null) {
            throw null;
        }
        // The same LayoutParams object is mutated and reapplied to the percentage label on every
        // onLoading call.
        DialogHolder.layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        // Dialog width in pixels: the screen width minus 20dp. onLoading reuses it to place the
        // label.
        DialogHolder.requestCode = DensityUtil.getScreenWidth() - DensityUtil.dip2px(20.0f);
        DialogHolder.dialog = new Dialog(context, ResStyle.bantongming_background_dialog);
        Dialog dialog = DialogHolder.dialog;
        if (dialog == null) {
            throw new NullPointerException();
        }
        dialog.setContentView(ResLayout.dialog_down_jindu);
        Window window = dialog.getWindow();
        if (window == null) {
            throw new NullPointerException();
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DialogHolder.requestCode;
        Window win = dialog.getWindow();
        if (win == null) {
            throw new NullPointerException();
        }
        win.setAttributes(lp);
        // Not cancelable, so the user cannot dismiss the dialog while the download runs.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void onLoading(long total, long current, boolean bool) {
        AppLog.logDebug(ViewUtils.newBuilderOf("down apk onLoading ").append(Formatter.formatFileSize(this.context, current)).append("/").append(Formatter.formatFileSize(this.context, total)).toString());
        Context context = this.context;
        if (context == null) {
            throw null;
        }
        Dialog dialog = DialogHolder.dialog;
        if (dialog == null) {
            throw new NullPointerException();
        }
        View findViewById = dialog.findViewById(ViewIds.dialog_down_jindu_txt_biaoti);
        ((TextView) findViewById).setText("正在下载...");
        findViewById = dialog.findViewById(ViewIds.dialog_down_jindu_txt_baifenbi);
        TextView textView = (TextView) findViewById;
        textView.setText(Formatter.formatFileSize(context, current) + "/" + Formatter.formatFileSize(context, total));
        // Integer percent, so 2,500,000 of 10,000,000 bytes gives 25; total must be positive here.
        int progress = (int) ((current * 100) / total);
        findViewById = dialog.findViewById(ViewIds.dialog_down_jindu_progressbar);
        ((ProgressBar) findViewById).setProgress(progress);
        findViewById = dialog.findViewById(ViewIds.dialog_down_jindu_txt_jindu);
        ((TextView) findViewById).setText(progress + "%");
        // Move the percentage label along with the bar, kept inside the dialog width
        int xLocation = ((DialogHolder.requestCode - DensityUtil.dip2px(28.0f)) * progress) / 100;
        int xLocation1 = xLocation - DensityUtil.dip2px(20.0f);
        if (xLocation1 <= 0) {
            xLocation1 = 0;
        }
        if (xLocation1 >= DialogHolder.requestCode - DensityUtil.dip2px(64.0f)) {
            xLocation1 = DialogHolder.requestCode - DensityUtil.dip2px(64.0f);
        }
        RelativeLayout.LayoutParams layoutParams = DialogHolder.layoutParams;
        if (layoutParams == null) {
            throw new NullPointerException();
        }
        layoutParams.setMargins(xLocation1, 0, 0, 0);
        findViewById = dialog.findViewById(ViewIds.dialog_down_jindu_txt_jindu);
        ((TextView) findViewById).setLayoutParams(DialogHolder.layoutParams);
    }

    @Override
    public void onFinished() {
        AppLog.logDebug("down apk onFinished");
        Dialog dialog = DialogHolder.dialog;
        if (dialog == null) {
            throw new NullPointerException();
        }
        dialog.dismiss();
    }

    @Override
    public void onError(Throwable throwable, boolean bool) {
        if (throwable == null) {
            throw null;
        }
        AppLog.logDebug("down apk onError");
        // Passes the context and the failure message; the final mask leaves every other parameter
        // at its default.
        MessageDialog.show$default(MessageDialog.INSTANCE, this.context, null, "下载失败，稍后再试", null, null, 0.0f, 0.0f, 0, null, 0, null, 0, false, 0.0f, 0, false, 61434);
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {
        if (e == null) {
            throw null;
        }
        AppLog.logDebug("down apk onCancelled");
    }
}
