/*
 * Handles a tap on a list dialog row by passing that row's text and index to the caller's
 * callback, then closing the dialog.
 */
package app.dialog2;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.functions.Function2;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final Function2 callback;

    public DialogItemClickListener(String title, Context context, Function2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // This runs before dismiss because dismiss empties ListDialog.list, so calling them the
        // other way round would make get(position) fail.
        callback.invoke(ListDialog.list.get(position), position);//点击回调
        ListDialog.INSTANCE.dismiss();//点击关闭弹窗
    }
}
