/*
 * Builds and shows a two-button message dialog and keeps it in the static dialog field. Callers
 * either pass every setting to the instance show() or go through showDefault(), which is also
 * reachable as show$default and as the static show. showDefault() replaces each argument whose bit
 * is set in a mask and then delegates to the instance show(). That method closes any previous
 * dialog, inflates the layout, and sets the width, texts, sizes and colours. It can hide the
 * cancel button, and it attaches CancelListener and ConfirmListener. Each listener runs its
 * callback, then dismisses the dialog and nulls the shared field, as dismiss() also does.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import app.res.ColorRes;
import app.res.ResLayout;
import app.res.ResStyle;
import app.res.Strings;
import app.res.ViewIds;
import kotlin.jvm.functions.Function0;

import org.xutils.common.util.DensityUtil;

public final class MessageDialog {
    /**
     * Null before the first show() and after dismiss() or a button click; both listeners read and
     * clear it directly.
     */
    public static Dialog dialog;
    public static final MessageDialog INSTANCE = new MessageDialog();

    // defaults 中置 1 的位对应的参数改用默认值，然后显示对话框
    public static void showDefault(
            MessageDialog messageDialog,
            Context context,
            String biaoTi,
            String neiRong,
            Function0 cancel,
            Function0 confirm,
            float biaoTiZiTiDaXiao_sp,
            float neiRongZiTiDaXiao_sp,
            int neiRongYanSe,
            String quXiaoTxt,
            int quXiaoYanSe,
            String queDingTxt,
            int queDingYanSe,
            boolean bXianShiQuXiao,
            float qiTAnNiuZiTiDaXiao_sp,
            int kuanDu,
            boolean bKeZhongXinQuXiaoDeHuiTiao,
            int defaults
    ) {
        // Bit 0x2 replaces the title with Strings.tiShi, while bits 0x1 and 0x4 are never checked
        // and neiRong has no default. For example, defaults 0x102 (0x2 | 0x100) swaps in the
        // Strings.tiShi title and the Strings.quXiao cancel text and keeps every other argument as
        // passed.
        if ((defaults & 2) != 0) {
            biaoTi = context.getString(Strings.tiShi);
        }
        // A null callback is allowed because both listeners skip it, so with bit 0x8 the cancel
        // button only closes the dialog.
        if ((defaults & 8) != 0) {
            cancel = null;
        }
        if ((defaults & 0x10) != 0) {
            confirm = null;
        }
        if ((defaults & 0x20) != 0) {
            // Sizes are in sp, since show() passes them to TextView.setTextSize(float), whose
            // default unit is sp.
            biaoTiZiTiDaXiao_sp = 14.0F;
        }
        if ((defaults & 0x40) != 0) {
            neiRongZiTiDaXiao_sp = 16.0F;
        }
        if ((defaults & 0x80) != 0) {
            // Colours are resolved to colour ints through the context here, because show() hands
            // them straight to setTextColor.
            neiRongYanSe = ContextCompat.getColor(context, ColorRes.black);
        }
        if ((defaults & 0x100) != 0) {
            quXiaoTxt = context.getString(Strings.quXiao);
        }
        if ((defaults & 0x200) != 0) {
            quXiaoYanSe = ContextCompat.getColor(context, ColorRes.black);
        }
        if ((defaults & 0x400) != 0) {
            queDingTxt = context.getString(Strings.queDing);
        }
        if ((defaults & 0x800) != 0) {
            queDingYanSe = ContextCompat.getColor(context, ColorRes.black);
        }
        // Bit 0x1000 keeps the cancel button and its divider visible.
        if ((defaults & 0x1000) != 0) {
            bXianShiQuXiao = true;
        }
        if ((defaults & 0x2000) != 0) {
            qiTAnNiuZiTiDaXiao_sp = 14.0F;
        }
        if ((defaults & 0x4000) != 0) {
            // Width in pixels: screen width minus 60dp. For example, a 1080 px screen at density 3
            // gives 1080 - 180 = 900.
            kuanDu = DensityUtil.getScreenWidth() - DensityUtil.dip2px(60.0F);
        }
        if ((defaults & 0x8000) != 0) {
            // Bit 0x8000 turns off back-key cancellation of the dialog.
            bKeZhongXinQuXiaoDeHuiTiao = false;
        }
        // The instance show() throws NullPointerException for a null title, content or button
        // text, so a null biaoTi gets through only when bit 0x2 is set.
        messageDialog.show(context, biaoTi, neiRong, cancel, confirm, biaoTiZiTiDaXiao_sp, neiRongZiTiDaXiao_sp,
                neiRongYanSe, quXiaoTxt, quXiaoYanSe, queDingTxt, queDingYanSe, bXianShiQuXiao,
                qiTAnNiuZiTiDaXiao_sp, kuanDu, bKeZhongXinQuXiaoDeHuiTiao);
    }

    // showDefault under the names callers use: show$default and show (with the defaults mask last)
    public static void show$default(MessageDialog messageDialog, Context context, String biaoTi, String neiRong,
            Function0 cancel, Function0 confirm, float biaoTiZiTiDaXiao_sp, float neiRongZiTiDaXiao_sp,
            int neiRongYanSe, String quXiaoTxt, int quXiaoYanSe, String queDingTxt, int queDingYanSe,
            boolean bXianShiQuXiao, float qiTAnNiuZiTiDaXiao_sp, int kuanDu, boolean bKeZhongXinQuXiaoDeHuiTiao,
            int defaults) {
        showDefault(messageDialog, context, biaoTi, neiRong, cancel, confirm, biaoTiZiTiDaXiao_sp, neiRongZiTiDaXiao_sp,
                neiRongYanSe, quXiaoTxt, quXiaoYanSe, queDingTxt, queDingYanSe, bXianShiQuXiao,
                qiTAnNiuZiTiDaXiao_sp, kuanDu, bKeZhongXinQuXiaoDeHuiTiao, defaults);
    }

    public static void show(MessageDialog messageDialog, Context context, String biaoTi, String neiRong,
            Function0 cancel, Function0 confirm, float biaoTiZiTiDaXiao_sp, float neiRongZiTiDaXiao_sp,
            int neiRongYanSe, String quXiaoTxt, int quXiaoYanSe, String queDingTxt, int queDingYanSe,
            boolean bXianShiQuXiao, float qiTAnNiuZiTiDaXiao_sp, int kuanDu, boolean bKeZhongXinQuXiaoDeHuiTiao,
            int defaults) {
        showDefault(messageDialog, context, biaoTi, neiRong, cancel, confirm, biaoTiZiTiDaXiao_sp, neiRongZiTiDaXiao_sp,
                neiRongYanSe, quXiaoTxt, quXiaoYanSe, queDingTxt, queDingYanSe, bXianShiQuXiao,
                qiTAnNiuZiTiDaXiao_sp, kuanDu, bKeZhongXinQuXiaoDeHuiTiao, defaults);
    }

    public final void show(
            Context context,
            String biaoTi /* 标  题 */,
            String neiRong,
            Function0 cancel /* 取消按钮的回调 */,
            Function0 confirm /* 确定按钮的回调 */,
            float biaoTiZiTiDaXiao_sp /* =14f */,
            float neiRongZiTiDaXiao_sp /* =16f */,
            int neiRongYanSe /* = black */,
            String quXiaoTxt,
            int quXiaoYanSe /* = black */,
            String queDingTxt,
            int queDingYanSe /* = black */,
            boolean bXianShiQuXiao /* = true */,
            float qiTAnNiuZiTiDaXiao_sp /* = 14f */,
            int kuanDu /* = DensityUtil.getScreenWidth() - DensityUtil.dip2px(60f) */,
            boolean bKeZhongXinQuXiaoDeHuiTiao /* = false */

    ) {
        // Only the two callbacks may be null; every other object argument is checked, and the
        // exception message names the parameter.
        if (context == null) {
            throw new NullPointerException("context");
        }
        if (biaoTi == null) {
            throw new NullPointerException("biaoTi");
        }
        if (neiRong == null) {
            throw new NullPointerException("neiRong");
        }

        if (quXiaoTxt == null) {
            throw new NullPointerException("quXiaoTxt");
        }
        if (queDingTxt == null) {
            throw new NullPointerException("queDingTxt");
        }
        {
            // Closing and clearing the previous dialog first means the shared field only ever
            // holds the newest one.
            dismiss();
            dialog = new Dialog(context, ResStyle.bantongming_background_dialog);
            dialog.setContentView(ResLayout.dialog_tishi);
            dialog.getWindow().setWindowAnimations(ResStyle.dialog_center_animation);
            // This is the only effect of bKeZhongXinQuXiaoDeHuiTiao; the listeners receive it but
            // ignore it.
            dialog.setCancelable(bKeZhongXinQuXiaoDeHuiTiao);
        }
        {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // kuanDu is used directly as the window width in pixels, and the attributes are
            // written back so the change applies.
            attributes.width = kuanDu;
            window.setAttributes(attributes);
        }
        {
            View view = dialog.findViewById(ViewIds.dialogTiShiTvBiaoTi);
            TextView textView = (TextView) view;
            textView.setText(biaoTi);
            // The title keeps the text colour from the layout; only its text and size are set
            // here.
            textView.setTextSize(biaoTiZiTiDaXiao_sp);
        }
        {
            View view = dialog.findViewById(ViewIds.dialogTiShiTvNeiRong);
            TextView textView = (TextView) view;
            textView.setText(neiRong);
            textView.setTextSize(neiRongZiTiDaXiao_sp);
            textView.setTextColor(neiRongYanSe);
        }
        {
            View view = dialog.findViewById(ViewIds.dialogTiShiTvQuXiao);
            TextView textView = (TextView) view;
            textView.setText(quXiaoTxt);
            textView.setTextColor(quXiaoYanSe);
            // The single size qiTAnNiuZiTiDaXiao_sp is shared by both buttons.
            textView.setTextSize(qiTAnNiuZiTiDaXiao_sp);
        }
        {
            View view = dialog.findViewById(ViewIds.dialogTiShiTvQueDing);
            TextView textView = (TextView) view;
            textView.setText(queDingTxt);
            textView.setTextColor(queDingYanSe);
            textView.setTextSize(qiTAnNiuZiTiDaXiao_sp);
        }
        // Hiding the cancel button also hides its divider and leaves the confirm button on its
        // own; the hidden button still gets its listener below.
        if (!bXianShiQuXiao) {
            {
                View view = dialog.findViewById(ViewIds.dialogTiShiTvQuXiao);
                TextView textView = (TextView) view;
                textView.setVisibility(View.GONE);
            }
            {
                View view = dialog.findViewById((ViewIds.dialogTiShiTvQuXiaoQueDingFenGeXian));
                TextView textView = (TextView) view;
                textView.setVisibility(View.GONE);
            }
        }
        {
            {
                // Each listener receives all the show arguments but keeps only its own callback.
                View view = dialog.findViewById(ViewIds.dialogTiShiTvQuXiao);
                TextView textView = (TextView) view;
                textView.setOnClickListener(
                        new CancelListener(bKeZhongXinQuXiaoDeHuiTiao,
                                kuanDu,
                                biaoTi,
                                biaoTiZiTiDaXiao_sp,
                                neiRong,
                                neiRongZiTiDaXiao_sp,
                                neiRongYanSe,
                                quXiaoTxt,
                                quXiaoYanSe,
                                qiTAnNiuZiTiDaXiao_sp,
                                queDingTxt,
                                queDingYanSe,
                                bXianShiQuXiao,
                                cancel,
                                confirm)
                );
            }
            {
                View view = dialog.findViewById(ViewIds.dialogTiShiTvQueDing);
                TextView textView = (TextView) view;
                textView.setOnClickListener(
                        new ConfirmListener(bKeZhongXinQuXiaoDeHuiTiao,
                                kuanDu,
                                biaoTi,
                                biaoTiZiTiDaXiao_sp,
                                neiRong,
                                neiRongZiTiDaXiao_sp,
                                neiRongYanSe,
                                quXiaoTxt,
                                quXiaoYanSe,
                                qiTAnNiuZiTiDaXiao_sp,
                                queDingTxt,
                                queDingYanSe,
                                bXianShiQuXiao,
                                cancel,
                                confirm)
                );
            }
        }
        dialog.show();
    }

    /**
     * Unlike AppState.dismiss(), no flag blocks this. The static reference is cleared afterwards.
     */
    public final void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // The reference is cleared even when the dialog is no longer showing, for example
            // after a back-key cancel, so the field never keeps a closed dialog after this call.
            dialog = null;
        }
    }

}
