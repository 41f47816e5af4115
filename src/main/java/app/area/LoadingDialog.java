/*
 * Keeps one app-wide loading dialog in a static field. show closes any dialog still displayed,
 * builds a new one with a spinner and text, and installs the back-key listener. setMessage changes
 * the text of the current dialog and dismiss closes it. Every method works through the static
 * dialog, so setMessage needs show to have run first. The dismissable flag gates each close,
 * including the one the Back key triggers.
 */
package app.area;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.dialog.DialogDismissListener;
import com.example.beicaiyuan.R;

import org.jetbrains.annotations.NotNull;

/**
 * 加载对话框
 */
public final class LoadingDialog
{
    /**
     * 设置消息
     */
    public static final void setMessage(@NotNull String NeiRong)
    {
        // Throws NullPointerException if show has never been called, because dialog is still null.
        View findViewById = dialog.findViewById(R.id.dialogJiaZaiTvTiShi);
        ((TextView) findViewById).setText(NeiRong);
    }

    /**
     * 显示
     *
     * @param _context 上下文
     * @param _title   标题
     */
    public static final void show(
                    @NotNull Context _context,
                    @NotNull String  _title)
    {
        // Forces the flag on so that a previous dialog still showing is really closed before the
        // static reference is replaced.
        dismissable = true;
        dismiss();

        dialog = new Dialog(_context, R.style.bantongming_background_dialog);

        dialog.setContentView(R.layout.dialog_jiazai);
        // The system cannot cancel it; Back is handled only through BackKeyListener, which calls
        // dismiss.
        dialog.setCancelable(false);
        dialog.getWindow().setWindowAnimations(R.style.dialog_center_animation);
        dialog.setOnKeyListener(BackKeyListener.instance);

        View dialogJiaZaiProgressBar = dialog.findViewById(R.id.dialogJiaZaiProgressBar);
        ((ProgressBar) dialogJiaZaiProgressBar).setVisibility(View.VISIBLE);

        View dialogJiaZaiImgTuBiao = dialog.findViewById(R.id.dialogJiaZaiImgTuBiao);
        ((ImageView) dialogJiaZaiImgTuBiao).setVisibility(View.GONE);

        View dialogJiaZaiTvTiShi = dialog.findViewById(R.id.dialogJiaZaiTvTiShi);
        ((TextView) dialogJiaZaiTvTiShi).setText(_title);

        dialog.show();
    }

    /**
     * 显示
     *
     * @param _context               上下文
     * @param _title                 标题
     * @param bFouQueDingShiXiaoShi  true: closing the dialog cancels the request (HttpHelper)
     */
    public static final void show(
                    @NotNull Context _context,
                    @NotNull String  _title,
                    boolean bFouQueDingShiXiaoShi)
    {
        show(_context, _title);
        dialog.setOnDismissListener(new DialogDismissListener(bFouQueDingShiXiaoShi));
    }

    /**
     * defaults 的第 3 位为 1 时，bFouQueDingShiXiaoShi 取默认值 true
     */
    public static final void show$default(LoadingDialog loadingDialog, Context _context, String _title, boolean bFouQueDingShiXiaoShi, int defaults)
    {
        // Example: defaults 4 gives true whatever was passed, and defaults 0 keeps the passed
        // value.
        show(_context, _title, (defaults & 4) != 0 ? true : bFouQueDingShiXiaoShi);
    }

    /**
     * Same as show$default, under the plain name.
     */
    public static final void show(LoadingDialog loadingDialog, Context _context, String _title, boolean bFouQueDingShiXiaoShi, int defaults)
    {
        show$default(loadingDialog, _context, _title, bFouQueDingShiXiaoShi, defaults);
    }

    /**
     * 关闭
     */
    public static final void dismiss()
    {
        // Does nothing when no dialog exists, when it is already hidden, or when dismissable is
        // false.
        if (dismissable && dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    public static final LoadingDialog INSTANCE = new LoadingDialog();

    /**
     * 对话框
     */
    public static Dialog  dialog      = null;

    /**
     * 是否可以关闭
     */
    public static boolean dismissable = true;
}
