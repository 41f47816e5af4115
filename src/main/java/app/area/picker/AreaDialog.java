/*
 * Shows a bottom-anchored, full-width, non-cancelable dialog with three linked lists over a
 * CategoryNode tree: top-level nodes, children of the chosen top node, and children of the chosen
 * second-level node. All state lives in static fields that the listener classes share, reading
 * list views through the static getters and writing indices through the setters. A new choice in
 * one list rebuilds every list below it, and confirm hands the three indices to the caller.
 */
package app.area.picker;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import app.adapter.ItemListAdapter;
import app.model.CategoryNode;

import com.example.beicaiyuan.R;
import com.example.mylibrary.XUtils.Tools.refresh.PullableListView;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref.IntRef;

import java.util.ArrayList;

import org.xutils.common.util.DensityUtil;

public final class AreaDialog {
   public static final AreaDialog INSTANCE;
   /**
    * Top-level nodes from the last show call; updateShi and updateXian index into it, so it must
    * stay filled while the dialog is open.
    */
   public static final ArrayList<CategoryNode> items;
   public static AreaAdapter shengAdapter;
   public static PullableListView shengListView;
   /**
    * Selected indices per level: -1 until show runs, then 2 each time a list is refilled, the row
    * two below the first visible one.
    */
   public static int shengIndex;
   public static AreaAdapter shiAdapter;
   public static PullableListView shiListView;
   public static int shiIndex;
   public static AreaAdapter xianAdapter;
   public static PullableListView xianListView;
   public static int xianIndex;
   public static Dialog dialog;

   static {
      AreaDialog instance = new AreaDialog();
      INSTANCE = instance;
      items = new ArrayList<>();
      shengIndex = -1;
      shiIndex = -1;
      xianIndex = -1;
   }

   public static final PullableListView getShengListView(AreaDialog owner) {
      return shengListView;
   }

   public static final void setShengIndex(AreaDialog owner, int index) {
      shengIndex = index;
   }

   public static final PullableListView getShiListView(AreaDialog owner) {
      return shiListView;
   }

   public static final void setShiIndex(AreaDialog owner, int index) {
      shiIndex = index;
   }

   public static final PullableListView getXianListView(AreaDialog owner) {
      return xianListView;
   }

   public static final void setXianIndex(AreaDialog owner, int index) {
      xianIndex = index;
   }

   public static final void refreshShi(AreaDialog owner) {
      owner.updateShi();
   }

   public static final void refreshXian(AreaDialog owner) {
      owner.updateXian();
   }

   public final void dismiss() {
      if(dialog != null) {
         if(dialog.isShowing()) {
            dialog.dismiss();
         }
      }

   }

   /**
    * Every level reached needs at least three entries, because each list starts with index 2
    * selected; a shorter list makes updateShi or updateXian throw IndexOutOfBoundsException.
    */
   public final void show(Context context, ArrayList<CategoryNode> list, Function3<? super Integer, ? super Integer, ? super Integer, Unit> clickOk) {
      // Copies the entries so later changes to the caller's list do not affect the dialog, and
      // closes any earlier dialog before replacing it.
      items.clear();
      items.addAll(list);
      this.dismiss();
      dialog = new Dialog(context, R.style.bantongming_background_dialog);
      Dialog newDialog = dialog;
      newDialog.setContentView(R.layout.dialog_quyu);
      newDialog.setCancelable(false);
      Window window = newDialog.getWindow();
      WindowManager.LayoutParams attributes = window.getAttributes();
      attributes.width = DensityUtil.getScreenWidth();
      window = newDialog.getWindow();
      window.setAttributes(attributes);
      // 80 is Gravity.BOTTOM.
      attributes.gravity = 80;
      if(dialog != null) {
         if(!dialog.isShowing()) {
            shengAdapter = new AreaAdapter(context, R.layout.list_dialog_sheng_shi_xian_item);
            View view = dialog.findViewById(R.id.dialogQuYuListViewSheng);
            shengListView = (PullableListView)view;
            ListView listView = shengListView;
            listView.setAdapter(shengAdapter);
            shiAdapter = new AreaAdapter(context, R.layout.list_dialog_sheng_shi_xian_item);
            view = dialog.findViewById(R.id.dialogQuYuListViewShi);
            shiListView = (PullableListView)view;
            listView = shiListView;
            listView.setAdapter(shiAdapter);
            xianAdapter = new AreaAdapter(context, R.layout.list_dialog_sheng_shi_xian_item);
            view = dialog.findViewById(R.id.dialogQuYuListViewXian);
            xianListView = (PullableListView)view;
            listView = xianListView;
            listView.setAdapter(xianAdapter);
            ItemListAdapter.setDataAndUpdate$default(shengAdapter, items, null, 0, 6, null);
            // shengCheckedValue is shared: ShengIndexSetter stores the value the list reports
            // through setCallBackChecked, and ShengScrollListener reads it as the offset it
            // compares against. ShengScrollStateListener writes shengFirstVisible, and
            // ShengScrollListener reads it too.
            IntRef shengCheckedValue = new IntRef();
            shengCheckedValue.element = 0;
            shengListView.setCallBackChecked(new ShengIndexSetter(shengCheckedValue));
            IntRef shengFirstVisible = new IntRef();
            shengFirstVisible.element = 0;
            shengListView.setScrollListeners(new ShengScrollListener(shengFirstVisible, shengCheckedValue), new ShengScrollStateListener(shengFirstVisible));
            // Starts on the third top-level row and fills the second and third lists to match
            // before the dialog appears.
            shengIndex = 2;
            INSTANCE.updateShi();
            dialog.findViewById(R.id.dialogQuYuTvCancel).setOnClickListener(CancelClickListener.INSTANCE);
            dialog.findViewById(R.id.dialogQuYuTvOk).setOnClickListener(new ConfirmClickListener(context, clickOk));
            dialog.show();
         }
      }

   }

   /**
    * Refills the second list from the chosen top node's children, scrolls to its top, and attaches
    * listeners with new zeroed holders so no state from the previous top node carries over, then
    * cascades into updateXian.
    */
   public final void updateShi() {
      ItemListAdapter.setDataAndUpdate$default(shiAdapter, items.get(shengIndex).children, null, 0, 6, null);
      ListView listView = shiListView;
      listView.setSelection(0);
      IntRef shiCheckedValue = new IntRef();
      shiCheckedValue.element = 0;
      shiListView.setCallBackChecked(new ShiIndexSetter(shiCheckedValue));
      IntRef shiFirstVisible = new IntRef();
      shiFirstVisible.element = 0;
      shiListView.setScrollListeners(new ShiScrollListener(shiFirstVisible, shiCheckedValue), new ShiScrollStateListener(shiFirstVisible));
      shiIndex = 2;
      this.updateXian();
   }

   public final void updateXian() {
      // Needs valid shengIndex and shiIndex, so it runs only after updateShi has set shiIndex.
      ItemListAdapter.setDataAndUpdate$default(xianAdapter, items.get(shengIndex).children.get(shiIndex).children, null, 0, 6, null);
      ListView listView = xianListView;
      listView.setSelection(0);
      IntRef xianCheckedValue = new IntRef();
      xianCheckedValue.element = 0;
      xianListView.setCallBackChecked(new XianIndexSetter(xianCheckedValue));
      IntRef xianFirstVisible = new IntRef();
      xianFirstVisible.element = 0;
      xianListView.setScrollListeners(new XianScrollListener(xianFirstVisible, xianCheckedValue), new XianScrollStateListener(xianFirstVisible));
      xianIndex = 2;
   }
}
