package app.core.lib.common.dialog.menu;

import android.content.Context;

import app.dialog2.ListDialog;
import kotlin.jvm.functions.Function2;

/**
 * Menu of text items: addItem collects the items, show opens them in the list dialog
 * (app.dialog2.ListDialog) and hands the tapped item and its position to clickBack.
 */
public final class MenuDialog {
    public static final MenuDialog INSTANCE = new MenuDialog();

    public final void addItem(String string) {
        ListDialog.INSTANCE.addItem(string);
    }

    // mask 中的位标记哪些参数使用默认值 (as ListDialog.show)
    public static void show(MenuDialog menuDialog, Context context, Function2 clickBack, int width, int maxHeight,
            int listSize, String biaoTi, int mask) {
        ListDialog.show(ListDialog.INSTANCE, context, clickBack, width, maxHeight, listSize, biaoTi, mask);
    }
}
