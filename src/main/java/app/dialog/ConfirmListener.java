/*
 * Handles a click on the confirm button by invoking the confirm callback if it is non-null, then
 * dismissing and clearing MessageDialog.dialog.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ConfirmListener implements View.OnClickListener{
    public final Function0 callback;

    @Override
    public final void onClick(View v) {
        // The callback runs before the dialog is closed and its reference is cleared.
        if(callback!=null){
            callback.invoke();
        }
        {
            if(MessageDialog.dialog!=null){
                if(MessageDialog.dialog.isShowing()){
                    MessageDialog.dialog.dismiss();
                }
                MessageDialog.dialog = null;
            }
        }
    }

    /**
     * Only confirm is stored; the other parameters, copied from MessageDialog.show(), have no
     * effect.
     */
    public ConfirmListener( boolean bKeZhongXinQuXiaoDeHuiTiao, int kuanDu, String biaoTi, float biaoTiZiTiDaXiao_sp, String neiRong, float neiRongZiTiDaXiao_sp, int neiRongYanSe, String quXiaoTxt, int quXiaoYanSe, float qiTAnNiuZiTiDaXiao_sp, String queDingTxt, int queDingYanSe, boolean bXianShiQuXiao, Function0 cancel, Function0 confirm) {
        this.callback=confirm;
    }
}
