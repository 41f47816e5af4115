/*
 * Handles a click on the message dialog's cancel button. It runs the cancel callback when one was
 * given, then closes MessageDialog's shared dialog and sets the static reference to null.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class CancelListener implements View.OnClickListener{
    public final Function0 callback;

    @Override
    public final void onClick(View v) {
        // The callback runs while MessageDialog.dialog still refers to the open dialog.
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
     * Of all the arguments, which mirror MessageDialog.show(), only cancel is kept.
     */
    public CancelListener( boolean bKeZhongXinQuXiaoDeHuiTiao, int kuanDu, String biaoTi, float biaoTiZiTiDaXiao_sp, String neiRong, float neiRongZiTiDaXiao_sp, int neiRongYanSe, String quXiaoTxt, int quXiaoYanSe, float qiTAnNiuZiTiDaXiao_sp, String queDingTxt, int queDingYanSe, boolean bXianShiQuXiao, Function0 cancel, Function0 confirm) {
        this.callback=cancel;
    }
}
