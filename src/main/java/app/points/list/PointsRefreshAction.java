package app.points.list;

import app.ids.ViewIds;

import com.example.beicaiyuan.view.WoDe.YuEJiFen.JiFenActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 积分数据刷新动作类
 * 核心功能：
 * 1. 当前积分记录为空时，以空数据状态刷新
 * 2. 绑定加载回调（PointsLoadingCallback）
 * 3. 调用MyRefresView.refresh触发刷新
 */
public final class PointsRefreshAction extends Lambda implements Function0 {
   // 所属积分Activity实例（用于访问上下文、管理积分数据集合）
   public final JiFenActivity activity;
   // 刷新模式：区分下拉刷新（REFRESH）和上拉加载更多（LOAD_MORE）
   public final MyRefresView.RefreshMode refreshMode;

   // 构造方法：初始化Activity实例和刷新模式
   public PointsRefreshAction(JiFenActivity activity, MyRefresView.RefreshMode refreshMode) {
      // refreshMode is passed to MyRefresView.update unchanged. The records-empty flag is
      // computed in invoke, so it reflects the list at the moment the action runs, not at
      // construction.
      super(0);
      this.activity = activity;
      this.refreshMode = refreshMode;
   }

   // 执行刷新动作：触发积分数据刷新
   @Override
   public Object invoke() {
      // 调用MyRefresView.update，传入刷新参数和加载回调
      MyRefresView.update$default(
              (MyRefresView)this.activity.findCachedView(ViewIds.actJiFenMyRefreshView), // 积分页面的刷新容器视图
              this.refreshMode, // 刷新模式（下拉/上拉）
              // 当前积分记录数据是否为空
              JiFenActivity.getRecords(this.activity).size() == 0,
              0,
              null,
              new PointsLoadingCallback(this), // 绑定加载回调
              12
      );
      return Unit.INSTANCE;
   }
}
