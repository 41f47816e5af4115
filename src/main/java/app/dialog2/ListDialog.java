/*
 * Shows one modal list-picker dialog built from a shared static item list. Callers add entries
 * with addItem and then call show. show builds a new dialog with the requested width and an
 * optional height cap, binds the row adapter, the row listener and the confirm listener, and then
 * displays it. A row tap passes its entry to the callback and then closes the dialog, and the
 * confirm view only closes it. Closing through dismiss also empties the list, so each show needs
 * its entries added again.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import app.res.ResLayout;
import app.res.ResStyle;
import app.res.ViewIds;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

/**
 * 列表选择对话框
 */
public final class ListDialog {
    public static Dialog dialog;
    public static final ListDialog INSTANCE = new ListDialog();
    public static final ArrayList<String> list = new ArrayList<>();//列表集合

    static {
        list.clear();
    }

    public final void addItem(String string) {//添加item
        list.add(string);
    }

    // mask 中的位标记哪些参数使用默认值
    public static void show(ListDialog listDialog, Context context, Function2 clickBack, int width, int maxHeight,
            int listSize, String biaoTi, int mask) {
        // Bits 4, 8, 0x10 and 0x20 replace width, maxHeight, listSize and biaoTi with 260, 0, 0
        // and the default title; a maxHeight of 0 means no height cap.
        if ((mask & 4) != 0) {
            width = 260;
        }
        if ((mask & 8) != 0) {
            maxHeight = 0;
        }
        if ((mask & 0x10) != 0) {
            listSize = 0;
        }
        if ((mask & 0x20) != 0) {
            biaoTi = "提示";
        }
        // If an earlier dialog is still showing, this call also clears list, which drops any
        // entries added since that dialog opened.
        listDialog.dismiss();//先关闭已显示的弹窗
        ListDialog.dialog = new Dialog(context, ResStyle.bantongming_background_dialog);
        Dialog dialog = ListDialog.dialog;
        dialog.setContentView(ResLayout.dialog_item);
        dialog.setCancelable(false);//点击空白不能关闭弹窗
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = width;
        // The height is capped only when maxHeight is nonzero and there are more than listSize
        // entries. For example, maxHeight 800 and listSize 5 with 6 entries give a height of 800,
        // while 5 entries keep the window's own height.
        if (maxHeight != 0 && list.size() > listSize) {
            attributes.height = maxHeight;
        }
        dialog.getWindow().setAttributes(attributes);
        dialog.getWindow().setWindowAnimations(ResStyle.dialog_center_animation);//设置动画
        Dialog current = ListDialog.dialog;
        if (current != null && !current.isShowing()) {
            ((TextView) current.findViewById(ViewIds.dialogItemTvBiaoTi)).setText(biaoTi);//标题设置
            ListView listView = (ListView) current.findViewById(ViewIds.dialogItemListView);
            //加载数据
            DialogListAdapter adapter = new DialogListAdapter(context, ResLayout.list_dialog_item, list);
            //加载数据
            listView.setAdapter(adapter);
            //item点击事件
            listView.setOnItemClickListener(new DialogItemClickListener(biaoTi, context, clickBack));
            //确定按钮点击事件
            ((TextView) current.findViewById(ViewIds.dialogItemTvQueDing)).setOnClickListener(ConfirmClickListener.INSTANCE);
            current.show();//弹出弹窗
        }
    }

    public final void dismiss() {//关闭弹窗
        Dialog dialog = ListDialog.dialog;
        if (dialog != null && dialog.isShowing()) {
            // The list is cleared only when a dialog is showing, so entries added while no dialog
            // is open are kept until the next close.
            list.clear();
            ListDialog.dialog.dismiss();//关闭弹窗
        }
    }
}
