/*
 * List adapter for the points detail list: the ItemListAdapter base takes the context and the item
 * layout id, and bindItem gets each row's data cast to Coupon.
 */
package app.points.list;

import android.content.Context;

import app.adapter.ItemListAdapter;
import app.adapter.ViewHolder;
import app.model.Coupon;

import kotlin.jvm.internal.Intrinsics;

/**
 * 积分明细适配器
 */
public final class PointsListAdapter extends ItemListAdapter {
    // 构造函数：初始化适配器的上下文和列表项布局
    public PointsListAdapter(Context context, int layoutId) {
        // Java requires the super call first, so the base constructor receives the context before
        // the null check below can reject it.
        super(context, layoutId);
        // 参数非空检查
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
    }

    // 绑定数据到列表项视图（不设置任何视图内容）
    @Override
    public void bindItem(ViewHolder holder, Object data, Object extraData, int position) {
        // The cast runs before the null checks, so a non-Coupon object throws ClassCastException,
        // while null passes the cast and is rejected by the second check.
        Coupon coupon = (Coupon) data; // 强制类型转换
        // 参数非空检查
        if (holder == null) {
            Intrinsics.checkNotNullParameter(holder, "commonViewHolder");
            throw null;
        }
        // 参数非空检查
        if (coupon == null) {
            Intrinsics.checkNotNullParameter(coupon, "data");
            throw null;
        }
    }
}
