/*
 * One-argument callback that turns a Boolean from the refresh view into a balance page load.
 */
package app.points.list;

import com.example.beicaiyuan.view.WoDe.YuEJiFen.YuEActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 余额刷新状态处理器
 * 根据是否为下拉刷新，以REFRESH或LOAD_MORE模式加载余额数据
 */
public final class BalanceRefreshHandler extends Lambda implements Function1 {
   public final YuEActivity activity;

   public BalanceRefreshHandler(YuEActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object o) {
      // The argument is unboxed: true resets the page to 0 and loads with REFRESH, false loads
      // with LOAD_MORE without a reset, and null throws NullPointerException.
      if ((Boolean) o) {
         YuEActivity.onPageChanged(activity, 0);
         YuEActivity.loadPage(activity, MyRefresView.RefreshMode.REFRESH);
      } else {
         YuEActivity.loadPage(activity, MyRefresView.RefreshMode.LOAD_MORE);
      }
      return Unit.INSTANCE;
   }
}
