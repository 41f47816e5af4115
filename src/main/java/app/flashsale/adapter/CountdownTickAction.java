/*
 * Each call moves a countdown on by one second. It lowers the activity's startTime by 1000 ms,
 * then shows the time left as hours, minutes and seconds in three TextViews, or 00 in each once
 * the count is no longer positive. FlashSaleResultHandler creates it with an HHmmss formatter and
 * runs it every 1000 ms through a RepeatingClickTask. startTime is shared state: each successful
 * server reply overwrites it, and each tick lowers it.
 */
package app.flashsale.adapter;

import android.widget.TextView;

import app.ids.ViewIds;

import com.example.beicaiyuan.view.ShouYe.XianShiQiangGou.XianShiQiangGouActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CountdownTickAction extends Lambda implements Function0 {
    public final FlashSaleResultHandler owner;
    /**
     * With the HHmmss pattern in GMT that the caller sets, a millisecond count formats as elapsed
     * time with no zone offset.
     */
    public final SimpleDateFormat timeFormat;

    @Override
    public Object invoke() {
        XianShiQiangGouActivity activity = owner.activity;
        // The decrement comes before the check, so the digits shown are the value after this tick.
        XianShiQiangGouActivity.setStartTime(activity, activity.startTime - 1000);
        XianShiQiangGouActivity activity2 = owner.activity;
        if (activity2.startTime > 0) {
            // Example: 3725000 ms formats as 010205. HH wraps at 24 hours, so a count of one day
            // or more shows only the hours within the day.
            String strTime = timeFormat.format(new Date(activity2.startTime));
            TextView listShouYeHead2TvXiaoShi = (TextView) owner.activity.findCachedView(ViewIds.listShouYeHead2TvXiaoShi);
            Intrinsics.checkExpressionValueIsNotNull(listShouYeHead2TvXiaoShi, "listShouYeHead2TvXiaoShi");
            Intrinsics.checkExpressionValueIsNotNull(strTime, "strTime");
            int i = 0;
            // Characters 0-1 are hours, 2-3 are minutes and 4 onward are seconds. This slicing
            // depends on the six-digit pattern.
            String substring = strTime.substring(i, 2);
            Intrinsics.checkExpressionValueIsNotNull(substring, "(this as java.lang.Strin…ing(startIndex, endIndex)");
            listShouYeHead2TvXiaoShi.setText(substring);
            TextView listShouYeHead2TvFenZhong = (TextView) owner.activity.findCachedView(ViewIds.listShouYeHead2TvFenZhong);
            Intrinsics.checkExpressionValueIsNotNull(listShouYeHead2TvFenZhong, "listShouYeHead2TvFenZhong");
            String substring2 = strTime.substring(2, 4);
            Intrinsics.checkExpressionValueIsNotNull(substring2, "(this as java.lang.Strin…ing(startIndex, endIndex)");
            listShouYeHead2TvFenZhong.setText(substring2);
            TextView listShouYeHead2TvMiao = (TextView) owner.activity.findCachedView(ViewIds.listShouYeHead2TvMiao);
            Intrinsics.checkExpressionValueIsNotNull(listShouYeHead2TvMiao, "listShouYeHead2TvMiao");
            String substring3 = strTime.substring(4);
            Intrinsics.checkExpressionValueIsNotNull(substring3, "(this as java.lang.String).substring(startIndex)");
            listShouYeHead2TvMiao.setText(substring3);
        } else {
            // Zero and negative counts land here. This tick does not stop the task, so startTime
            // keeps falling below zero while all three fields show 00.
            TextView listShouYeHead2TvXiaoShi2 = (TextView) activity2.findCachedView(ViewIds.listShouYeHead2TvXiaoShi);
            Intrinsics.checkExpressionValueIsNotNull(listShouYeHead2TvXiaoShi2, "listShouYeHead2TvXiaoShi");
            listShouYeHead2TvXiaoShi2.setText("00");
            TextView listShouYeHead2TvFenZhong2 = (TextView) owner.activity.findCachedView(ViewIds.listShouYeHead2TvFenZhong);
            Intrinsics.checkExpressionValueIsNotNull(listShouYeHead2TvFenZhong2, "listShouYeHead2TvFenZhong");
            listShouYeHead2TvFenZhong2.setText("00");
            TextView listShouYeHead2TvMiao2 = (TextView) owner.activity.findCachedView(ViewIds.listShouYeHead2TvMiao);
            Intrinsics.checkExpressionValueIsNotNull(listShouYeHead2TvMiao2, "listShouYeHead2TvMiao");
            listShouYeHead2TvMiao2.setText("00");
        }
        return Unit.INSTANCE;
    }

    public CountdownTickAction(FlashSaleResultHandler owner, SimpleDateFormat timeFormat) {
        super(0);
        this.owner = owner;
        this.timeFormat = timeFormat;
    }
}
