/*
 * Each message advances one frame of the pull layout's spring-back. It sets the step size from the
 * current pull distance, then moves the pull-down or pull-up offset one step toward zero. The
 * layout's timer is cancelled once the offset passes zero or, during a refresh or load, sits
 * within the refresh or load-more distance. requestLayout applies the new offset.
 */
package app.util.refresh;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.example.mylibrary.XUtils.Tools.refresh.PullToRefreshLayout;
import kotlin.jvm.internal.Intrinsics;

public final class MoveHandler extends Handler {
    public final PullToRefreshLayout pullLayout;

    public MoveHandler(PullToRefreshLayout pullLayout) {
        this.pullLayout = pullLayout;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg == null) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            throw null;
        }
        // The speed line sets the step to 8 + 5·tan((π/2)·pull/height), where pull is pullDownY
        // plus the size of pullUpY. With height 1000 and pull 500 this is tan(π/4) = 1, giving 13
        // per tick. Pull 0 gives 8, and the step grows sharply as pull nears the height.
        PullToRefreshLayout layout = this.pullLayout;

        // 回弹速度随下拉距离增大而增大
        layout.setMOVE_SPEED((float) (((double) 8) + (((double) 5) * Math.tan(((1.5707963267948966d / ((double) layout.getMeasuredHeight())) * ((double) (pullLayout.getPullDownY() + Math.abs(pullLayout.getPullUpY()))))))));

        // Only after the finger lifts: while refreshing, an offset at or inside refreshDist is set
        // to refreshDist and the timer is cancelled. Loading does the same with pullUpY and
        // -loadmoreDist.
        if (!pullLayout.isTouching()) {
            if (pullLayout.getState() == PullToRefreshLayout.Companion.getREFRESHING()
                    && pullLayout.getPullDownY() <= pullLayout.getRefreshDist()) {
                layout.setPullDownY(pullLayout.getRefreshDist());
                PullToRefreshLayout.MoveTimer getTimer = pullLayout.getTimer();
                if (getTimer == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                getTimer.cancel();
            } else if (pullLayout.getState() == PullToRefreshLayout.Companion.getLOADING()
                    && (-pullLayout.getPullUpY()) <= pullLayout.getLoadmoreDist()) {
                layout.setPullUpY(-pullLayout.getLoadmoreDist());
                PullToRefreshLayout.MoveTimer getTimer2 = pullLayout.getTimer();
                if (getTimer2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                getTimer2.cancel();
            }
        }

        // 每次按回弹速度向0靠近一步
        if (pullLayout.getPullDownY() > ((float) 0)) {
            // Pull-down moves when positive and pull-up only otherwise, so one offset moves per
            // tick.
            layout.setPullDownY(layout.getPullDownY() - pullLayout.getMOVE_SPEED());
        } else if (pullLayout.getPullUpY() < ((float) 0)) {
            layout.setPullUpY(layout.getPullUpY() + pullLayout.getMOVE_SPEED());
        }
        // An overshoot below zero is clamped and pullView's animation is cleared. The state
        // returns to INIT unless a refresh or load is running, and the timer stops.
        if (pullLayout.getPullDownY() < ((float) 0)) {
            pullLayout.setPullDownY((float) 0);
            View pullView = pullLayout.getPullView();
            if (pullView == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            pullView.clearAnimation();
            if (!(pullLayout.getState() == PullToRefreshLayout.Companion.getREFRESHING()
                    || pullLayout.getState() == PullToRefreshLayout.Companion.getLOADING())) {
                pullLayout.changeState(PullToRefreshLayout.Companion.getINIT());
            }
            PullToRefreshLayout.MoveTimer timer = pullLayout.getTimer();
            if (timer == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            timer.cancel();
        }
        // Mirror case for pull-up, whose offset is negative, so an overshoot shows as a positive
        // value.
        if (pullLayout.getPullUpY() > ((float) 0)) {
            pullLayout.setPullUpY((float) 0);
            View pullUpView = pullLayout.getPullUpView();
            if (pullUpView == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            pullUpView.clearAnimation();
            if (!(pullLayout.getState() == PullToRefreshLayout.Companion.getREFRESHING()
                    || pullLayout.getState() == PullToRefreshLayout.Companion.getLOADING())) {
                pullLayout.changeState(PullToRefreshLayout.Companion.getINIT());
            }
            PullToRefreshLayout.MoveTimer timer = pullLayout.getTimer();
            if (timer == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            timer.cancel();
        }
        pullLayout.requestLayout();
    }

}
