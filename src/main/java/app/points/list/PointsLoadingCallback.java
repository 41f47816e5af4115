/*
 * Zero-argument callback that PointsRefreshAction hands to MyRefresView.update$default. When run,
 * it passes 0 to JiFenActivity.onPageChanged, shows the shared loading dialog with the
 * loading-text string, and then asks the owner's activity to load data in NORMAL mode.
 */
package app.points.list;

import android.app.Activity;

import app.area.LoadingDialog;

import com.example.beicaiyuan.view.WoDe.YuEJiFen.JiFenActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
* 积分加载回调（无参数）
* 核心逻辑：
*   1. 调用onPageChanged(activity, 0)
*   2. 显示加载弹窗
*   3. 以NORMAL模式加载积分数据
*/
public final class PointsLoadingCallback extends Lambda implements Function0 {
   // 所属积分刷新动作实例（用于访问Activity上下文）
   public final PointsRefreshAction owner;

   // 构造方法：初始化所属的PointsRefreshAction实例
   // @param owner 绑定的积分刷新动作
   public PointsLoadingCallback(PointsRefreshAction owner) {
      super(0);
      this.owner = owner;
   }

   // 执行加载回调逻辑：显示加载弹窗 + 触发数据加载
   @Override
   public Object invoke() {
      // The page value is reset before loadData is called, so the load sees the state that
      // onPageChanged leaves.
      JiFenActivity.onPageChanged(this.owner.activity, 0);
      LoadingDialog loadingDialog = LoadingDialog.INSTANCE; // 加载弹窗实例
      Activity activity = this.owner.activity; // 所属JiFenActivity实例
      String loadingText = activity.getString(com.example.beicaiyuan.R.string.jiaZaiZhong); // 加载中提示文本
      // Throws if getString returned null, before any dialog is shown.
      Intrinsics.checkNotNullExpressionValue(loadingText, "getString(R.string.jiaZaiZhong)");
      LoadingDialog.show(loadingDialog, activity, loadingText, false, 4); // 显示加载弹窗
      // 触发积分数据的正常加载（NORMAL模式）
      this.owner.activity.loadData(MyRefresView.RefreshMode.NORMAL);
      return Unit.INSTANCE;
   }
}
