package app.main.lib.base.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.area.LoadingDialog;
import app.dialog.DelayedCallbackRunnable;
import app.res.Drawables;
import app.res.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.xutils.x;

/**
 * Shows a result in the loading dialog that LoadingDialog.show opened, in place of its spinner.
 */
public final class TipDialog {
    public static final TipDialog INSTANCE = new TipDialog();

    /**
     * @param bShiBai     是否成功。false => 失败
     * @param biaoTi      显示的标题
     * @param yanChiMiao  至少显示的延迟时间。
     * @param callback    回调函数
     */
    public final void showResult(boolean bShiBai, String biaoTi, long yanChiMiao, Function1<? super Boolean, Unit> callback) {
        if (biaoTi == null) {
            throw new NullPointerException("title");
        }
        // Keeps the result on screen: LoadingDialog.dismiss() does nothing until
        // DelayedCallbackRunnable sets dismissable back to true. Requires an earlier
        // LoadingDialog.show(), because its dialog is used without a null check.
        LoadingDialog.dismissable = false;
        Dialog dialog = LoadingDialog.dialog;
        {
            ProgressBar progressBar = dialog.findViewById(ViewIds.dialogJiaZaiProgressBar);
            progressBar.setVisibility(View.GONE);
        }
        {
            ImageView imageView = dialog.findViewById(ViewIds.dialogJiaZaiImgTuBiao);
            imageView.setVisibility(View.VISIBLE);
            // A true flag shows the correct icon and a false flag shows the error icon.
            imageView.setImageResource(bShiBai ? Drawables.dialog_correct : Drawables.dialog_error);
        }
        {
            TextView textView = dialog.findViewById(ViewIds.dialogJiaZaiTvTiShi);
            textView.setText(biaoTi);
        }
        // After yanChiMiao the dialog closes and the callback receives bShiBai.
        x.Ext.taskController.postDelayed(new DelayedCallbackRunnable(callback, bShiBai), yanChiMiao);
    }
}
