package core.modules.library.common.toast;

import android.content.Context;
import android.widget.Toast;

import kotlin.jvm.functions.Function0;

/**
 * Shows a prompt as a short Toast. Callers pass the prompt dialog's argument list (title, texts,
 * callbacks, sizes, colours, width, defaults mask); the toast shows the message only.
 */
public final class ToastHelper {
    public static final ToastHelper INSTANCE = new ToastHelper();

    public final void show(Context context, String neiRong) {
        Toast.makeText(context, neiRong, Toast.LENGTH_SHORT).show();
    }

    // Only context and neiRong are read, so the defaults mask changes nothing.
    public static void show$default(ToastHelper toastHelper, Context context, String biaoTi, String neiRong,
            Function0 cancel, Function0 confirm, float biaoTiZiTiDaXiao_sp, float neiRongZiTiDaXiao_sp,
            int neiRongYanSe, String quXiaoTxt, int quXiaoYanSe, String queDingTxt, int queDingYanSe,
            boolean bXianShiQuXiao, float qiTAnNiuZiTiDaXiao_sp, int kuanDu, boolean bKeZhongXinQuXiaoDeHuiTiao,
            int defaults) {
        toastHelper.show(context, neiRong);
    }
}
