/*
 * Shows one shared loading dialog, held in the static dialog field, and can later turn it into a
 * result view. show() builds a fresh dialog with the progress bar visible and the icon hidden.
 * showResult() then swaps the progress bar for a success or error icon, replaces the text and
 * schedules the callback. While a result is on screen canDismiss is false, so dismiss() does
 * nothing until the next show() resets it.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.res.Drawables;
import app.res.ResLayout;
import app.res.ResStyle;
import app.res.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.xutils.x;

public final class AppState {
    /**
     * Null until show() first runs; showResult() reads it without a check, so show() must come
     * first.
     */
    public static Dialog dialog;
    public static final AppState INSTANCE = new AppState();
    /**
     * showResult() sets it to false and show() sets it to true; dismiss() closes the dialog only
     * while it is true.
     */
    public static boolean canDismiss = true;

    /**
     * @param bShiBai     是否成功。false => 失败
     * @param biaoTi      显示的标题
     * @param yanChiMiao  至少显示的延迟时间。
     * @param callback    回调函数
     */
    public final void showResult(boolean bShiBai, String biaoTi, long yanChiMiao, Function1<? super Boolean, Unit> callback) {
        if(biaoTi==null){
            throw new NullPointerException("title");
        }
        // Locks dismiss() so the result stays on screen; only a later show() releases the lock.
        canDismiss = false;
        {
            ProgressBar progressBar= dialog.findViewById(ViewIds.dialogJiaZaiProgressBar);
            progressBar.setVisibility(View.GONE);
        }
        {
            ImageView imageView = dialog.findViewById(ViewIds.dialogJiaZaiImgTuBiao);
            imageView.setVisibility(View.VISIBLE);
            // A true flag selects Drawables.dialog_correct and a false flag selects
            // Drawables.dialog_error.
            imageView.setImageResource(bShiBai ? Drawables.dialog_correct : Drawables.dialog_error);
        }
        {
            TextView textView=dialog.findViewById(ViewIds.dialogJiaZaiTvTiShi);
            textView.setText(biaoTi);
        }
        // The callback and the same flag are wrapped in a DelayedCallbackRunnable, which the
        // xUtils task controller posts with a delay of yanChiMiao.
        x.Ext.taskController.postDelayed(new DelayedCallbackRunnable(callback, bShiBai), yanChiMiao);
    }

    /**
     * @param context 上下文
     * @param biaoTi  提示信息
     */
    public final void show(Context context, String biaoTi,  boolean bFouQueDingShiXiaoShi) {
        if(context==null){
            throw new NullPointerException("context");
        }
        if(biaoTi==null){
            throw new NullPointerException("title");
        }
        // Reset before dismiss() so that a dialog locked by showResult() is still closed before it
        // is replaced.
        canDismiss = true;
        dismiss();
        dialog = new Dialog(context, ResStyle.bantongming_background_dialog);
        {
            Dialog dialog = AppState.dialog;
            dialog.setContentView(ResLayout.dialog_jiazai);//设置布局
            dialog.setCancelable(false);
            dialog.getWindow().setWindowAnimations(ResStyle.dialog_center_animation);

            // The dismiss listener is the only place bFouQueDingShiXiaoShi is used here.
            dialog.setOnDismissListener(new DialogDismissListener(bFouQueDingShiXiaoShi));
            dialog.setOnKeyListener(BackKeyListener.instance);
        }

        {
            {
                View view = dialog.findViewById(ViewIds.dialogJiaZaiProgressBar);
                ProgressBar p = (ProgressBar) view;
                p.setVisibility(View.VISIBLE);
            }
            {
                View view = dialog.findViewById(ViewIds.dialogJiaZaiImgTuBiao);
                ImageView imageView = (ImageView) view;
                imageView.setVisibility(View.GONE);
            }
            {
                View view = dialog.findViewById(ViewIds.dialogJiaZaiTvTiShi);
                TextView textView = (TextView) view;
                textView.setText(biaoTi);
            }
        }
        dialog.show();
    }

    // defaults 的第 3 位为 1 时，bFouQueDingShiXiaoShi 取默认值 true
    public static void showDefault(AppState appState, Context context, String biaoTi, boolean bFouQueDingShiXiaoShi, int defaults) {
        // Bit value 4 forces true whatever was passed: defaults 4 or 5 gives true, while defaults
        // 0 or 3 passes bFouQueDingShiXiaoShi through.
        appState.show(context, biaoTi, (defaults & 4) != 0 ? true : bFouQueDingShiXiaoShi);
    }

    public final void dismiss() {
        if (canDismiss) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
