/*
 * One-argument handler for a points page response string. It parses the string through the shared
 * ResponseHelper.instance. Depending on the outcome and on the refresh mode fixed at construction,
 * it then empties JiFenActivity's record list.
 */
package app.points.list;

import app.net.api.ResponseHelper;

import com.example.beicaiyuan.view.WoDe.YuEJiFen.JiFenActivity;
import com.example.mylibrary.XUtils.View.MyRefresView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
* 积分分页数据结果处理器
* 接口返回成功且不是上拉加载更多（LOAD_MORE）时，清空原有积分记录；
* 上拉加载更多时保留原有数据
*/
public final class PointsResultHandler extends Lambda implements Function1 {
   // 所属积分Activity实例（用于管理积分数据集合）
   public final JiFenActivity activity;
   // 当前刷新模式（决定数据清除逻辑）
   public final MyRefresView.RefreshMode refreshMode;

   // 构造方法：初始化Activity实例和刷新模式
   // @param activity 当前所属的JiFenActivity
   // @param refreshMode 刷新模式
   public PointsResultHandler(JiFenActivity activity, MyRefresView.RefreshMode refreshMode) {
      super(1);
      this.activity = activity;
      this.refreshMode = refreshMode;
   }

   // 处理接口返回结果：解析响应数据，必要时清空旧数据
   @Override
   public Object invoke(Object result) {
      String resultStr = (String)result;
      // 校验结果字符串非空
      if (resultStr == null) {
         Intrinsics.checkNotNullParameter(resultStr, "resultStr");
         throw null;
      } else {
         // 通过ResponseHelper解析接口返回结果
         ResponseHelper.parseResult(ResponseHelper.instance, this.activity, resultStr, false, false, 12);
         // 仅当接口返回成功 + 非上拉加载更多时，清空旧积分数据
         if (ResponseHelper.instance.isSuccess() && this.refreshMode != MyRefresView.RefreshMode.LOAD_MORE) {
            JiFenActivity.getRecords(this.activity).clear(); // 清空JiFenActivity中原有的积分记录
         }

         return Unit.INSTANCE;
      }
   }
}
