/*
 * Zero-argument action that updates the balance page's MyRefresView. It finds the cached view by
 * ViewIds.actYuEMyRefreshView and passes the stored refresh mode and whether YuEActivity's records
 * are empty. It also attaches a new BalanceLoadingCallback, which reaches the activity through
 * this action's public activity field.
 */
package app.points.list;

import app.ids.ViewIds;

import com.example.beicaiyuan.view.WoDe.YuEJiFen.YuEActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 余额数据刷新动作类
 * 核心功能：
 * 1. 当前余额记录为空时，以空数据状态刷新
 * 2. 绑定加载回调（BalanceLoadingCallback）
 * 3. 调用MyRefresView.refresh触发刷新
 */
public final class BalanceRefreshAction extends Lambda implements Function0 {
   // 所属余额Activity实例（用于访问上下文、管理余额数据集合）
   public final YuEActivity activity;
   // 刷新模式：区分下拉刷新（REFRESH）和上拉加载更多（LOAD_MORE）
   public final MyRefresView.RefreshMode refreshMode;

   public BalanceRefreshAction(YuEActivity activity, MyRefresView.RefreshMode refreshMode) {
      super(0);
      this.activity = activity;
      this.refreshMode = refreshMode;
   }

   // 执行刷新动作：触发余额数据刷新
   @Override
   public Object invoke() {
      MyRefresView.update$default(
              (MyRefresView)this.activity.findCachedView(ViewIds.actYuEMyRefreshView), // 余额页面的刷新容器视图
              this.refreshMode, // 刷新模式（下拉/上拉）
              // 当前余额记录数据是否为空
              YuEActivity.getRecords(this.activity).size() == 0,
              0,
              null,
              new BalanceLoadingCallback(this), // 绑定加载回调
              12
      );
      return Unit.INSTANCE;
   }
}
