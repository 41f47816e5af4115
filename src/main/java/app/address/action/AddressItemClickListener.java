/*
 * Handles a tap on an address row in one of two ways, chosen by the activity's selectMode flag.
 * With the flag set, it opens a three-item menu that leads to ItemActionSelected. Otherwise it
 * puts the tapped address in the result intent under "diZhi" and the list screen finishes with it.
 */
package app.address.action;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.core.lib.common.dialog.menu.MenuDialog;

import com.example.beicaiyuan.view.WoDe.DiZhiGuanLi.DiZhiListActivity;

import org.xutils.common.util.DensityUtil;

public final class AddressItemClickListener implements AdapterView.OnItemClickListener {
    public final DiZhiListActivity activity;

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long j) {
        if (this.activity.selectMode) {
            MenuDialog.INSTANCE.addItem("设置默认");
            MenuDialog.INSTANCE.addItem("修改地址");
            MenuDialog.INSTANCE.addItem("删除地址");
            // The menu is two thirds of the screen width, for example 720 px on a 1080 px screen.
            // The row position is captured so the chosen action applies to this row.
            MenuDialog.show(MenuDialog.INSTANCE, this.activity, new ItemActionSelected(this, position), DensityUtil.getScreenWidth() * 2 / 3, 0, 0, null, 56);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("diZhi", this.activity.addresses.get(position));
        this.activity.finishWithResult(intent);
    }

    public AddressItemClickListener(DiZhiListActivity activity) {
        this.activity = activity;
    }
}
