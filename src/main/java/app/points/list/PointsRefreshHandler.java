/*
 * One-argument callback that turns a Boolean from the refresh view into a points page load.
 */
package app.points.list;

import com.example.beicaiyuan.view.WoDe.YuEJiFen.JiFenActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 积分刷新状态处理器
 * 根据是否为下拉刷新，以REFRESH或LOAD_MORE模式加载积分数据
 */
public final class PointsRefreshHandler extends Lambda implements Function1 {
   public final JiFenActivity activity;

   public PointsRefreshHandler(JiFenActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object o) {
      // The argument is unboxed: true resets the page to 0 and loads with REFRESH, false loads
      // with LOAD_MORE without a reset, and null throws NullPointerException.
      if ((Boolean) o) {
         JiFenActivity.onPageChanged(activity, 0);
         JiFenActivity.loadPage(activity, MyRefresView.RefreshMode.REFRESH);
      } else {
         JiFenActivity.loadPage(activity, MyRefresView.RefreshMode.LOAD_MORE);
      }
      return Unit.INSTANCE;
   }
}
