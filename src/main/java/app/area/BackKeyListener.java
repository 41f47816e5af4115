/*
 * A single shared key listener for the loading dialog: pressing Back dismisses LoadingDialog,
 * subject to its dismissable flag.
 */
package app.area;

import android.content.DialogInterface;
import android.view.KeyEvent;

import org.jetbrains.annotations.NotNull;

/**
 * 返回键监听
 */
public final class BackKeyListener implements DialogInterface.OnKeyListener
{
    public static final BackKeyListener instance = new BackKeyListener();

    /**
     * 按下返回键时关闭加载对话框
     *
     * @param dialogInterface 对话框
     * @param i 键值
     * @param keyEvent 按键事件
     * @return 始终为false
     */
    @Override
    public final boolean onKey(@NotNull DialogInterface dialogInterface, int i, @NotNull KeyEvent keyEvent)
    {
        if (i == KeyEvent.KEYCODE_BACK)
        {
            // Action 0 is ACTION_DOWN, so the dismiss runs once per press and not again on key up;
            // returning false leaves the event unconsumed.
            if (keyEvent.getAction() == 0) LoadingDialog.dismiss();
        }

        return false;
    }
}
